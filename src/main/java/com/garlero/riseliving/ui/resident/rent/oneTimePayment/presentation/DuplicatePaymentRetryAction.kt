/*
 * Retries a payment by passing the reservation id, charge id and amount captured at construction
 * straight to makePayment.
 */
package com.garlero.riseliving.ui.resident.rent.oneTimePayment.presentation

class DuplicatePaymentRetryAction(
    private val activity: SpecifyAmountActivity,
    private val reservationId: String,
    private val chargeId: String,
    private val amountToPay:Double
):()->Unit{
    override fun invoke() {
        activity.makePayment(reservationId, chargeId, amountToPay)
    }
}
