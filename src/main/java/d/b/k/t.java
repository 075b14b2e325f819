// The app's own helpers that the shrunk code reaches under d.b.k.t: ringer mode, theme, cursor
// columns, threads and coroutine starts. Library calls hand on to the platform and kotlin-stdlib.
package d.b.k;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.util.TypedValue;

import com.nick.mowen.soundplugin.R;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.concurrent.ThreadsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class t {

    /** Ringer modes by the app's numbering: 0 normal, 1 vibrate, 2 silent. */
    private static final int[] RINGER_MODES = {
            AudioManager.RINGER_MODE_NORMAL, AudioManager.RINGER_MODE_VIBRATE, AudioManager.RINGER_MODE_SILENT
    };

    /** Sets the ringer mode: 0 normal, 1 vibrate, 2 silent. */
    public static void a(Context context, int mode) {
        AudioManager audioManager = context.getSystemService(AudioManager.class);
        audioManager.setRingerMode(RINGER_MODES[mode]);
    }

    /** Applies the user's "theme" choice to the screen, by the rule BillingActivity.onCreate applies. */
    public static void a(Activity activity) {
        String theme = d.p.j.a(activity).getString("theme", "System Default");
        int background;
        switch (theme == null ? "" : theme) {
            case "Day Mode":
                l.d(1);
                activity.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
                c(activity);
                return;
            case "Night Mode":
                l.d(2);
                return;
            case "Legacy Night Mode":
                background = Color.parseColor("#303030");
                break;
            case "Alternative Dark Mode":
                background = Color.parseColor("#252d31");
                break;
            case "True Dark Mode":
                background = Color.BLACK;
                break;
            default:
                l.d(-1);
                int nightMode = activity.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
                if (nightMode != Configuration.UI_MODE_NIGHT_UNDEFINED && nightMode != Configuration.UI_MODE_NIGHT_YES) {
                    c(activity);
                }
                return;
        }
        l.d(2);
        activity.getWindow().setBackgroundDrawable(new ColorDrawable(background));
    }

    /** Switches the screen to the day (light) theme, keeping its window action bar if it has one. */
    public static void c(Activity activity) {
        TypedValue actionBar = new TypedValue();
        activity.getTheme().resolveAttribute(android.R.attr.windowActionBar, actionBar, true);
        activity.setTheme(actionBar.data != 0 ? R.style.AppTheme_Day_ActionBar : R.style.AppTheme_Day);
    }

    /** The index of the named column; throws when the cursor has none. */
    public static int a(Cursor cursor, String name) {
        return cursor.getColumnIndexOrThrow(name);
    }

    /**
     * Starts the block on a new thread. Each set bit of defaultsMask gives the matching argument
     * its default: start true, not a daemon, no class loader, no name, priority -1.
     */
    @SuppressWarnings("unchecked")
    public static Thread a(boolean start, boolean isDaemon, ClassLoader contextClassLoader, String name,
                           int priority, Function0 block, int defaultsMask) {
        if ((defaultsMask & 1) != 0) {
            start = true;
        }
        if ((defaultsMask & 2) != 0) {
            isDaemon = false;
        }
        if ((defaultsMask & 4) != 0) {
            contextClassLoader = null;
        }
        if ((defaultsMask & 8) != 0) {
            name = null;
        }
        if ((defaultsMask & 16) != 0) {
            priority = -1;
        }
        return ThreadsKt.thread(start, isDaemon, contextClassLoader, name, priority, (Function0<Unit>) block);
    }

    /** Throws when a coroutine's result is a failure. */
    public static void e(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** Starts the suspend block with that receiver and completion, on the completion's dispatcher. */
    @SuppressWarnings("unchecked")
    public static void b(Function2 block, Object receiver, Continuation completion) {
        IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion))
                .resumeWith(Unit.INSTANCE);
    }
}
