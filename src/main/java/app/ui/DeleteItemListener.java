/*
 * Popup menu handler for one profile row. Only the delete item is consumed: it builds a
 * DeleteProfileAction from the host activity's adapter and this row's position and passes it to
 * t.a. Every other item returns false.
 */
package app.ui;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.nick.mowen.soundplugin.R;
import com.yourcompany.yoursetting.ui.RowClickListener;

import app.sound.list.DeleteProfileAction;
import app.sound.list.SoundProfileAdapter;

import d.b.k.t;

public final class DeleteItemListener implements PopupMenu.OnMenuItemClickListener {
  public final RowClickListener host;
  /**
   * Fixed when the listener is built for a row and passed unchanged at click time.
   */
  public final int position;

  public DeleteItemListener(RowClickListener host, int position) {
    this.host = host;
    this.position = position;
  }

  @Override
  public final boolean onMenuItemClick(MenuItem item) {
    f.o.c.g.a(item, "item");
    boolean handled = false;
    if (item.getItemId() == R.id.action_delete) {
      handled = true;
      SoundProfileAdapter adapter = host.activity.adapter;

      if (adapter == null) {
          f.o.c.g.b("adapter");
          throw null;
      }

      t.a(false, false, null, null, 0, new DeleteProfileAction(adapter, position), 31);

      return handled;
    }

    return handled;
  }
}
