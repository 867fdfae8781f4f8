/*
 * Handles the result of viewModel's verify-bank-account event, the step between Plaid and adding
 * the account. Loading and failure are handled the same way as in ObserveAddBankAccountObserver,
 * each with its own message. A successful answer with code 200 yields a token, which either opens
 * the activity's user-info form or is sent at once as a new-account request.
 */
package com.garlero.riseliving.ui.resident.rent.bankAccounts

import androidx.lifecycle.Observer
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.resident.payments.AddNewBankAccountRequest
import com.garlero.riseliving.ui.resident.rent.bankAccounts.addBankAccounts.plaid.model.VerificationBankAccountResponse
import java.net.HttpURLConnection

class ObserveLinkTokenObserver(
  private val activity: BankAccountListActivity,
) : Observer<Any?> {

  @Suppress("UNCHECKED_CAST")
  override fun onChanged(value: Any?) {
    // A value that is not a Result falls into the null branch and is ignored.
    when (val result = value as? Result<*>) {
      is Result.Failure -> {
        activity.hideProgress()
        val message = result.exception.message
          ?: activity.resources.getString(R.string.common_something_went_wrong)
        activity.displayErrorSnackBar(message)
      }
      Result.Loading -> activity.showProgress(activity.resources.getString(R.string.payments_verify_bank_account_message))
      is Result.Success<*> -> {
        activity.hideProgress()
        // A code other than 200 shows the server's message in an alert dialog, or a generic text
        // when the message is null.
        if (((result.data as VerificationBankAccountResponse)
            .code != HttpURLConnection.HTTP_OK)
        ) {
          val message = ((result.data as VerificationBankAccountResponse)
            .message) ?: activity.resources.getString(R.string.common_something_went_wrong)
          activity.showDialog(message, activity.resources.getString(R.string.common_alert))
        } else {
          // ACH payment source 2 uses the processor token, any other source the Stripe bank account token
          if (activity.dataManager.achPaymentSource == 2) {
            (result.data as VerificationBankAccountResponse).result?.processorToken?.let {
              // If processorToken is missing, nothing further happens. Progress was already hidden
              // above, so the screen is left idle.
              activity.showUserInfoForm(it)
            }
          } else {
            (result.data as VerificationBankAccountResponse).result?.stripeBankAccountToken?.let {
              // Only the gateway token id and gateway type 1 are filled in. The added account is
              // reported through ObserveAddBankAccountObserver.
              val request = AddNewBankAccountRequest()
              request.gatewayToken.id = it
              request.gatewayType = 1
              activity.viewModel.addNewBankAccount(request)
            }
          }
        }
      }
      null -> {}
    }
  }
}
