/*
 * Receives the vendor service detail load. On success it stores the service, sets it on the
 * activity and fills the screen. On failure it either closes the screen with a toast or shows the
 * error. The content spinner is hidden first in both paths.
 */
package com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.bookingDetails

import android.widget.Toast
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.resident.concierge.ServiceDetailResponse
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import retrofit2.Call

class VendorServiceBookingDetailsStep1ServiceDetailsCallback (
    private val self: VendorServiceBookingDetailsStep1
) : OnCallbackListener<ServiceDetailResponse?> {

    override fun onFailure(call: Call<ServiceDetailResponse?>?, errorModel: ErrorModel?, isRetryOption: Boolean) {
        self.binding.pbContentLoading.gone()
        // Only when online and opened from a deep link is a failure treated as missing content and
        // the screen closed; offline or normal launches show the error model instead.
        if (self.checkConnection() && self.isDeepLinkRedirected) {
            Toast.makeText(self, self.resources.getString(R.string.concierge_content_not_found), Toast.LENGTH_SHORT)
                .show()
            self.finish()
        } else {
            self.displayErrorFromErrorModel(errorModel)
        }
    }

    override fun onResponse(response: ServiceDetailResponse?) {
        self.binding.pbContentLoading.gone()
        // A response without a vendorService changes nothing beyond hiding the spinner.
        response?.let { serviceResponse ->
            serviceResponse.vendorService?.let { service ->
                self.dbHelper.saveObjectToDB(service)
                // vendorService must be assigned before setServiceDetails and the screen-name
                // call, which run in that order and can read the new value.
                self.vendorService = service
                self.setServiceDetails()
                self.setFirebaseScreenName()
            }
        }
    }

}
