package com.yourcompany.yoursetting.ui

import android.content.DialogInterface

/**
 * Listener to set whether to display items when checked
 *
 */
class ItemChoiceListener(val checked: BooleanArray) : DialogInterface.OnMultiChoiceClickListener {
    override fun onClick(dialog: DialogInterface?, position: Int, isChecked: Boolean) {
        // This writes into the caller's array, so the ticks are visible after the dialog closes.
        // Position must be within the array.
        checked[position] = isChecked
    }
}
