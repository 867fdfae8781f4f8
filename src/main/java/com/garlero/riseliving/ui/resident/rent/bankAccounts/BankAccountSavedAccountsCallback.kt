/*
 * Handles the saved bank account list response. Progress is hidden first in both cases. A null or
 * empty error message counts as success and passes the accounts and terms data to the activity,
 * while any other error message is shown in a snack bar with an action.
 */
package com.garlero.riseliving.ui.resident.rent.bankAccounts

import com.garlero.riseliving.models.common.user.BankAccountList
import timber.log.Timber

// Handles the saved bank account list response
class BankAccountSavedAccountsCallback(
    private val bankAccountListActivity: BankAccountListActivity,
    private val paymentSource: Int
) : (BankAccountList) -> Unit {

    override fun invoke(bankAccountListResponse: BankAccountList) {
        bankAccountListActivity.hideProgress()
        if (bankAccountListResponse.errorMessage.isNullOrEmpty()) {
            Timber.d("BankAccountListActivity: getSavedAccountList - ${bankAccountListResponse.data?.bankAccounts?.size} - PaymentType:  $paymentSource  - Success")
            // A null account list skips getList, but the terms text is still set, even with null
            // data.
            bankAccountListResponse.data?.bankAccounts?.let {
                bankAccountListActivity.getList(
                    it
                )
            }
            bankAccountListActivity.setTermsAndConditionsText(bankAccountListResponse.data)
        } else {
            Timber.d("BankAccountListActivity: getSavedAccountList - PaymentType: $paymentSource - Failed")
            bankAccountListActivity.showSnackBarWithAction(bankAccountListResponse.errorMessage)
        }
    }
}
