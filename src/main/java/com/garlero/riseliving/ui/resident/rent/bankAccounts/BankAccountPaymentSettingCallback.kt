/*
 * Receives the payment settings response, stores the instant bank verification fee on the activity
 * when the server supplies one, then shows the verification options. On failure it only shows the
 * error snack bar, and the options are not shown.
 */
package com.garlero.riseliving.ui.resident.rent.bankAccounts

import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.common.property.PaymentSetting
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import retrofit2.Call

class BankAccountPaymentSettingCallback(private val bankAccountListActivity: BankAccountListActivity) :
    OnCallbackListener<PaymentSetting> {

    override fun onFailure(call: Call<PaymentSetting>?, errorModel: ErrorModel?, isRetryOption: Boolean) {
        bankAccountListActivity.displayErrorSnackBar(errorModel?.errorResponse)
    }

    override fun onResponse(paymentSettingResponse: PaymentSetting?) {
        if (paymentSettingResponse?.paymentSettingData != null) {
            // A missing fee leaves the activity's earlier value unchanged.
            paymentSettingResponse.paymentSettingData?.instantBankVerificationFee?.toFloat()
                ?.let { bankAccountListActivity.instantBankVerificationFee = it }
        }
        bankAccountListActivity.showVerificationOptions()
    }
}
