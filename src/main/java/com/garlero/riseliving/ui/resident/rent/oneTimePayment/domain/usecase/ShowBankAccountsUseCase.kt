package com.garlero.riseliving.ui.resident.rent.oneTimePayment.domain.usecase

import com.garlero.riseliving.ui.resident.rent.oneTimePayment.domain.model.BankAccountItemUIState
import com.garlero.riseliving.ui.util.data.DataManager

import javax.inject.Inject

/**
 * Use case to determine if the bank accounts list should be shown
 */
open class ShowBankAccountsUseCase @Inject constructor(
    val manager: DataManager,
    val isBankPaymentEnabled: BankPaymentEnabledUseCase
) {
    /**
     * Determines if the bank accounts list should be shown based on payment state
     * 
     * @param list List of bank account UI states
     * @param selectedPaymentMode Currently selected payment mode (1=Card, 2=ACH)
     * @return true if the bank accounts list should be shown, false otherwise
     */
    fun execute(
        list: List<BankAccountItemUIState>?,
        selectedPaymentMode: Int
    ): Boolean {
        // The enabled flag is re-read from BankPaymentEnabledUseCase on each call.
        return shouldShowBankAccountsList(
            isBankPaymentEnabled = isBankPaymentEnabled(),
            list = list,
            selectedPaymentMode = selectedPaymentMode
        )
    }

    fun shouldShowBankAccountsList(
        isBankPaymentEnabled: Boolean,
        list: List<BankAccountItemUIState>?,
        selectedPaymentMode: Int
    ): Boolean {
        // All three must hold. A null or empty list hides the list even when bank payment is
        // enabled and mode 2 is selected.
        return isBankPaymentEnabled &&
                selectedPaymentMode == 2 &&
                !list.isNullOrEmpty()
    }
}
