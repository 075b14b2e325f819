/*
 * Binds the profiles list layout by mapping layout ids to slots in a views array and casting each
 * slot to the view type the parent's fields expect. A dirty flag is kept under the object's lock.
 * The constructor tags the root with this binding and marks it dirty; a() clears the flag and c()
 * reports whether any bit is still set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.nick.mowen.soundplugin.R;

public class ProfilesListBindingImpl extends ProfilesListBinding {

  /**
   * Each id maps to its slot in the bindings array: slot 1 becomes the toolbar, 2 the list and 3
   * the button, while slot 0 holds the root layout.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.profiles, 2);
    sViewsWithIds.put(R.id.floating_action_button, 3);
  }

  /**
   * Starts with every bit set, so c() reports pending work before markDirty or a() has run.
   */
  public long mDirtyFlags = -1L;

  public ProfilesListBindingImpl(@Nullable final d.k.d_2 bindingComponent,
      @NonNull final View root) {
    // The count 4 covers slots 0 through 3, one more than the highest index in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 4, sViewsWithIds));
  }
  private ProfilesListBindingImpl(@Nullable final d.k.d_2 bindingComponent,
      @NonNull final View root, final Object[] bindings) {
    super(bindingComponent, root, 0
        , (FloatingActionButton) bindings[3]
        , (ConstraintLayout) bindings[0]
        , (RecyclerView) bindings[2]
        , (MaterialToolbar) bindings[1]
        );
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
