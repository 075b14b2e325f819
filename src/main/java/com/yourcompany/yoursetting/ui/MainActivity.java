/*
 * Sets up the main screen: it binds the toolbar layout, starts billing, and may run a one-time
 * profile import. The import runs only when the "migration" preference is true, and the flag is
 * reset right after the import is handed off. The options menu sends its settings item to
 * SettingsActivity and every other item to the superclass. Each of the four public methods that
 * take a View starts one action: a feedback email, the developer link, the profiles screen, or the
 * donation dialog.
 */
package com.yourcompany.yoursetting.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.preference.PreferenceManager;

import app.ui.binding.ToolbarBinding;
import app.maininfo.ProfileImporter;
import app.ui.BillingActivity;

import com.nick.mowen.soundplugin.R;

import d.b.k.t;

public final class MainActivity extends BillingActivity {

  public ToolbarBinding binding;

  @Override
  public void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    binding = (ToolbarBinding) DataBindingUtil.setContentView(this, R.layout.activity_main);
    setSupportActionBar(binding.toolbar);

    initBilling();

    // The default is false, so a missing preference skips the import.
    if (PreferenceManager.getDefaultSharedPreferences(this).getBoolean("migration", false)) {
      // Import the profiles on a background thread
      t.a(false, false, null, null, 0, new ProfileImporter(this), 31);

      // The flag is cleared as soon as the import is scheduled, not when it finishes, so later
      // launches skip the import even if it is still running.
      final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
      final SharedPreferences.Editor editor = sp.edit();
      editor.putBoolean("migration", false);
      editor.apply();
    }
  }

  @Override
  public boolean onCreateOptionsMenu(final Menu menu) {
    getMenuInflater().inflate(R.menu.menu_main, menu);
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(final MenuItem item) {
    final boolean isHandled;
    if (item.getItemId() == R.id.settings) {
      startActivity(new Intent(this, SettingsActivity.class));
      isHandled = true;
    } else {
      // Any item other than settings goes to the superclass, so menu items it handles keep
      // working.
      isHandled = super.onOptionsItemSelected(item);
    }
    return isHandled;
  }

  public final void contactDev(final View view) {
    final Intent i = new Intent(Intent.ACTION_SEND);
    // The "message/rfc822" MIME type narrows the chooser to apps that handle that type, such as
    // email clients.
    i.setType("message/rfc822");
    i.putExtra(Intent.EXTRA_EMAIL,
        new String[]{"feedback@developer.example"});
    i.putExtra(Intent.EXTRA_SUBJECT, "Sound Mode Plugin Feedback");
    i.putExtra(Intent.EXTRA_TEXT, "I just wanted to tell you...");
    startActivity(i);
  }

  public final void otherAppsDev(final View view) {
    final Intent i = new Intent(Intent.ACTION_VIEW);
    // The target URI is read from a string resource, so it can change without code edits.
    i.setData(Uri.parse(getString(R.string.dev_link)));
    startActivity(i);
  }

  public final void setupProfile(final View view) {
    startActivity(new Intent(this, SoundProfilesActivity.class));
  }

  public final void supportDev(final View view) {
    showDonationDialog();
  }
}
