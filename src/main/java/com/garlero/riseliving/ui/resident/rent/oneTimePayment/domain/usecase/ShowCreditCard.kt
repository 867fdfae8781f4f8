package com.garlero.riseliving.ui.resident.rent.oneTimePayment.domain.usecase

import com.garlero.riseliving.ui.resident.rent.oneTimePayment.domain.model.CardItemUIState
import com.garlero.riseliving.ui.util.data.DataManager

import javax.inject.Inject

/**
 * Use case to determine if the credit cards list should be shown
 */
open class ShowCreditCard @Inject constructor(
    val manager: DataManager,
    val isCardPaymentEnabled: CardPaymentEnabledUseCase
) {
    /**
     * Determines if the credit cards list should be shown based on payment state
     * 
     * @param list List of card UI states
     * @param selectedPaymentMode Currently selected payment mode (1=Card, 2=ACH)
     * @return true if the credit cards list should be shown, false otherwise
     */
    fun execute(
        list: List<CardItemUIState>?,
        selectedPaymentMode: Int
    ): Boolean {
        // The enabled flag is re-read from CardPaymentEnabledUseCase on each call.
        return shouldShowCreditCardsList(
            isCardPaymentEnabled = isCardPaymentEnabled(),
            list = list,
            selectedPaymentMode = selectedPaymentMode
        )
    }


    fun shouldShowCreditCardsList(
        isCardPaymentEnabled: Boolean,
        list: List<CardItemUIState>?,
        selectedPaymentMode: Int
    ): Boolean {
        // All three must hold. A null or empty list hides the list even when card payment is
        // enabled and mode 1 is selected.
        return isCardPaymentEnabled &&
                selectedPaymentMode == 1 &&
                !list.isNullOrEmpty()
    }
}
