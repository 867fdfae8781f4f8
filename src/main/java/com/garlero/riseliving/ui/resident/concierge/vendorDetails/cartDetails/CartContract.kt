package com.garlero.riseliving.ui.resident.concierge.vendorDetails.cartDetails

/**
 * The cart screen as its payment controller sees it.
 */
interface CartContract {
    interface IView {
        /** Asks the server for the cart's total with the fees of the chosen payment source. */
        fun calculateCostWithAmountFees(
            applyCustomPlaidBankVerificationFee: Boolean = false,
            plaidBankVerificationFeeAmount: Double = 0.0
        )

        /** Whether a card or bank account is chosen to pay with. */
        fun paymentCardAccountSelected(cardAccountSelected: Boolean)
    }
}
