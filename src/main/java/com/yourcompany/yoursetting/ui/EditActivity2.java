package com.yourcompany.yoursetting.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.sound.plugin.notice.IntentChecks;
import app.notice.MessageBundles;
import app.ui.BaseMenuActivity;

import com.nick.mowen.soundplugin.R;

/**
 * Edit screen with no choice to make: every save returns the fixed mode "SmartMode".
 */
public final class EditActivity2 extends BaseMenuActivity {

    @Override
    public void finish() {
        // Bundle and finish the activity normally.  The data bundle is the plug-in's current
        // settings.
        if (dontSave) {
            super.finish();
            return;
        }
        // There is no empty check here, so every finish without dontSave returns RESULT_OK.
        String selectedMode = "SmartMode";

        final Intent result = new Intent();
        final Context context = this.getApplicationContext();
        final Bundle resultBundle = MessageBundles.buildMessageBundle(context, "Sound",
                selectedMode);
        result.putExtra("com.twofortyfouram.locale.intent.extra.BUNDLE", resultBundle);

        //The blurb is a concise status text to be displayed in the host's UI.
        result.putExtra("com.twofortyfouram.locale.intent.extra.BLURB", selectedMode);

        setResult(RESULT_OK, result);

        super.finish();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.edit_activity2);


        IntentChecks.enforceIntentQuality(getIntent());
        // This is the same unmarshal-and-wipe handling as EditActivity, done before the bundle is
        // validated.
        final Bundle localeBundle = getIntent().getBundleExtra("com.twofortyfouram.locale.intent.extra.BUNDLE");
        if (null != localeBundle) {
            try {
                // Querying any key unmarshals the bundle; a Parcelable whose class is not
                // installed makes this throw, so the contents are wiped.
                localeBundle.containsKey(null);
            } catch (final Exception e) {
                localeBundle.clear();
            }
        }

        if ((savedInstanceState == null) &&
                MessageBundles.isValidMessage(localeBundle)) {
            localeBundle.getString("com.yourcompany.yourapp.extra.STRING_MESSAGE");
        }
    }
}
