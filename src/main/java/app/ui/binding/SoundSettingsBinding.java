/*
 * Holds typed references to the controls of the sound settings screen: the volume seek bars, two
 * switches, a spinner, two layouts and the toolbar. A subclass looks the views up and passes them
 * to the constructor, which stores them in fields. The profile add button is accepted by the
 * constructor, but no field keeps it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class SoundSettingsBinding extends ViewDataBinding {
  @NonNull
  public final SeekBar alarmSeek;

  @NonNull
  public final SeekBar mediaSeek;

  @NonNull
  public final LinearLayout notificationLayout;

  @NonNull
  public final SeekBar notificationSeek;

  @NonNull
  public final SeekBar ringerSeek;

  @NonNull
  public final Switch soundEffectSwitch;

  @NonNull
  public final AppCompatSpinner soundSpinner;

  @NonNull
  public final LinearLayout systemLayout;

  @NonNull
  public final SeekBar systemSeek;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final Switch vibarateSwitch;

  public SoundSettingsBinding(@Nullable final Object bindingComponent,
      @NonNull final View root, final int localFieldCount, final SeekBar alarmSeek,
      final SeekBar mediaSeek, final LinearLayout notificationLayout,
      final SeekBar notificationSeek, final TextView profileAddButton, final SeekBar ringerSeek,
      final Switch soundEffectSwitch, final AppCompatSpinner soundSpinner,
      final LinearLayout systemLayout, final SeekBar systemSeek, final MaterialToolbar toolbar,
      final Switch vibrateSwitch) {
    // The base constructor runs first; the remaining arguments are then copied in parameter order
    // into final fields.
    super(bindingComponent, root, localFieldCount);
    this.alarmSeek = alarmSeek;
    this.mediaSeek = mediaSeek;
    this.notificationLayout = notificationLayout;
    this.notificationSeek = notificationSeek;
    this.ringerSeek = ringerSeek;
    this.soundEffectSwitch = soundEffectSwitch;
    this.soundSpinner = soundSpinner;
    this.systemLayout = systemLayout;
    this.systemSeek = systemSeek;
    this.toolbar = toolbar;
    // The field name vibarateSwitch stands as declared and is filled from the vibrateSwitch
    // argument.
    this.vibarateSwitch = vibrateSwitch;
  }
}
