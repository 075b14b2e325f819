/*
 * Declares a base binding that keeps only the toolbar view; its constructor also receives a
 * profiles TextView.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class ToolbarBinding extends ViewDataBinding {
  @NonNull
  public final MaterialToolbar toolbar;

  public ToolbarBinding(@Nullable final Object bindingComponent, @NonNull final View root,
      final int localFieldCount, final TextView profiles,
      final MaterialToolbar toolbar) {
    // The base constructor must run before the final toolbar field is assigned.
    super(bindingComponent, root, localFieldCount);
    this.toolbar = toolbar;
  }
}
