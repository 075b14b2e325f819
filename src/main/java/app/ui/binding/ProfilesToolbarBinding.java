/*
 * Binds the profiles toolbar layout, filling the parent's toolbar field from a slot array and
 * keeping its own root LinearLayout. Dirty state lives in one flag guarded by the object's lock.
 * The constructor sets the flag through markDirty; a() clears it and c() reports whether it is
 * set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.nick.mowen.soundplugin.R;

public class ProfilesToolbarBinding extends ToolbarBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot 1 is cast to the toolbar and slot 2 to a TextView; slot 0 is left for the root layout.
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.profiles, 2);
  }

  public long mDirtyFlags = -1L;

  // views
  @NonNull
  public final LinearLayout rootLayout;

  public ProfilesToolbarBinding(@Nullable final d.k.d_2 bindingComponent,
      @NonNull final View root) {
    // The count 3 matches slots 0 to 2, the highest mapped index plus one.
    this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 3, sViewsWithIds));
  }
  private ProfilesToolbarBinding(@Nullable final d.k.d_2 bindingComponent,
      @NonNull final View root, final Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (MaterialToolbar) bindings[1]
        );
    // The root is taken from slot 0, which has no entry in the id map.
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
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
