package app.sound.plugin.settings;

import android.os.Bundle;
import android.preference.PreferenceFragment;

import com.nick.mowen.soundplugin.R;

/**
 * The settings screen: theme, toast on/off and toast text, kept in the default shared preferences.
 */
public final class SettingsFragment extends PreferenceFragment {

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.preferences);
    }
}
