/*
 * Holds one order-history entry as plain mutable nullable fields: an id, a name, a logo URL and
 * three Float amounts.
 */
package com.garlero.riseliving.ui.resident.concierge.orderHistoryList.models

class OrderHistory {
    var id: String? = null
    var name: String? = null
    var logoUrl: String? = null
    var chargeAmount: Float? = null
    var processingFees: Float? = null
    var amountWithoutFees: Float? = null
}
