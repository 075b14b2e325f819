/*
 * Checks that the purchase-status service stores the status extra as SUBS_STATUS in the "settings"
 * preferences.
 */
package com.yourcompany.yoursetting.receiver;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PurchaseStatusReceiverTest {

    @Test
    public void storesSubscriptionStatus() {
        PurchaseStatusReceiver service = Robolectric.buildService(PurchaseStatusReceiver.class).create().get();
        // onHandleIntent is called directly on the created service, so the write has happened when
        // it returns.
        service.onHandleIntent(new Intent().putExtra("com.example.purchasehub.EXTRA_PURCHASE_STATUS", true));
        assertTrue(service.getSharedPreferences("settings", 0).getBoolean("SUBS_STATUS", false));
    }
}
