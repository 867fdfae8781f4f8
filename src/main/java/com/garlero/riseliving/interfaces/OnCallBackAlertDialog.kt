package com.garlero.riseliving.interfaces

import android.app.Dialog

/**
 * Told when the user confirms an alert dialog.
 */
interface OnCallBackAlertDialog {
    fun onClickPositive(dialog: Dialog?)
}
