/*
 * Receives the service's reservations for the time-slot view. On success it fills timeSlotList
 * with the service, replaces the stored reservations and shows the refreshed list. On failure it
 * only logs and hides the spinner.
 */
package com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.bookingDetails

import com.garlero.riseliving.gone
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.resident.concierge.VendorService
import com.garlero.riseliving.models.resident.concierge.VendorServiceReservation
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.visible
import retrofit2.Call
import timber.log.Timber

class VendorServiceBookingDetailsStep1TimeSlotCallback (
    private val self: VendorServiceBookingDetailsStep1,
    private val vdrService: VendorService?

): OnCallbackListener<ArrayList<VendorServiceReservation>?> {

    override fun onFailure(call: Call<ArrayList<VendorServiceReservation>?>?, errorModel: ErrorModel?, isRetryOption: Boolean) {
        Timber.d(" getVendorServices onFailure " + errorModel?.msg)
        self.binding.pbLoading.gone()
    }

    override fun onResponse(response: ArrayList<VendorServiceReservation>?) {
        // 0..6 is inclusive, so the service is added seven times; nothing is added when vdrService
        // is null.
        for (i in 0..6)
            vdrService?.let { self.timeSlotList.add(it) }
        self.binding.pbLoading.gone()
        // Stored reservations of this class are cleared before the new list is saved, so old rows
        // do not mix with this response.
        self.dbHelper.removeAllObjectsByClass(VendorServiceReservation())
        // The reservations from the response go only to the database; the adapter's list holds the
        // service copies.
        self.dbHelper.saveArrayToDB(response)
        self.binding.rvData.visible()
        self.slotAdapter?.notifyDataSetChanged()
    }

}
