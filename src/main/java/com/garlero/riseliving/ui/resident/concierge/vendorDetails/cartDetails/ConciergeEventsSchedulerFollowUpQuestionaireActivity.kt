/*
 * Opens nothing of its own. It reads the payment response from the intent and, only when the
 * order-details flag is set and the response holds at least one order, starts the order details
 * screen for that first order with its order id and vendor id. It then finishes at once.
 */
package com.garlero.riseliving.ui.resident.concierge.vendorDetails.cartDetails

import android.content.Intent
import android.os.Bundle
import com.garlero.riseliving.models.resident.concierge.ReservationServicePaymentResponse
import com.garlero.riseliving.ui.base.BaseActivityToolbarWithBackground
import com.garlero.riseliving.ui.resident.concierge.orderHistoryList.details.OrderHistoryDetailsActivity

/**
 * Follow-up of a finished cart payment. With VENDOR_PRODUCT_ORDER_HISTORY_DETAILS it opens the
 * details of the first order in the PAYMENT_RESPONSE extra; then it closes.
 */
class ConciergeEventsSchedulerFollowUpQuestionaireActivity : BaseActivityToolbarWithBackground() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // as? yields null when the extra is missing or of another type, and then no details screen
        // opens.
        val response =
            intent.getSerializableExtra(ConciergeConstant.PAYMENT_RESPONSE) as? ReservationServicePaymentResponse
        if (intent.getBooleanExtra(VENDOR_PRODUCT_ORDER_HISTORY_DETAILS, false)) {
            response?.data?.firstOrNull()?.let { order ->
                startActivity(Intent(this, OrderHistoryDetailsActivity::class.java).apply {
                    putExtra("service_id", order.orderId)
                    putExtra("CONCIERGE_VENDOR_ID", order.conciergeVendorId)
                })
            }
        }
        finish()
    }
}
