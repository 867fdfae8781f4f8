package com.garlero.riseliving.ui.resident.concierge.vendorDetails.cartDetails

/** Extra flag: the success screen goes on to the details of the order just paid. */
const val VENDOR_PRODUCT_ORDER_HISTORY_DETAILS = "VENDOR_PRODUCT_ORDER_HISTORY_DETAILS"

/** Extra keys of the concierge payment screens. */
object ConciergeConstant {
    /** The ReservationServicePaymentResponse of a finished payment (Serializable). */
    const val PAYMENT_RESPONSE = "PAYMENT_RESPONSE"
}
