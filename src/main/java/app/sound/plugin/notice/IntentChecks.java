package app.sound.plugin.notice;

import android.content.Intent;
import android.os.Bundle;

/**
 * Checks the host's intent before its extras are read.
 */
public final class IntentChecks {

    /**
     * Unparcels the extras; extras that cannot be read (a class this app does not have) are
     * cleared, so later reads find nothing instead of throwing.
     */
    public static void enforceIntentQuality(Intent intent) {
        try {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                extras.containsKey(null);
            }
        } catch (final Exception e) {
            intent.replaceExtras((Bundle) null);
        }
    }
}
