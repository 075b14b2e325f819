/*
 * Holds typed references to the views of the profiles list screen, so callers reach the root
 * layout, list and toolbar directly. A subclass looks the views up and passes them in.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ProfilesListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView profilesList;

  @NonNull
  public final MaterialToolbar toolbar;

  public ProfilesListBinding(@Nullable final Object bindingComponent, @NonNull final View root,
      final int localFieldCount, final FloatingActionButton floatingActionButton,
      final ConstraintLayout rootLayout, final RecyclerView profilesList,
      final MaterialToolbar toolbar) {
    // The base constructor must run first, so the final view fields are assigned only after it
    // returns.
    super(bindingComponent, root, localFieldCount);
    this.rootLayout = rootLayout;
    this.profilesList = profilesList;
    this.toolbar = toolbar;
  }
}
