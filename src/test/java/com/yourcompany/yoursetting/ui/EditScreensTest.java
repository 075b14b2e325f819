/*
 * Runs the plug-in edit screens end to end: open starts one with the edit action and, when given,
 * a saved bundle. finish clicks a menu item and returns the result intent. saveAndFire checks the
 * saved blurb, type and message, then fires that same bundle through FireReceiver, so each test
 * covers both saving and applying. await polls with looper idles for work that finishes off the
 * main thread.
 */
package com.yourcompany.yoursetting.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.provider.Settings;

import app.notice.MessageBundles;
import app.profile.Profile;
import com.nick.mowen.soundplugin.R;
import com.yourcompany.yoursetting.database.SoundDatabase;
import com.yourcompany.yoursetting.receiver.FireReceiver;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EditScreensTest {
    static final String BUNDLE = "com.twofortyfouram.locale.intent.extra.BUNDLE";
    static final String BLURB = "com.twofortyfouram.locale.intent.extra.BLURB";
    static final int SAVE = R.id.twofortyfouram_locale_menu_save;
    Context ctx = RuntimeEnvironment.getApplication();
    AudioManager am = ctx.getSystemService(AudioManager.class);

    @Before
    @After
    public void reset() {
        SoundDatabase.instance = null;
    }

    <T extends Activity> T open(Class<T> c, Bundle saved) {
        Intent i = new Intent("com.twofortyfouram.locale.intent.action.EDIT_SETTING");
        // A null saved bundle means a new setting with no extra.
        return Robolectric.buildActivity(c, saved == null ? i : i.putExtra(BUNDLE, saved)).setup().get();
    }

    /**
     * Asserts the screen finishes with the given code and returns its result intent, which is null
     * when none was set.
     */
    Intent finish(Activity a, int item, int code) {
        shadowOf(a).clickMenuItem(item);
        assertTrue(a.isFinishing());
        assertEquals(code, shadowOf(a).getResultCode());
        return shadowOf(a).getResultIntent();
    }

    Bundle saveAndFire(Activity a, String blurb, String type, String message) {
        Intent r = finish(a, SAVE, Activity.RESULT_OK);
        Bundle b = r.getBundleExtra(BUNDLE);
        assertEquals(blurb, r.getStringExtra(BLURB));
        assertEquals(type, b.getString("com.yourcompany.yourapp.extra.STRING_TYPE"));
        assertEquals(message, b.getString("com.yourcompany.yourapp.extra.STRING_MESSAGE"));
        new FireReceiver().onReceive(ctx, new Intent("com.twofortyfouram.locale.intent.action.FIRE_SETTING").putExtra(BUNDLE, b));
        return b;
    }

    /**
     * Up to 100 rounds of 20 ms, about two seconds, idling the main looper each time; it does not
     * fail on timeout, so the asserts that follow catch it.
     */
    void await(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void soundModeSavedFiredAndPreselected() {
        EditActivity a = open(EditActivity.class, null);
        // The idle lets the selection listener run before saving; position 1 saves as "Vibrate".
        a.spinner.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        Bundle b = saveAndFire(a, "Vibrate", "Sound", "Vibrate");
        assertEquals(AudioManager.RINGER_MODE_VIBRATE, am.getRingerMode());
        // Reopening with the saved bundle preselects the same position.
        assertEquals(1, open(EditActivity.class, b).spinner.getSelectedItemPosition());
    }

    @Test
    public void soundModeIgnoresBadBundlesAndDontSave() {
        // Builds a bundle that cannot be unparcelled: a length placeholder, then the magic, one
        // entry and an unknown value type, then the length is patched to the bytes after the two
        // header ints; the screen must fall back to position 0.
        Parcel p = Parcel.obtain();
        p.writeInt(0);
        p.writeInt(0x4C444E42); // Bundle magic; then one entry of an unknown value type
        p.writeInt(1);
        p.writeString("x");
        p.writeInt(99);
        int length = p.dataPosition() - 8;
        p.setDataPosition(0);
        p.writeInt(length);
        p.setDataPosition(0);
        assertEquals(0, open(EditActivity.class, p.readBundle()).spinner.getSelectedItemPosition());
        // An empty message also falls back to position 0; choosing another item and then "don't
        // save" cancels with no result intent.
        EditActivity a = open(EditActivity.class, MessageBundles.buildMessageBundle(ctx, "Sound", ""));
        assertEquals(0, a.spinner.getSelectedItemPosition());
        a.spinner.setSelection(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(finish(a, R.id.twofortyfouram_locale_menu_dontsave, Activity.RESULT_CANCELED));
    }

    @Test
    public void smartModeTogglesNormalAndSilent() {
        // SmartMode toggles: from the default NORMAL the first fire sets SILENT and broadcasts
        // "Smart", and the second fire sets NORMAL again.
        saveAndFire(open(EditActivity2.class, null), "SmartMode", "Sound", "SmartMode");
        assertEquals(AudioManager.RINGER_MODE_SILENT, am.getRingerMode());
        assertEquals("Smart", shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0).getStringExtra("command"));
        saveAndFire(open(EditActivity2.class, null), "SmartMode", "Sound", "SmartMode");
        assertEquals(AudioManager.RINGER_MODE_NORMAL, am.getRingerMode());
    }

    @Test
    public void profileSavedFiredAndPreselectedNothingWhileLoading() throws Exception {
        // The two profiles get ids 1 and 2 in insert order, so "Quiet" is saved as "2".
        Thread t = new Thread(() -> {
            SoundDatabase.Companion.getInstance(ctx).soundDao().insert(new Profile(null, "Loud", 0, 7, 7, 7, 7, 7, 1, 1));
            SoundDatabase.Companion.getInstance(ctx).soundDao().insert(new Profile(null, "Quiet", 1, 3, 4, 5, 2, -1, 0, -1));
        });
        t.start();
        t.join();
        // Stream 5 is STREAM_NOTIFICATION; Quiet holds -1 for it, so the 1 set here must survive.
        am.setStreamVolume(5, 1, 0); // kept: the profile's -1 leaves it
        ProfilesEditActivity a, again;
        // The test relies on the screen's profile load waiting on this lock: the first screen has
        // an empty list, so Save cancels with no intent.
        synchronized (SoundDatabase.Companion) { // the profiles load after the screen is up
            assertNull(finish(open(ProfilesEditActivity.class, null), SAVE, Activity.RESULT_CANCELED));
            a = open(ProfilesEditActivity.class, null);
        }
        await(() -> a.spinner.getCount() == 2);
        a.spinner.setSelection(1);
        Bundle b = saveAndFire(a, "Quiet will be set", "Profile", "2");
        // Applying a profile is asynchronous, so the wait continues until the ringer turns to
        // vibrate.
        await(() -> am.getRingerMode() == AudioManager.RINGER_MODE_VIBRATE);
        assertEquals(AudioManager.RINGER_MODE_VIBRATE, am.getRingerMode());
        int[] volumes = {am.getStreamVolume(2), am.getStreamVolume(3), am.getStreamVolume(4), am.getStreamVolume(1), am.getStreamVolume(5),
                Settings.System.getInt(ctx.getContentResolver(), "haptic_feedback_enabled", -1),
                Settings.System.getInt(ctx.getContentResolver(), "sound_effects_enabled", -1)};
        // Ring 3, music 4, alarm 5 and system 2 come from Quiet, notification keeps 1, haptic
        // feedback is written as 0, and sound effects stay at getInt's -1 default because -1 means
        // unchanged.
        assertArrayEquals(new int[] {3, 4, 5, 2, 1, 0, -1}, volumes);
        synchronized (SoundDatabase.Companion) {
            again = open(ProfilesEditActivity.class, b);
        }
        await(() -> again.spinner.getCount() == 2);
        // Once loaded, the screen reopened with the saved bundle selects "Quiet" again at position
        // 1.
        assertEquals(1, again.spinner.getSelectedItemPosition());
    }
}
