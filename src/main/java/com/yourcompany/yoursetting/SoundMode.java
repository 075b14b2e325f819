/*
 * Application subclass whose startup only runs the platform's default initialization.
 */
package com.yourcompany.yoursetting;

import android.app.Application;

public final class SoundMode extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
    }

}
