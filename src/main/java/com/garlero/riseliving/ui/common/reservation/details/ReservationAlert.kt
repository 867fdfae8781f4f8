package com.garlero.riseliving.ui.common.reservation.details

import android.app.AlertDialog
import android.content.DialogInterface
import androidx.fragment.app.Fragment

/**
 * The buttons of a dialog built by [alert]; each click hands its dialog to the block.
 */
class ReservationAlertButtons(private val builder: AlertDialog.Builder) {
    fun positiveButton(textResId: Int, onClick: (DialogInterface) -> Unit) {
        positiveButton(builder.context.getString(textResId), onClick)
    }

    fun negativeButton(textResId: Int, onClick: (DialogInterface) -> Unit) {
        negativeButton(builder.context.getString(textResId), onClick)
    }

    fun positiveButton(text: String, onClick: (DialogInterface) -> Unit) {
        builder.setPositiveButton(text) { dialog, _ -> onClick(dialog) }
    }

    fun negativeButton(text: String, onClick: (DialogInterface) -> Unit) {
        builder.setNegativeButton(text) { dialog, _ -> onClick(dialog) }
    }
}

/**
 * A title and message dialog with the buttons the block adds, built but not yet shown.
 */
fun Fragment.alert(title: String, message: String, init: ReservationAlertButtons.() -> Unit): AlertDialog {
    val builder = AlertDialog.Builder(requireContext()).setTitle(title).setMessage(message)
    ReservationAlertButtons(builder).init()
    return builder.create()
}
