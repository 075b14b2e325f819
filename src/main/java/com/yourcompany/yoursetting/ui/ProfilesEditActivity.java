/*
 * Edits a plug-in action that picks one saved sound profile. onCreate checks the incoming intent
 * and wipes the host bundle if it cannot be unmarshalled, then parses the stored profile id into
 * selectedProfileId. It then loads every profile row off the UI thread into data, fills the
 * spinner with their names in the same order, and selects the row whose id matches. finish hands
 * back a bundle tagged "Profile" carrying the chosen id, plus a blurb with the profile's name. The
 * background load writes the shared state and finish reads it: data and the spinner's position. If
 * finish runs before data is set, no result is returned.
 */
package com.yourcompany.yoursetting.ui;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import app.sound.plugin.notice.IntentChecks;
import app.notice.MessageBundles;
import app.profile.Profile;
import app.profile.ProfileDaoImpl;
import app.ui.BaseMenuActivity;

import com.nick.mowen.soundplugin.R;
import com.yourcompany.yoursetting.database.SoundDatabase;

import d.b.k.t;
import d.r.k;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProfilesEditActivity extends BaseMenuActivity {
    public Spinner spinner;
    /**
     * -1 means no preselection; the value is set from the host bundle before the profiles load and
     * is compared against ids once they arrive.
     */
    public int selectedProfileId = -1;

    /**
     * Stays null until the background load assigns it, which is the case finish checks for.
     */
    public List<Profile> data;

    @Override
    public void finish() {
        // Bundle and finish the activity normally.  The data bundle is the plug-in's current
        // settings.
        if (dontSave) {
            super.finish();
            return;
        }

        // Nothing to hand back while the profiles are still loading or none is selected
        if (data == null || spinner.getSelectedItemPosition() < 0) {
            super.finish();
            return;
        }

        final Intent result = new Intent();
        final Context context = this.getApplicationContext();
        // The id is sent as decimal text, for example 7 becomes "7", which onCreate later parses
        // back. A null id becomes "null", which parses to -1.
        final Bundle resultBundle = MessageBundles.buildMessageBundle(context, "Profile",
                String.valueOf(data.get(spinner.getSelectedItemPosition()).id));
        result.putExtra("com.twofortyfouram.locale.intent.extra.BUNDLE", resultBundle);

        //The blurb is a concise status text to be displayed in the host's UI.
        result.putExtra("com.twofortyfouram.locale.intent.extra.BLURB", data.get(spinner.getSelectedItemPosition()).name + " will be set");

        setResult(RESULT_OK, result);

        super.finish();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.edit_activity);
        spinner = (Spinner) findViewById(R.id.spinner1);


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

        // Only a fresh launch reads the stored choice; the bundle must also pass isValidMessage.
        if ((savedInstanceState == null) &&
                MessageBundles.isValidMessage(localeBundle)) {
            // The "" default sends a missing key into the parse failure path below.
            String message = localeBundle.getString("com.yourcompany.yourapp.extra.STRING_MESSAGE","");
            int parsedId;
            try {
                // For example, "7" gives 7, while "" or "abc" gives -1, which the selection loop
                // treats as no preselection.
                parsedId = Integer.parseInt(message);
            } catch (final NumberFormatException e) {
                parsedId = -1;
            }
            selectedProfileId = parsedId;
        }

        // Load the profiles on a background thread
        t.a(false, false, null, null, 0, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                final ProfileDaoImpl dao = (ProfileDaoImpl) SoundDatabase.Companion.getInstance(ProfilesEditActivity.this).soundDao();
                final k query = k.a("SELECT * FROM profile", 0);
                dao.db.b();
                final Cursor cursor = d.r.q.b.a(dao.db, query, false, null);
                final List<Profile> profiles;
                try {
                    // Column positions are resolved once by name, so the loop reads each row by
                    // index.
                    final int idIndex = t.a(cursor, "id");
                    final int nameIndex = t.a(cursor, "name");
                    final int modeIndex = t.a(cursor, "mode");
                    final int ringerIndex = t.a(cursor, "ringer");
                    final int mediaIndex = t.a(cursor, "media");
                    final int alarmIndex = t.a(cursor, "alarm");
                    final int systemIndex = t.a(cursor, "system");
                    final int notificationIndex = t.a(cursor, "notification");
                    final int vibrationIndex = t.a(cursor, "vibration");
                    final int effectsIndex = t.a(cursor, "effects");
                    // The list is sized from the row count up front, so adding rows does not grow
                    // it.
                    profiles = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // isNull is checked first so that a NULL id stays null instead of being
                        // read as a number.
                        final Integer id = cursor.isNull(idIndex) ? null : Integer.valueOf(cursor.getInt(idIndex));
                        profiles.add(new Profile(id, cursor.getString(nameIndex), cursor.getInt(modeIndex),
                                cursor.getInt(ringerIndex), cursor.getInt(mediaIndex), cursor.getInt(alarmIndex),
                                cursor.getInt(systemIndex), cursor.getInt(notificationIndex),
                                cursor.getInt(vibrationIndex), cursor.getInt(effectsIndex)));
                    }
                } finally {
                    // The cursor is closed even if reading a row throws.
                    cursor.close();
                    query.b();
                }

                // Set on the background thread before any UI work; finish uses it to map the
                // spinner position to a profile.
                data = profiles;

                // The names keep the order of data, so spinner position i is data.get(i), which
                // finish relies on.
                final List<String> names = new ArrayList<>(data.size());
                for (final Profile profile : data) {
                    names.add(profile.name);
                }
                // The adapter and selection are changed on the UI thread because the views belong
                // to it.
                runOnUiThread(() -> {
                spinner.setAdapter(new ArrayAdapter<String>(ProfilesEditActivity.this,android.R.layout.simple_list_item_1,names));

                if(selectedProfileId!=-1) {
                    for (int i = 0; i < data.size(); i++) {
                        // Objects.equals boxes selectedProfileId, so a null id never matches. For
                        // example, 7 selects the row whose id is 7. The loop does not break, so
                        // with duplicate ids the last match wins.
                        if (Objects.equals(data.get(i).id, selectedProfileId)) {
                            spinner.setSelection(i);
                        }
                    }
                }
                });

                // Unit.INSTANCE is returned to satisfy the Function0 contract.
                return Unit.INSTANCE;
            }
        }, 31);
    }
}
