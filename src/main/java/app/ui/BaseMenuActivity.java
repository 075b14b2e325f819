/*
 * Base activity that inflates the plugin options menu and closes the screen on home, save or
 * don't-save. All three items finish the activity the same way. Only don't-save also sets the
 * public dontSave flag, which this class never reads itself.
 */
package app.ui;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.nick.mowen.soundplugin.R;

import d.b.k.j;
import d.b.k.t;

public abstract class BaseMenuActivity extends j {
    public boolean dontSave;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        t.a(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.menu_plugin, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        final Integer itemId;
        if (item != null) {
            itemId = item.getItemId();
        } else {
            itemId = null;
        }

        // A null item gives a null id, so no branch matches and the superclass receives the item.
        if ((null != itemId) && (android.R.id.home == itemId)) {
            finish();
            return true;
        } else if ((null != itemId) && (R.id.twofortyfouram_locale_menu_dontsave == itemId)) {
            // The flag is set before finish() is called, so it is already true by the time the
            // activity closes.
            dontSave = true;
            finish();
            return true;
        } else if ((null != itemId) && (R.id.twofortyfouram_locale_menu_save == itemId)) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
