/*
 * Fetches a resident's bank accounts and payment sources from the resident API and hands each
 * result back as a new MutableLiveData for the caller to observe. Each method creates the
 * LiveData, enqueues the call through ApiHelper.enqueueWithRetry and returns at once, and the
 * listener fills in the value later. On failure the listener posts an otherwise empty response
 * object whose errorMessage holds the failure text, so failures reach observers as values, not
 * exceptions.
 */
package com.garlero.riseliving.ui.resident.rent.repository

import androidx.lifecycle.MutableLiveData
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.ResourceProvider
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.common.user.BankAccountList
import com.garlero.riseliving.models.resident.payments.GetPaymentSourcesResponse
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import retrofit2.Call
import timber.log.Timber

class BankRepository {

    fun getBankAccountList(achPaymentSourceType: Int?): MutableLiveData<BankAccountList> {
        val data = MutableLiveData<BankAccountList>()
        // The user id is read from App.dataManager when the call is built, and a null
        // achPaymentSourceType is passed on unchanged.
        val call = App.serverResidentAPI.getBankAccounts(App.dataManager.userId, achPaymentSourceType)

        ApiHelper.enqueueWithRetry(
            call,
            object : OnCallbackListener<BankAccountList> {
                override fun onFailure(
                    call: Call<BankAccountList>?,
                    errorModel: ErrorModel?,
                    isRetryOption: Boolean,
                ) {
                    // The observer sees the text set by setErrorDataValue, which uses the common
                    // unexpected-error string when errorModel or its msg is null.
                    setErrorDataValue(data, errorModel?.msg)
                    Timber.e("Get Bank Account List Failed, Message: ${errorModel?.msg}\nRequest Url: ${call?.request()?.url}")
                }

                override fun onResponse(response: BankAccountList?) {
                    // A null response is posted as null rather than turned into an error, so
                    // observers may receive null.
                    data.value = response
                }
            },
        )
        return data
    }

    fun getPaymentSource(): MutableLiveData<GetPaymentSourcesResponse> {
        val data = MutableLiveData<GetPaymentSourcesResponse>()
        val call = App.serverResidentAPI.getPaymentSources()

        ApiHelper.enqueueWithRetry(
            call,
            object : OnCallbackListener<GetPaymentSourcesResponse> {
                override fun onFailure(
                    call: Call<GetPaymentSourcesResponse>?,
                    errorModel: ErrorModel?,
                    isRetryOption: Boolean,
                ) {
                    // Unlike the bank-account path, the shown message comes from
                    // errorModel.errorResponse, while msg is only logged.
                    val getPaymentResponse = GetPaymentSourcesResponse().apply {
                        errorMessage = errorModel?.errorResponse
                            ?: ResourceProvider.getString(R.string.common_unexpected_error)
                    }
                    data.value = getPaymentResponse
                    Timber.e("Get PaymentSource Failed, Message: ${errorModel?.msg}\nRequest Url: ${call?.request()?.url}")
                }

                override fun onResponse(response: GetPaymentSourcesResponse?) {
                    data.value = response
                }
            },
        )
        return data
    }

    /**
     * Replaces the value with an empty BankAccountList that carries only errorMessage; setValue
     * must run on the main thread, so callers must invoke this there.
     */
    fun setErrorDataValue(
        data: MutableLiveData<BankAccountList>,
        msg: String? = null,
    ) {
        val bankAccountList = BankAccountList().apply {
            errorMessage = msg ?: ResourceProvider.getString(R.string.common_unexpected_error)
        }
        data.value = bankAccountList
    }
}
