/*
 * Callback for a set-default call. Any response reloads the list and sets the result to
 * RESULT_CANCELED; the "default_bank_id" extra is added only when the ACH payment source is 1.
 */
package com.garlero.riseliving.ui.resident.rent.bankAccounts

import android.app.Activity
import android.content.Intent
import android.widget.Toast

import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.resident.payments.AddCardResponse
import com.garlero.riseliving.network.apiHelper.OnCallbackListener

import retrofit2.Call

class SetDefaultBankAccountCallback(
  private val activity: BankAccountListActivity,
  private val id: String,
) : OnCallbackListener<AddCardResponse> {

  /**
   * Shows errorModel's message as a long toast, which may be null.
   */
  override fun onFailure(call: Call<AddCardResponse>?, errorModel: ErrorModel?, isRetryOption: Boolean) {
    activity.hideProgress()
    Toast.makeText(activity, errorModel?.msg, Toast.LENGTH_LONG).show()
  }

  /**
   * Runs whatever the response holds, including a null or non-200 response. The activity stays
   * open after the result is set.
   */
  override fun onResponse(response: AddCardResponse?) {
    activity.onContentLoadStart()
    val intent = Intent()
    if (activity.dataManager.achPaymentSource == 1) {
      intent.putExtra("default_bank_id", id)
    }
    activity.setResult(Activity.RESULT_CANCELED, intent)
  }
}
