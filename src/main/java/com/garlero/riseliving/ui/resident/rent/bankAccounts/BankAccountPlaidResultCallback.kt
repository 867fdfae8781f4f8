/*
 * Handles the result of the Plaid Link flow. On success it stores the public token and link
 * metadata on the view model, then builds a VerifyBankRequest from them and sends it for
 * verification. On exit it shows the Plaid error's display message, or a generic fallback string
 * when no error is attached.
 */
package com.garlero.riseliving.ui.resident.rent.bankAccounts

import androidx.activity.result.ActivityResultCallback
import com.plaid.link.result.LinkExit
import com.plaid.link.result.LinkResult
import com.plaid.link.result.LinkSuccess
import com.garlero.riseliving.R
import com.garlero.riseliving.isNullOrEmpty
import com.garlero.riseliving.ui.resident.rent.bankAccounts.addBankAccounts.plaid.model.VerifyBankRequest

class BankAccountPlaidResultCallback(private val bankAccountListActivity: BankAccountListActivity) :
    ActivityResultCallback<LinkResult> {

    override fun onActivityResult(result: LinkResult) {
        when (result) {
            is LinkSuccess -> {
                bankAccountListActivity.viewModel.publicToken = result.publicToken
                bankAccountListActivity.viewModel.linkMetadata = result.metadata
                val verifyBankRequest = VerifyBankRequest()
                // Gateway type is 1 only when the activity's display account type is
                // "account_concierge"; otherwise it comes from the data manager's
                // achPaymentSource.
                verifyBankRequest.gatewayType =
                    if (bankAccountListActivity.displayAccountType == "account_concierge") {
                        1
                    } else {
                        bankAccountListActivity.dataManager.achPaymentSource
                    }
                verifyBankRequest.publicToken = bankAccountListActivity.viewModel.publicToken
                // Only the first linked account's id is sent; with null or empty accounts in the
                // metadata it is null.
                verifyBankRequest.accountId =
                    if (bankAccountListActivity.viewModel.linkMetadata?.accounts.isNullOrEmpty()) {
                        null
                    } else bankAccountListActivity.viewModel.linkMetadata?.accounts?.get(0)?.id
                bankAccountListActivity.viewModel.verifyBankAccount(verifyBankRequest)
            }
            is LinkExit -> {
                val message = result.error?.displayMessage ?: bankAccountListActivity.resources.getString(
                    R.string.common_something_went_wrong
                )
                bankAccountListActivity.showSnackBarMessage(message)
            }
        }
    }
}
