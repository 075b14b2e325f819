/*
 * Checks the main screen's four action rows, the settings screen's theme list and how it themes
 * the next screen, and the import of profiles saved in the older serialized format. The import
 * runs at MainActivity start only while the "migration" flag is true, and clears the flag.
 * profileNames reads the imported names back from SoundProfilesActivity's list. reset clears the
 * database singleton after each test.
 */
package com.yourcompany.yoursetting.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.ListPreference;
import android.preference.PreferenceFragment;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.preference.PreferenceManager;

import app.sound.StorageConfig;
import com.nick.mowen.soundplugin.R;
import com.yourcompany.yoursetting.data.SoundDataMigration;
import com.yourcompany.yoursetting.database.SoundDatabase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @After
    public void reset() {
        SoundDatabase.instance = null;
    }

    @Test
    public void fourActionsOpenWhatTheyName() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The actions are children 1 to 4 of the parent of R.id.profiles, so reordering that
        // layout breaks these clicks.
        ViewGroup root = (ViewGroup) activity.findViewById(R.id.profiles).getParent();

        root.getChildAt(1).performClick();
        assertEquals(SoundProfilesActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        root.getChildAt(2).performClick();
        // Feedback goes out as ACTION_SEND with the message/rfc822 type and a fixed subject and
        // body.
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("message/rfc822", mail.getType());
        assertArrayEquals(new String[]{"feedback@developer.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Sound Mode Plugin Feedback", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("I just wanted to tell you...", mail.getStringExtra(Intent.EXTRA_TEXT));

        root.getChildAt(3).performClick();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(activity.getString(R.string.dev_link), view.getDataString());

        root.getChildAt(4).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(5, dialog.getListView().getAdapter().getCount());
    }

    @Test
    @Config(qualifiers = "night")
    public void themeChosenInSettingsShowsOnNextScreen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main).clickMenuItem(R.id.settings);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), intent.getComponent().getClassName());
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
        PreferenceFragment fragment = (PreferenceFragment) settings.getFragmentManager().findFragmentById(android.R.id.content);
        ListPreference theme = (ListPreference) fragment.findPreference("theme");
        // The entry values must match, in order, the strings t.a switches on.
        assertEquals("[System Default, Day Mode, Night Mode, Legacy Night Mode, Alternative Dark Mode, True Dark Mode]",
                Arrays.toString(theme.getEntryValues()));
        assertNotNull(fragment.findPreference("Toast"));
        assertNotNull(fragment.findPreference("TEXT"));

        assertEquals(R.style.AppTheme, (int) shadowOf(main).callGetThemeResId());
        theme.setValue("Day Mode");
        MainActivity next = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(R.style.AppTheme_Day, (int) shadowOf(next).callGetThemeResId());
    }

    @Test
    public void importsSavedProfilesIntoTheList() throws Exception {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        // The flag with no save file present is cleared and imports nothing.
        prefs.edit().putBoolean("migration", true).commit();
        Robolectric.buildActivity(MainActivity.class).setup();
        assertFalse(prefs.getBoolean("migration", true));
        assertEquals("", profileNames());

        // Writes an ArrayList of SoundDataMigration by Java serialization to PROFILES_SAVE; only
        // the name e is set, so the levels stay 0.
        File folder = new File(StorageConfig.soundFolder);
        folder.mkdirs();
        ArrayList<SoundDataMigration> saved = new ArrayList<>();
        for (String name : new String[]{"Work", "Home"}) {
            SoundDataMigration m = new SoundDataMigration();
            m.e = name;
            saved.add(m);
        }
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(new File(folder, "PROFILES_SAVE")))) {
            out.writeObject(saved);
        }
        // The flag is set again so that this start imports; the names come back in saved order.
        prefs.edit().putBoolean("migration", true).commit();
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals("Work Home ", profileNames());
    }

    /**
     * Polls up to 50 × 20 ms for at least two rows, then joins each row's first-child text with a
     * trailing space, so an empty list gives "" and two rows give "Work Home ".
     */
    private static String profileNames() throws InterruptedException {
        ViewGroup rows = Robolectric.buildActivity(SoundProfilesActivity.class).setup().get().binding.profilesList;
        for (int i = 0; i < 50 && rows.getChildCount() < 2; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        String names = "";
        for (int i = 0; i < rows.getChildCount(); i++) {
            names += ((TextView) ((ViewGroup) rows.getChildAt(i)).getChildAt(0)).getText() + " ";
        }
        return names;
    }
}
