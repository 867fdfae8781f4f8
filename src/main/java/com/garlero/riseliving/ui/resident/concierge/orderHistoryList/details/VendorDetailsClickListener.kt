/*
 * Tapping opens the vendor booking screen for the order's vendor. The id comes from the nested
 * vendor object when present, and otherwise from the order's vendor id field; it may be null when
 * the order has neither.
 */
package com.garlero.riseliving.ui.resident.concierge.orderHistoryList.details

import android.content.Intent
import android.view.View
import com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.VendorServiceForBookingActivity

/** Opens the page of the order's vendor. */
class VendorDetailsClickListener(private val mActivity: OrderHistoryDetailsActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        val vendorId = mActivity.orderHistory?.conciergeVendor?.id ?: mActivity.orderHistory?.conciergeVendorId
        val intent = Intent(mActivity, VendorServiceForBookingActivity::class.java)
        intent.putExtra("service_id", vendorId)
        mActivity.startActivity(intent)
    }
}
