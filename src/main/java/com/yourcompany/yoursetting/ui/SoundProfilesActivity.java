/*
 * Lists saved sound profiles and starts the creation of new ones. onCreate binds the layout and
 * toolbar, then wires a RecyclerView to a SoundProfileAdapter and passes row taps to a
 * RowClickListener holding this activity. addProfile shows a dialog with a name field. Its create
 * button opens ProfileEditActivity with action "CREATE" and the typed name under "NAME"; its
 * cancel button uses the shared DismissClickListener. The home item finishes the activity, and
 * every other menu item reports unhandled.
 */
package com.yourcompany.yoursetting.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.recycler.click.RecyclerItemClickListener;
import app.ui.binding.ProfilesListBinding;
import app.sound.list.SoundProfileAdapter;
import app.ui.BillingActivity;

import com.nick.mowen.soundplugin.R;

import d.b.k.i;
import d.b.k.t;

public final class SoundProfilesActivity extends BillingActivity {
  public SoundProfileAdapter adapter;
  public ProfilesListBinding binding;

  public final void addProfile(final View view) {
    // The create callback captures this field and reads its text only when the button is pressed,
    // so an untouched field sends "".
    final EditText nameInput = new EditText(this);
    nameInput.setHint(getString(R.string.profile_name));
    final i.a builder = new i.a(this);

    // The name field is the dialog's custom view
    builder.a.u = nameInput;
    builder.a.t = 0;
    builder.a.v = false;
    // Dialog title
    builder.a.f = getString(R.string.get_new_item);
    builder.a(getString(R.string.create), new DialogInterface.OnClickListener() {
      @Override
      public final void onClick(final DialogInterface dialog, final int which) {
        // ProfileEditActivity gets the request through the "CREATE" action and the "NAME" extra,
        // not through a result.
        final Intent intent = new Intent(SoundProfilesActivity.this, ProfileEditActivity.class);
        intent.setAction("CREATE");
        intent.putExtra("NAME", nameInput.getText().toString());
        startActivity(intent);
      }
    });
    // Cancel button just dismisses the dialog
    builder.a.k = getString(R.string.cancel_dialog);
    // The listener holds no state, so the shared instance is used instead of a new one.
    builder.a.l = DismissClickListener.INSTANCE;
    builder.a().show();
  }

  @Override
  public void onCreate(final Bundle savedInstanceState) {
    t.a(this);

    super.onCreate(savedInstanceState);

    binding = (ProfilesListBinding) DataBindingUtil.setContentView(this, R.layout.activity_profiles);
    setSupportActionBar(binding.toolbar);

    final d.b.k.a actionBar = i();
    if (actionBar != null) {
      actionBar.c(true);
    }

    adapter = new SoundProfileAdapter(this);
    final RecyclerView recyclerView = binding.profilesList;
    // The layout manager takes the RecyclerView's own context, and the touch listener is added
    // after the adapter.
    recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
    recyclerView.setAdapter(adapter);
    recyclerView.addOnItemTouchListener(
        new RecyclerItemClickListener(recyclerView.getContext(), recyclerView, new RowClickListener(recyclerView, this))
    );
  }

  @Override
  public boolean onOptionsItemSelected(final MenuItem item) {
    final boolean isHandled;
    // android.R.id.home is the action bar's up item; finishing returns to the previous screen.
    if (item.getItemId() == android.R.id.home) {
      finish();
      isHandled = true;
    } else {
      // Other items return false without reaching the superclass.
      isHandled = false;
    }
    return isHandled;
  }
}
