/*
 * Fills the profile editor on the UI thread from the profile that ProfileLoadFunction stored,
 * reading it through ProfileEditActivity.getData each time. The intent action decides how much is
 * filled. CREATE sets only the title. EDIT also sets the spinner and the seek bars and reveals
 * each optional control whose stored value is zero or more. Any other or missing action changes
 * nothing.
 */
package app.ui;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Switch;

import com.yourcompany.yoursetting.ui.ProfileEditActivity;

public final class ProfileEditorInit implements Runnable {
    /**
     * The loader gives access to the editor activity, whose data was set just before this runnable
     * was posted.
     */
    public final ProfileLoadFunction loader;

    /**
     * Fills the title and the form controls from the loaded profile.
     */
    @Override
    public final void run() {
        Intent intent = loader.activity.getIntent();
        f.o.c.g.a(intent, "intent");
        String action = intent.getAction();
        if (action != null) {
            switch (action) {
                case "CREATE": {
                    // For a new profile the title is the NAME extra that ProfileLoadFunction read,
                    // or empty when that extra was absent.
                    loader.activity.setTitle(ProfileEditActivity.getData(loader.activity).name);
                    break;
                }
                case "EDIT": {
                    loader.activity.setTitle(ProfileEditActivity.getData(loader.activity).name);
                    // The stored mode is used directly as the spinner position.
                    loader.activity.getBinding().soundSpinner.setSelection(ProfileEditActivity.getData(loader.activity).mode);
                    SeekBar ringerSeek = loader.activity.getBinding().ringerSeek;
                    f.o.c.g.a(ringerSeek, "binding.ringerSeek");
                    ringerSeek.setProgress(ProfileEditActivity.getData(loader.activity).ringer);
                    SeekBar mediaSeek = loader.activity.getBinding().mediaSeek;
                    f.o.c.g.a(mediaSeek, "binding.mediaSeek");
                    mediaSeek.setProgress(ProfileEditActivity.getData(loader.activity).media);
                    SeekBar alarmSeek = loader.activity.getBinding().alarmSeek;
                    f.o.c.g.a(alarmSeek, "binding.alarmSeek");
                    alarmSeek.setProgress(ProfileEditActivity.getData(loader.activity).alarm);
                    // A negative value, such as the -1 every new profile gets, skips the control.
                    // The control is then neither shown nor hidden here and keeps the visibility
                    // it already had.
                    if (ProfileEditActivity.getData(loader.activity).system >= 0) {
                        LinearLayout systemLayout = loader.activity.getBinding().systemLayout;
                        f.o.c.g.a(systemLayout, "binding.systemLayout");
                        systemLayout.setVisibility(View.VISIBLE);
                        SeekBar systemSeek = loader.activity.getBinding().systemSeek;
                        f.o.c.g.a(systemSeek, "binding.systemSeek");
                        systemSeek.setProgress(ProfileEditActivity.getData(loader.activity).system);
                    }
                    if (ProfileEditActivity.getData(loader.activity).notification >= 0) {
                        LinearLayout notificationLayout = loader.activity.getBinding().notificationLayout;
                        f.o.c.g.a(notificationLayout, "binding.notificationLayout");
                        notificationLayout.setVisibility(View.VISIBLE);
                        SeekBar notificationSeek = loader.activity.getBinding().notificationSeek;
                        f.o.c.g.a(notificationSeek, "binding.notificationSeek");
                        notificationSeek.setProgress(ProfileEditActivity.getData(loader.activity).notification);
                    }
                    if (ProfileEditActivity.getData(loader.activity).vibration >= 0) {
                        Switch vibrateSwitch = loader.activity.getBinding().vibarateSwitch;
                        f.o.c.g.a(vibrateSwitch, "binding.vibarateSwitch");
                        vibrateSwitch.setVisibility(View.VISIBLE);
                        // Only 1 checks the switch. For example, vibration 0 shows it unchecked,
                        // and -1 leaves it untouched.
                        vibrateSwitch.setChecked(ProfileEditActivity.getData(loader.activity).vibration == 1);
                    }
                    if (ProfileEditActivity.getData(loader.activity).effects >= 0) {
                        Switch soundEffectSwitch = loader.activity.getBinding().soundEffectSwitch;
                        f.o.c.g.a(soundEffectSwitch, "binding.soundEffectSwitch");
                        soundEffectSwitch.setVisibility(View.VISIBLE);
                        // Same rule as vibration: 1 checks the switch, and any other non-negative
                        // value leaves it shown but unchecked.
                        soundEffectSwitch.setChecked(ProfileEditActivity.getData(loader.activity).effects == 1);
                    }
                }
            }
        }
    }

    public ProfileEditorInit(ProfileLoadFunction loader) {
        this.loader = loader;
    }
}
