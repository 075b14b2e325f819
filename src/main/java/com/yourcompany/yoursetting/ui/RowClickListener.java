/*
 * Row click callback for the profiles list, built with the RecyclerView and the owning
 * SoundProfilesActivity and passed to RecyclerItemClickListener in that activity.
 */
package com.yourcompany.yoursetting.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.recycler.click.RecyclerItemClickListener;

public final class RowClickListener extends RecyclerItemClickListener.OnItemClickListener {
  public final RecyclerView recyclerView;
  public final SoundProfilesActivity activity;

  public RowClickListener(final RecyclerView recyclerView, final SoundProfilesActivity activity) {
    this.recyclerView = recyclerView;
    this.activity = activity;
  }
}
