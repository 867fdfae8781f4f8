package com.garlero.riseliving.ui.resident.rent.oneTimePayment.domain.usecase

import com.garlero.riseliving.ui.util.data.DataManager

import javax.inject.Inject

/**
 * Use case for determining if card payment is enabled
 */
open class CardPaymentEnabledUseCase @Inject constructor(
    val manager: DataManager
) {
    /**
     * Reads manager.cardPaymentSource on every call rather than keeping a copy.
     */
    operator fun invoke(): Boolean {
        return isCardPaymentEnabled(manager.cardPaymentSource)
    }

    /**
     * Checks if card payment is enabled based on the payment source
     * 
     * @param paymentSource The payment source ID
     * @return true if card payment is enabled, false otherwise
     */
    fun isCardPaymentEnabled(paymentSource: Int?): Boolean {
        // Source 1 also enables bank payment, so it allows both methods; 3 allows card only. Null
        // gives false.
        return paymentSource == 1 || paymentSource == 3
    }
}
