/*
 * Gathers the one-time payment screen's visibility flags, loading flags and error message into one
 * snapshot; every Boolean defaults to false and errorMessage to null, so a default instance shows
 * nothing and is not loading.
 */
package com.garlero.riseliving.ui.resident.rent.oneTimePayment.domain.model

/**
 * All fields are val, so a new state is built rather than changed in place, for example with
 * copy(isLoading = true).
 */
data class OneTimePaymentUIState(
    val showCreditCardsRecyclerView: Boolean = false,
    val showBankAccountsRecyclerView: Boolean = false,
    val showNoCardsAddedMessage: Boolean = false,
    val showNoBankAccountsAddedMessage: Boolean = false,
    val showPayViaCardButton: Boolean = false,
    val showPayViaBankButton: Boolean = false,
    val showManageCardsButton: Boolean = false,
    val showManageBankAccountsButton: Boolean = false,
    val isLoading: Boolean = false,
    val errorMessage: String? = null,
    val showMakePayment: Boolean = false,
    val isStripeRevoked : Boolean =false,
    val showCards: Boolean = false,
    val showBanks: Boolean = false,
    val showAddCard: Boolean = false,
    val showAddBank: Boolean = false,
    val cardPaymentEnabled: Boolean = false,
    val payViaBankButton: Boolean = false,
    val cardSelected: Boolean = false,
    val bankSelected: Boolean = false,
    val loading: Boolean = false,
    val processingFee: Boolean = false,
    val refresh: Boolean = false
)
