/*
 * Declares a list row binding that exposes one name TextView and an item slot; subclasses store
 * the item and refresh the view from it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.profile.Profile;

public abstract class SoundItemBinding extends ViewDataBinding {
  /**
   * Holds the last value passed to setItem; it is read when the text is refreshed and may be null.
   */
  public Profile mItem;

  @NonNull
  public final TextView nameView;

  public SoundItemBinding(@Nullable final Object bindingComponent, @NonNull final View root,
      final int localFieldCount, final TextView nameView) {
    super(bindingComponent, root, localFieldCount);
    this.nameView = nameView;
  }

  public abstract void setItem(@Nullable final Profile item);
}
