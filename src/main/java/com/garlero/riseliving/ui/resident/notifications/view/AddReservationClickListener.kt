/*
 * Click handler that closes the given alert dialog first and then asks the daily vendor booking
 * screen to add its reservations.
 */
package com.garlero.riseliving.ui.resident.notifications.view

import android.app.AlertDialog
import android.view.View
import com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.dailyType.BookingVendorServiceDailyActivity

class AddReservationClickListener(private val dialog: AlertDialog, private val activity: BookingVendorServiceDailyActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
        activity.addReservations()
    }
}
