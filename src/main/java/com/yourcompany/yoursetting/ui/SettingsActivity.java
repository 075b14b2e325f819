/*
 * Hosts SettingsFragment with no layout of its own, adding it to android.R.id.content in onCreate
 * after the superclass setup.
 */
package com.yourcompany.yoursetting.ui;

import android.os.Bundle;

import app.sound.plugin.settings.SettingsFragment;

import d.b.k.j;
import d.l.d.r;
import d.l.d.y;

public final class SettingsActivity extends j {

  @Override
  public void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    final r fragmentManager = f();
    // Put the settings fragment in place of the content view
    final y transaction = new d.l.d.a(fragmentManager);
    transaction.a(android.R.id.content, new SettingsFragment(), null, 2);
    transaction.a();
  }
}
