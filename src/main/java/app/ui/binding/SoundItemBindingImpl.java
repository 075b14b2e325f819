/*
 * Shows a profile's name in a row's TextView. setItem stores the profile and sets a dirty bit.
 * markDirty sets a separate bit. a() snapshots and clears the bits under the lock, then writes the
 * name only when the shown text really differs. c() reports whether a refresh is pending.
 */
package app.ui.binding;

import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.profile.Profile;

public class SoundItemBindingImpl extends SoundItemBinding {

  /**
   * Bit 0 is set by setItem and bit 1 by markDirty; -1 sets every bit until the first refresh.
   */
  public long mDirtyFlags = -1L;

  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  public SoundItemBindingImpl(@Nullable final d.k.d_2 bindingComponent,
      @NonNull final View root) {
    this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 2, null));
  }
  private SoundItemBindingImpl(@Nullable final d.k.d_2 bindingComponent,
      @NonNull final View root, final Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.nameView.setTag(null);
    root.setTag(d.k.g.a.dataBinding, this);
    markDirty();
  }

  @Override
  public void a() {
    long dirtyFlags;
    synchronized(this) {
      // Reading and clearing the flags in one synchronized block means a bit set on another thread
      // lands either before the snapshot or after the clear.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
      }
    CharSequence name = null;
    final Profile item = mItem;
    // Mask 0x3 accepts either bit: after the constructor the flags are 2, and 2 & 3 = 2, so the
    // name is applied.
    final long itemChanged = dirtyFlags & 0x3;
    if (itemChanged != 0 && item != null) {
      name = item.name;
    }

    if (itemChanged != 0) {
      final TextView nameView = this.nameView;
      final CharSequence text = nameView.getText();
      // Skips the same reference, and a null name when the view already shows empty text.
      if (name != text && (name != null || text.length() != 0)) {
        if (name instanceof Spanned) {
          // For styled text, equality decides; an equal value ends the method without setting
          // text.
          if (name.equals(text)) {
            return;
          }
        } else {
          // only set the text when its characters actually differ
          boolean contentsChanged;
          // Exactly one side null counts as a change; for example "Work" against "Work" compares
          // all four characters and finds no change.
          if ((name == null) != (text == null)) {
            contentsChanged = true;
          } else if (name == null) {
            contentsChanged = false;
          } else if (name.length() != text.length()) {
            contentsChanged = true;
          } else {
            contentsChanged = false;
            for (int i = 0; i < name.length(); i++) {
              if (name.charAt(i) != text.charAt(i)) {
                contentsChanged = true;
                break;
              }
            }
          }
          if (!contentsChanged) {
            return;
          }
        }
        nameView.setText(name);
      }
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
      // Uses bit 1 so it stays distinct from the item bit set by setItem.
      mDirtyFlags = 2;
      }
    d();
  }

  /**
   * Sets the variable item
   * @param item the item
   */
  @Override
  public void setItem(@Nullable final Profile item) {
    this.mItem = item;
    synchronized(this) {
      // The bit is set after the field is stored, so a refresh that sees the bit also sees the new
      // item.
      mDirtyFlags |= 0x1;
      }
    a(1);
    super.d();
  }
}
