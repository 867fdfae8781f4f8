/*
 * Reacts to each state of the link token request. Loading shows the please-wait progress message,
 * and Failure hides progress and shows the exception message or a generic fallback. Success hides
 * progress, builds a Plaid LinkTokenConfiguration from the returned link token and launches
 * linkAccountToPlaid with it.
 */
package com.garlero.riseliving.ui.resident.rent.bankAccounts

import com.plaid.link.configuration.LinkTokenConfiguration
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.Result

class LinkTokenResultHandler(private val bankAccountListActivity: BankAccountListActivity) :
    (Result<*>) -> Unit {

    override fun invoke(result: Result<*>) {
        when (result) {
            is Result.Failure -> {
                bankAccountListActivity.hideProgress()
                val message = result.exception.message ?: bankAccountListActivity.resources.getString(
                    R.string.common_something_went_wrong
                )
                bankAccountListActivity.displayErrorSnackBar(message)
            }
            Result.Loading -> {
                bankAccountListActivity.showProgress(
                    bankAccountListActivity.resources.getString(
                        R.string.common_loading_please_wait_message
                    )
                )
            }
            is Result.Success<*> -> {
                bankAccountListActivity.hideProgress()
                // The success data is cast to LinkTokenResponse, so any other data type throws a
                // ClassCastException here.
                val linkTokenConfiguration = LinkTokenConfiguration.Builder()
                    .token((result.data as LinkTokenResponse).data.linkToken).build()
                bankAccountListActivity.linkAccountToPlaid.launch(linkTokenConfiguration)
            }
        }
    }
}
