/*
 * Handles the result of viewModel's add-bank-account event. Loading shows a progress message, and
 * a failure shows the exception's message in a snackbar. A success shows the server's answer in a
 * dialog and then reloads the list.
 */
package com.garlero.riseliving.ui.resident.rent.bankAccounts

import androidx.lifecycle.Observer
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.resident.payments.AddNewBankAccountResponse
import java.net.HttpURLConnection

class ObserveAddBankAccountObserver(
  private val activity: BankAccountListActivity,
) : Observer<Any?> {

  @Suppress("UNCHECKED_CAST")
  override fun onChanged(value: Any?) {
    // A value that is not a Result becomes null and is ignored.
    when (val result = value as? Result<*>) {
      is Result.Failure -> {
        activity.hideProgress()
        val message = result.exception.message
          ?: activity.resources.getString(R.string.common_something_went_wrong)
        activity.displayErrorSnackBar(message)
      }
      Result.Loading -> activity.showProgress(activity.resources.getString(R.string.payments_adding_bank_account_message))
      is Result.Success<*> -> {
        activity.hideProgress()
        // A code other than 200 shows message, then err, then a generic text, whichever is first
        // non-null. A code of 200 shows message under a success title only when it is present.
        if (((result.data as AddNewBankAccountResponse)
            .code != HttpURLConnection.HTTP_OK)
        ) {
          val message = ((result.data as AddNewBankAccountResponse)
            .message) ?: ((result.data as AddNewBankAccountResponse)
            .err) ?: activity.resources.getString(R.string.common_something_went_wrong)
          activity.showDialog(message, activity.resources.getString(R.string.common_alert))
        } else {
          ((result.data as AddNewBankAccountResponse)
            .message)?.let { message ->
            activity.showDialog(message, activity.resources.getString(R.string.common_success))
          }
        }
        // Runs for both codes, after the dialog has been queued.
        activity.onContentLoadStart()
        activity.getHomeCheckAndSave()
      }
      null -> {}
    }
  }
}
