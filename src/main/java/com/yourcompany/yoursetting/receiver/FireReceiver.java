/*
 * Broadcast receiver for the plug-in fire action that reads a type and a message from the bundled
 * extras and changes sound settings. For type "Sound", Normal, Silent and Vibrate map to modes 0,
 * 2 and 1, and any other message toggles between 2 and 0. It then forwards the resulting message
 * as a command and can show a toast. For type "Profile" it launches an ApplySoundLevels coroutine
 * with the message as the profile id. Other actions, missing or invalid bundles and unknown types
 * do nothing.
 */
package com.yourcompany.yoursetting.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.preference.PreferenceManager;

import c.a.c_2;
import c.a.g0;
import c.a.i0;
import c.a.l;
import c.a.m;
import c.a.m0;
import c.a.r;
import c.a.s0;
import c.a.t;
import c.a.u0;
import c.a.w0;
import c.a.y;

import com.joaomgcd.common.tasker.AutoAppsThirdParty;

import app.notice.MessageBundles;
import app.sound.core.notice.NoticeLogger;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;

public final class FireReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if(context == null) {
            Intrinsics.checkNotNullParameter(context, "context");
            throw null;
        }
        if(intent == null) {
            Intrinsics.checkNotNullParameter(intent, "intent");
            throw null;
        }
        // Any other action returns before logging or reading extras.
        if(!Intrinsics.areEqual("com.twofortyfouram.locale.intent.action.FIRE_SETTING", intent.getAction())) {
            return;
        }
        NoticeLogger.log(intent);

        Bundle bundle = intent.getBundleExtra("com.twofortyfouram.locale.intent.extra.BUNDLE");
        // Without the bundle extra there is nothing to act on.
        if(bundle == null) return;

        // Forces the bundle to unparcel; an unreadable bundle is discarded
        try {
            bundle.containsKey(null);
        } catch (Exception e) {
            bundle.clear();
        }
        if(MessageBundles.isValidMessage(bundle)) {
            // Defaults apply when a key is absent. A missing type is treated as "Sound", and a
            // missing message becomes "Not Set", which falls to the toggle branch.
            String message = bundle.getString("com.yourcompany.yourapp.extra.STRING_MESSAGE", "Not Set");
            String type = bundle.getString("com.yourcompany.yourapp.extra.STRING_TYPE", "Sound");
            if (type != null) {
                // The hash picks the case and equals then confirms it, so a string with a
                // colliding hash that is not "Sound" or "Profile" falls through to break and does
                // nothing.
                switch(type.hashCode()) {
                    case 80074991:
                        if(type.equals("Sound")) {
                            switch(message != null ? message : "") {
                                case "Normal":
                                    d.b.k.t.a(context, 0);
                                    break;
                                case "Silent":
                                    d.b.k.t.a(context, 2);
                                    break;
                                case "Vibrate":
                                    d.b.k.t.a(context, 1);
                                    break;
                                default:
                                    AudioManager audioManager = ContextCompat.getSystemService(context, AudioManager.class);
                                    if (audioManager == null) {
                                        Intrinsics.throwNpe();
                                        throw null;
                                    }
                                    // Any other message toggles: normal ringer mode gets 2 and
                                    // every other ringer mode gets 0, so from vibrate the result
                                    // is 0. The message is then replaced with "Smart", so the
                                    // command sent below names the toggle, not the raw text.
                                    d.b.k.t.a(context, (audioManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL) ? 2 : 0);
                                    message = "Smart";
                                    break;
                            }
                            try {
                                // A failure here is only logged, so the toast step still runs.
                                AutoAppsThirdParty.INSTANCE.sendCommand(context, message);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // The toast shows the stored "TEXT" preference, not the message, and
                            // stays off unless the "Toast" preference is true.
                            if (PreferenceManager.getDefaultSharedPreferences(context).getBoolean("Toast", false)) {
                                Toast.makeText(context, PreferenceManager.getDefaultSharedPreferences(context).getString("TEXT", "Not Found"), Toast.LENGTH_SHORT).show();
                            }
                        }
                        break;
                    case 1355227529:
                        if(type.equals("Profile")) {
                            g0 scope = g0.e;
                            m dispatcher = y.a;
                            // The message goes through unparsed; ApplySoundLevels turns it into a
                            // profile id.
                            ApplySoundLevels block = new ApplySoundLevels(context, message, null);
                            r start = r.DEFAULT;
                            if (dispatcher == null) {
                                Intrinsics.checkNotNullParameter(dispatcher, "context");
                                throw null;
                            }
                            if (start == null) {
                                Intrinsics.checkNotNullParameter(start, "start");
                                throw null;
                            }
                            // Builds the coroutine, attaches it to a parent job if there is one, then starts it
                            CoroutineContext coroutineContext = l.a(scope, dispatcher);
                            w0 coroutine;
                            // start was set to DEFAULT above, so this branch always builds a w0
                            // and never an s0.
                            if (start == r.LAZY) {
                                coroutine = new s0(coroutineContext, block);
                            } else {
                                coroutine = new w0(coroutineContext, true);
                            }
                            m0 parent = coroutine.g_3.get(m0.d_4);
                            if (t.a && coroutine.parentHandle != null) {
                                throw new AssertionError();
                            }
                            // The parent is started before the coroutine attaches to it. When no
                            // parent exists, u0.e serves as the handle.
                            if (parent != null) {
                                parent.start();
                                c_2 handle = coroutine.parentHandle = parent.a(coroutine);
                                // If e() is no longer an i0 once the coroutine is attached, the
                                // handle is released through c() and reset to u0.e, the same value
                                // used when there is no parent.
                                if (!(coroutine.e() instanceof i0)) {
                                    handle.c();
                                    coroutine.parentHandle = u0.e;
                                }
                            } else {
                                coroutine.parentHandle = u0.e;
                            }
                            // Runs last, after parentHandle has its final value.
                            d.b.k.t.b(block, coroutine, coroutine);
                        }
                        break;
                }
            }
        }
    }

}
