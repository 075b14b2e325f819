package app.sound.core.notice;

import android.content.Intent;
import android.util.Log;

/**
 * Logs the intents that the automation host fires.
 */
public final class NoticeLogger {
    private static final String TAG = "SoundPlugin";

    public static void log(Intent intent) {
        Log.d(TAG, "Received " + intent + " extras " + intent.getExtras());
    }
}
