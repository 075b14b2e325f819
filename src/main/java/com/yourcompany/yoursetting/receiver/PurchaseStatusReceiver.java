/*
 * Background service that stores the purchase status from each incoming intent in the "settings"
 * preferences under SUBS_STATUS.
 */
package com.yourcompany.yoursetting.receiver;

import android.app.IntentService;
import android.content.Intent;
import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

public final class PurchaseStatusReceiver extends IntentService {
    private final static String TAG = "Status";

    public PurchaseStatusReceiver() {
        super("");
    }

    @Override
    public void onHandleIntent(Intent intent) {
        if(intent == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // A missing extra is stored as false.
        boolean status = intent.getBooleanExtra("com.example.purchasehub.EXTRA_PURCHASE_STATUS", false);
        // apply writes asynchronously, so the log line below can run before the value reaches
        // disk.
        getSharedPreferences("settings", 0).edit().putBoolean("SUBS_STATUS", status).apply();
        Log.e(TAG, "result received");
    }

}
