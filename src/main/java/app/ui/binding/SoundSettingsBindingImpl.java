/*
 * Binds the sound settings layout. A static table gives each control id a slot in a views array.
 * The constructor casts each slot to the type the parent's constructor expects, keeps the root
 * ScrollView, tags the root with this binding and marks it dirty. a() clears the flag and c()
 * reports whether it is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.nick.mowen.soundplugin.R;

public class SoundSettingsBindingImpl extends SoundSettingsBinding {

  /**
   * Slots 1 to 12 hold the controls, and slot 0 is reserved for the root ScrollView.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.sound_spinner, 2);
    sViewsWithIds.put(R.id.ringer_seek, 3);
    sViewsWithIds.put(R.id.media_seek, 4);
    sViewsWithIds.put(R.id.alarm_seek, 5);
    sViewsWithIds.put(R.id.notification_layout, 6);
    sViewsWithIds.put(R.id.notification_seek, 7);
    sViewsWithIds.put(R.id.system_layout, 8);
    sViewsWithIds.put(R.id.system_seek, 9);
    sViewsWithIds.put(R.id.vibarate_switch, 10);
    sViewsWithIds.put(R.id.sound_effect_switch, 11);
    sViewsWithIds.put(R.id.profile_add_button, 12);
  }

  /**
   * All bits set at start, so c() returns true until a() clears them.
   */
  public long mDirtyFlags = -1L;

  // views
  @NonNull
  public final ScrollView scrollRoot;

  public SoundSettingsBindingImpl(@Nullable final d.k.d_2 bindingComponent,
      @NonNull final View root) {
    // The count 13 covers slots 0 through 12.
    this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 13, sViewsWithIds));
  }
  private SoundSettingsBindingImpl(@Nullable final d.k.d_2 bindingComponent,
      @NonNull final View root, final Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order: the first view passed is slot
    // 5, the alarm seek bar, and the last is slot 10, the vibrate switch.
    super(bindingComponent, root, 0
        , (SeekBar) bindings[5]
        , (SeekBar) bindings[4]
        , (LinearLayout) bindings[6]
        , (SeekBar) bindings[7]
        , (TextView) bindings[12]
        , (SeekBar) bindings[3]
        , (Switch) bindings[11]
        , (AppCompatSpinner) bindings[2]
        , (LinearLayout) bindings[8]
        , (SeekBar) bindings[9]
        , (MaterialToolbar) bindings[1]
        , (Switch) bindings[10]
        );
    // Slot 0 has no entry in the id map; it is cast here to the root ScrollView.
    this.scrollRoot = (ScrollView) bindings[0];
    this.scrollRoot.setTag(null);
    root.setTag(d.k.g.a.dataBinding, this);
    markDirty();
  }

  @Override
  public void a() {
    synchronized(this) {
      mDirtyFlags = 0;
      }
  }

  @Override
  public boolean c() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  public void markDirty() {
    synchronized(this) {
      mDirtyFlags = 1;
      }
    d();
  }
}
