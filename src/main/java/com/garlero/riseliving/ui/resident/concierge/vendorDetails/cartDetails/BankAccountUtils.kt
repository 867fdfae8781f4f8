package com.garlero.riseliving.ui.resident.concierge.vendorDetails.cartDetails

import com.garlero.riseliving.databinding.ActivityShoppingBasketBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.common.user.BankAccountList
import com.garlero.riseliving.ui.util.data.DataManager

/**
 * Fills the cart screen's payment section from the payment-method list response.
 */
object BankAccountUtils {

    /**
     * An error response shows its message. Otherwise the response's cards and verified bank
     * accounts go into the controller; the given ids (or, with selectDefault, the default sources)
     * are preselected. Without a payment source (paymentProcessing false) the pay controls are
     * hidden, and bank accounts are only offered while an ACH source is set.
     */
    fun displayPaymentMethodAccounts(
        activity: CartActivity,
        mPaymentController: PaymentController,
        binding: ActivityShoppingBasketBinding,
        response: BankAccountList?,
        selectedBankAccountId: String?,
        dataManager: DataManager,
        selectDefault: Boolean,
        selectedCardId: String?,
        paymentProcessing: Boolean
    ) {
        activity.hideProgress()
        if (!response?.errorMessage.isNullOrEmpty()) {
            activity.displayErrorSnackBar(response?.errorMessage)
            return
        }
        val data = response?.data ?: return
        activity.accountsData = data
        data.bankAccounts?.let { mPaymentController.initBankAccounts(it) }
        data.savedCards?.let { mPaymentController.initCards(it) }
        mPaymentController.checkPaymentType()

        if ((dataManager.achPaymentSource ?: 0) == 0) {
            binding.btnPayBankAccount.gone()
        }
        if (!paymentProcessing) {
            binding.llButtons.gone()
            binding.btnMakePayment.gone()
        }

        mPaymentController.bankAccountList.firstOrNull { it.id == selectedBankAccountId }?.isSelected = true
        mPaymentController.cartList.firstOrNull { it.cardId == selectedCardId }?.isSelected = true
        if (selectDefault && selectedBankAccountId == null && selectedCardId == null) {
            mPaymentController.initDefault(data.bankAccounts, data.savedCards)
        }
        activity.setPaymentTermsAndConditions()
    }
}
