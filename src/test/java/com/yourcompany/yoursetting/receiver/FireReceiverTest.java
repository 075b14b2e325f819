/*
 * Drives FireReceiver with fire intents carrying the host bundle and checks the ringer mode, the
 * toast and the "command" broadcasts that result. One fire helper wraps a bundle in an intent, and
 * the other builds that bundle with MessageBundles from a type and a message. reset clears the
 * database singleton so profile rows do not leak between tests.
 */
package com.yourcompany.yoursetting.receiver;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.preference.PreferenceManager;

import app.notice.MessageBundles;
import app.profile.Profile;
import com.yourcompany.yoursetting.database.SoundDatabase;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FireReceiverTest {
    /**
     * Only this action is acted on; otherActionOrRefusedBundleChangesNothing shows another action
     * with a valid bundle is ignored.
     */
    static final String FIRE = "com.twofortyfouram.locale.intent.action.FIRE_SETTING";
    Application ctx = RuntimeEnvironment.getApplication();
    AudioManager am = ctx.getSystemService(AudioManager.class);

    @Before
    @After
    public void reset() {
        SoundDatabase.instance = null;
    }

    void fire(String action, Bundle bundle) {
        new FireReceiver().onReceive(ctx, new Intent(action).putExtra("com.twofortyfouram.locale.intent.extra.BUNDLE", bundle));
    }

    void fire(String type, String message) {
        fire(FIRE, MessageBundles.buildMessageBundle(ctx, type, message));
    }

    @Test
    public void soundModesSetSendCommandAndToast() {
        // With the "Toast" preference unset, no toast shows; once it is true, the toast text comes
        // from "TEXT".
        fire("Sound", "Silent");
        assertEquals(AudioManager.RINGER_MODE_SILENT, am.getRingerMode());
        assertEquals(0, ShadowToast.shownToastCount());
        PreferenceManager.getDefaultSharedPreferences(ctx).edit().putBoolean("Toast", true).putString("TEXT", "Sound set").commit();
        fire("Sound", "Normal");
        assertEquals(AudioManager.RINGER_MODE_NORMAL, am.getRingerMode());
        assertEquals("Sound set", ShadowToast.getTextOfLatestToast());
        // Each accepted fire broadcasts an intent whose "command" extra is the message, in firing
        // order.
        List<Intent> sent = shadowOf(ctx).getBroadcastIntents();
        assertEquals("Silent", sent.get(0).getStringExtra("command"));
        assertEquals("Normal", sent.get(1).getStringExtra("command"));
    }

    @Test
    public void otherActionOrRefusedBundleChangesNothing() {
        // Three refused inputs: a bundle with a message but no type, an empty message, and a
        // foreign action; the ringer stays at the default NORMAL and nothing is broadcast.
        Bundle onlyMessage = new Bundle();
        onlyMessage.putString("com.yourcompany.yourapp.extra.STRING_MESSAGE", "Silent");
        fire(FIRE, onlyMessage);
        fire("Sound", "");
        fire("other.ACTION", MessageBundles.buildMessageBundle(ctx, "Sound", "Silent"));
        assertEquals(AudioManager.RINGER_MODE_NORMAL, am.getRingerMode());
        assertTrue(shadowOf(ctx).getBroadcastIntents().isEmpty());
    }

    @Test
    public void unknownProfileIdChangesNothing() throws Exception {
        // join() makes sure the row exists before firing; that row gets id 1, so "99" names no
        // profile.
        Thread t = new Thread(() -> SoundDatabase.Companion.getInstance(ctx).soundDao().insert(new Profile(null, "Quiet", 2, 1, 1, 1, 1, 1, 0, 0)));
        t.start();
        t.join();
        int ringer = am.getStreamVolume(AudioManager.STREAM_RING);
        fire("Profile", "99");
        // The profile lookup runs asynchronously, so this wait lets it finish; unchanged values
        // then mean nothing was found, not that nothing ran yet.
        Thread.sleep(500);
        assertEquals(AudioManager.RINGER_MODE_NORMAL, am.getRingerMode());
        assertEquals(ringer, am.getStreamVolume(AudioManager.STREAM_RING));
    }
}
