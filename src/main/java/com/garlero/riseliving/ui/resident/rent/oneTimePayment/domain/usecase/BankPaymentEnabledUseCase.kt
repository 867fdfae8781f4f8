/*
 * Decides whether bank payment is enabled from DataManager's ACH payment source.
 */
package com.garlero.riseliving.ui.resident.rent.oneTimePayment.domain.usecase

import com.garlero.riseliving.ui.util.data.DataManager

open class BankPaymentEnabledUseCase(
    val manager: DataManager
) {
    operator fun invoke(): Boolean {
        return isBankPaymentEnabled(manager.achPaymentSource)
    }

    fun isBankPaymentEnabled(paymentSource: Int?): Boolean {
        // Only 1 or 2 enable it; null or any other value gives false.
        return (paymentSource == 1) || (paymentSource == 2)
    }
}
