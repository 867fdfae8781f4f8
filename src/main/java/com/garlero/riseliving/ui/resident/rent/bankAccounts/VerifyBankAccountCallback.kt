/*
 * Handles the answer to the verify-bank-account call made from the verify dialog. A code of 200
 * empties the shown list, reloads it from the server and shows any message. Other answers show err
 * or, failing that, message. Every path ends by hiding the activity's progress bar.
 */
package com.garlero.riseliving.ui.resident.rent.bankAccounts

import android.annotation.SuppressLint

import com.garlero.riseliving.R
import com.garlero.riseliving.invisible
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.resident.payments.VerifyBankAccountResponse
import com.garlero.riseliving.network.apiHelper.OnCallbackListener

import retrofit2.Call

import timber.log.Timber

class VerifyBankAccountCallback(
  private val activity: BankAccountListActivity,
) : OnCallbackListener<VerifyBankAccountResponse> {
  override fun onFailure(
    call: Call<VerifyBankAccountResponse>?,
    errorModel: ErrorModel?,
    isRetryOption: Boolean
  ) {
    Timber.d(" onFailure %s", errorModel?.msg)
    Timber.d("BankAccountListActivity: verifyBankAccount - Failed")
    errorModel?.msg?.let { activity.toast(it) }
    try {
      activity.binding.progressBar.invisible()
    } catch (e: Exception) {
    }
  }

  @SuppressLint("NotifyDataSetChanged")
  override fun onResponse(response: VerifyBankAccountResponse?) {
    Timber.d("BankAccountListActivity: verifyBankAccount - Success")
    if (response != null && response.code == 200) {
      // The list is cleared and the adapter notified before the reload, so the old rows do not
      // stay on screen while it runs.
      activity
        .bankAccountList.clear()
      activity
        .adapter
        ?.notifyDataSetChanged()
      activity.onContentLoadStart()
      response.message?.let {
        activity
          .showDialogAlert(it, activity.resources.getString(R.string.common_alert))
      }
    } else if (!response?.err.isNullOrEmpty()) {
      response?.err?.let { err
        ->
        activity
          .showDialogAlert(err, activity.resources.getString(R.string.common_alert))
      }
    } else {
      response?.message?.let {
        activity
          .showDialogAlert(it, activity.resources.getString(R.string.common_alert))
      }
    }
    try {
      activity
        .binding.progressBar.invisible()
    } catch (e:
        Exception,) {
      }
  }
}
