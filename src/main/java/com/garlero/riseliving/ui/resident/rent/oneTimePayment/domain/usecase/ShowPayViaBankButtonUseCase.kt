/*
 * Decides whether to show the pay-via-bank button by combining the screen redirection value with
 * BankPaymentEnabledUseCase's current answer.
 */
package com.garlero.riseliving.ui.resident.rent.oneTimePayment.domain.usecase

import javax.inject.Inject

open class ShowPayViaBankButtonUseCase @Inject constructor(
    val isBankPaymentEnabled: BankPaymentEnabledUseCase
) {
    operator fun invoke(screenRedirection: String?): Boolean {
        return shouldShowBankButton(
            screenRedirection = screenRedirection,
            isBankPaymentEnabled = isBankPaymentEnabled()
        )
    }

    fun shouldShowBankButton(
        screenRedirection: String?,
        isBankPaymentEnabled: Boolean
    ): Boolean {
        // Only the exact lowercase string "rent" passes; null or any other value hides the button
        // whatever the bank setting is.
        return screenRedirection == "rent" && isBankPaymentEnabled
    }
}
