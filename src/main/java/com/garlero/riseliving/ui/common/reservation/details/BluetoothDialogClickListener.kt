/*
 * Dialog action listener that asks the booking details fragment to turn Bluetooth on when the
 * alert's action button is pressed.
 */
package com.garlero.riseliving.ui.common.reservation.details

import com.garlero.riseliving.ui.common.dialogs.ActionAlertDialog

class BluetoothDialogClickListener(
    private val fragment: ReservationsBookingDetailsFragment
) : ActionAlertDialog.OnActionClickListener {

    override fun onActionClick() {
        fragment.enableBluetooth()
    }

}
