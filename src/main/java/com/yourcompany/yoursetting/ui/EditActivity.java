package com.yourcompany.yoursetting.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.Toast;

import app.sound.plugin.notice.IntentChecks;
import app.notice.MessageBundles;
import app.ui.BaseMenuActivity;

import com.nick.mowen.soundplugin.R;

/**
 * Plug-in edit screen for a sound mode. The chosen spinner label is returned to the host as the
 * setting.
 */
public final class EditActivity extends BaseMenuActivity implements AdapterView.OnItemSelectedListener {
    /**
     * Empty until the spinner reports a selection. finish() treats empty as nothing to save.
     */
    public String selectedMode = "";
    public Spinner spinner;

    @Override
    public void finish() {
        // Bundle and finish the activity normally.  The data bundle is the plug-in's current
        // settings.

        if (dontSave) {
            super.finish();
            return;
        }

        // With no selection, setResult is never called, so the host gets the default cancelled
        // result and stores nothing.
        if(selectedMode.length() == 0){
            super.finish();
            return;
        }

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

        setContentView(R.layout.edit_activity);
        spinner = (Spinner) findViewById(R.id.spinner1);

// Create an ArrayAdapter using the string array and a default spinner layout
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,
                R.array.Modes, android.R.layout.simple_spinner_dropdown_item);
// Apply the adapter to the spinner
        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(this);


        // The incoming intent is checked before any extras are read from it.
        IntentChecks.enforceIntentQuality(getIntent());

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

        // Preselect only on a fresh start, so a recreated instance keeps its current selection.
        if ((savedInstanceState == null) &&
                MessageBundles.isValidMessage(localeBundle)) {
            String message = localeBundle.getString("com.yourcompany.yourapp.extra.STRING_MESSAGE");
            // A missing string maps to "", which, like any unknown label, selects position 2.
            switch(message != null ? message : ""){
                case "Normal":
                    spinner.setSelection(0);
                    break;
                case "Vibrate":
                    spinner.setSelection(1);
                    break;
                default:
                    spinner.setSelection(2);
                    break;
            }
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Stores the label text, not the position. This text goes into the bundle and the blurb
        // unchanged.
        selectedMode = parent.getItemAtPosition(position).toString();

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

        Toast.makeText(this, "You did not select a mode", Toast.LENGTH_SHORT).show();

    }
}
