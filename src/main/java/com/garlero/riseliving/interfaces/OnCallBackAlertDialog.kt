package com.garlero.riseliving.interfaces

import android.app.Dialog

/**
 * Told when the user confirms an alert dialog.
 */
interface OnCallBackAlertDialog {
    fun onClickPositive(dialog: Dialog?)

    /** Told when the user declines; nothing by default. */
    fun onClickNegative(dialog: Dialog?) {}
}
