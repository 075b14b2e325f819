/*
 * Stateless dialog button callback that dismisses whichever dialog it is attached to; one shared
 * instance is created at class load.
 */
package com.yourcompany.yoursetting.ui;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
  public static final DismissClickListener INSTANCE;

  @Override
  public final void onClick(final DialogInterface dialog, final int which) {
    dialog.dismiss();
  }

  static {
    INSTANCE = new DismissClickListener();
  }
}
