/*
 * Loads the resident's ledger balance, ledger entries, transactions and Stripe public key from
 * ServerResidentAPI, using the user, property and unit ids held by the injected DataManager. Each
 * fetch enqueues its call through ApiHelper.enqueueWithRetry and gives back a MutableLiveData that
 * the listener fills in later. The listener posts the response only when it passes a check, which
 * is a code of 200 or a non-empty Stripe key. Otherwise a setError method posts an empty response
 * that holds just an error string, so observers must inspect that field instead of expecting an
 * exception.
 */
package com.garlero.riseliving.ui.resident.rent.repository

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.resident.payments.GetLedgerBalanceResponse
import com.garlero.riseliving.ui.resident.rent.ledgers.SingletonLedgerEntries
import com.garlero.riseliving.models.resident.payments.GetLedgerResponse
import com.garlero.riseliving.models.resident.payments.GetPublicKeyResponse
import com.garlero.riseliving.models.resident.payments.GetTransactionsResponse
import com.garlero.riseliving.network.ServerResidentAPI
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.util.data.DataManager
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import retrofit2.Call

/**
 * Hilt constructs this class. The application context is used only to resolve the fallback error
 * string.
 */
class PaymentRepository @Inject constructor(
    @ApplicationContext val context: Context,
    val serverResidentAPI: ServerResidentAPI,
    val dataManager: DataManager,
) {
    /**
     * Fetches the current ledger balance for the resident.
     */
    fun getLedgerBalance(data: MutableLiveData<GetLedgerBalanceResponse>): MutableLiveData<GetLedgerBalanceResponse> {
        // This call takes the caller's LiveData rather than creating one, so repeated refreshes
        // update the same observed object. Its positional arguments put unitsId before propertyId,
        // unlike getLedgers, so keep each call in step with its own ServerResidentAPI method.
        val call = serverResidentAPI.getLedgerBalance(
            dataManager.userId,
            dataManager.unitsId,
            false.toString(),
            dataManager.propertyId,
        )

        ApiHelper.enqueueWithRetry(
            call,
            object : OnCallbackListener<GetLedgerBalanceResponse> {
                override fun onFailure(
                    call: Call<GetLedgerBalanceResponse>?,
                    errorModel: ErrorModel?,
                    isRetryOption: Boolean,
                ) {
                    setErrorLedgerBalance(data, errorModel?.msg)
                }

                override fun onResponse(response: GetLedgerBalanceResponse?) {
                    // takeIf yields null for a null response, a null code or any other code (for
                    // example 500), and the elvis branch then posts the generic error without a
                    // server message. The let block ends in an assignment and returns Unit, so the
                    // elvis branch does not also run on success.
                    response?.code?.takeIf { it == 200 }?.let {
                        data.value = response
                        // Also writes the balance, converted to Float, into the shared total
                        // LiveData from SingletonLedgerEntries; when data or ledgerBalance is
                        // null, the total becomes null.
                        SingletonLedgerEntries.getMutableLiveDataTotal().value = response.data?.ledgerBalance?.toFloat()
                    } ?: setErrorLedgerBalance(data)
                }
            },
        )
        return data
    }

    /**
     * Fetches ledger entries based on provided parameters.
     */
    fun getLedgerEntries(
        numberOfPages: Int?,
        fromDate: String?,
        toDate: String?,
        ledgerBalance: Float?,
    ): MutableLiveData<GetLedgerResponse> {
        val data = MutableLiveData<GetLedgerResponse>()
        // Each request gets its own new LiveData, so observers of an earlier page or date range
        // are not updated by it; all filter arguments are nullable and passed as given.
        val call =
            serverResidentAPI.getLedgers(
                dataManager.userId,
                dataManager.propertyId,
                dataManager.unitsId,
                numberOfPages,
                fromDate,
                toDate,
                ledgerBalance,
            )

        ApiHelper.enqueueWithRetry(
            call,
            object : OnCallbackListener<GetLedgerResponse> {
                override fun onFailure(
                    call: Call<GetLedgerResponse>?,
                    errorModel: ErrorModel?,
                    isRetryOption: Boolean,
                ) {
                    setErrorLedgerResponse(data, errorModel?.msg)
                }

                override fun onResponse(response: GetLedgerResponse?) {
                    response?.code?.takeIf { it == 200 }?.let {
                        data.value = response
                    } ?: setErrorLedgerResponse(data)
                }
            },
        )
        return data
    }

    /**
     * Retrieves the Stripe public key.
     */
    fun getStripePublicKey(): MutableLiveData<GetPublicKeyResponse>? {
        // The return type is declared nullable, but the method always returns this non-null
        // LiveData.
        val data = MutableLiveData<GetPublicKeyResponse>()
        val call = serverResidentAPI.getPublicKey()

        ApiHelper.enqueueWithRetry(
            call,
            object : OnCallbackListener<GetPublicKeyResponse> {
                override fun onFailure(
                    call: Call<GetPublicKeyResponse>?,
                    errorModel: ErrorModel?,
                    isRetryOption: Boolean,
                ) {
                    setErrorStripePublicKey(data, errorModel?.msg)
                }

                override fun onResponse(response: GetPublicKeyResponse?) {
                    // Success here depends only on data being non-null and non-empty, and the code
                    // is not checked; an empty key falls through to the generic error.
                    if (!response?.data.isNullOrEmpty()) {
                        data.value = response
                    } else {
                        setErrorStripePublicKey(data)
                    }
                }
            },
        )
        return data
    }

    /**
     * Fetches transaction history based on provided parameters.
     */
    fun getTransactions(
        numberOfPages: Int?,
        fromDate: String?,
        toDate: String?,
    ): MutableLiveData<GetTransactionsResponse> {
        val data = MutableLiveData<GetTransactionsResponse>()
        val call = serverResidentAPI.getTransactions(
            dataManager.userId,
            dataManager.propertyId,
            dataManager.unitsId,
            numberOfPages,
            fromDate,
            toDate,
        )

        ApiHelper.enqueueWithRetry(
            call,
            object : OnCallbackListener<GetTransactionsResponse> {
                override fun onFailure(
                    call: Call<GetTransactionsResponse>?,
                    errorModel: ErrorModel?,
                    isRetryOption: Boolean,
                ) {
                    setErrorTransactionResponse(data, errorModel?.msg)
                }

                override fun onResponse(response: GetTransactionsResponse?) {
                    response?.code?.takeIf { it == 200 }?.let {
                        data.value = response
                    } ?: setErrorTransactionResponse(data)
                }
            },
        )
        return data
    }

    /**
     * Sets error message for ledger balance LiveData.
     */
    fun setErrorLedgerBalance(
        data: MutableLiveData<GetLedgerBalanceResponse>,
        msg: String? = null,
    ) {
        // Builds an otherwise empty response with errorMessage set, falling back to
        // common_unexpected_error from the application resources when msg is null. Like every
        // setter here, it uses setValue and so must run on the main thread.
        val getLedgerResponse = GetLedgerBalanceResponse().apply {
            errorMessage = msg ?: context.resources.getString(R.string.common_unexpected_error)
        }
        data.value = getLedgerResponse
    }

    /**
     * Sets error message for ledger LiveData.
     */
    fun setErrorLedgerResponse(
        data: MutableLiveData<GetLedgerResponse>,
        msg: String? = null,
    ) {
        val getLedgerResponse = GetLedgerResponse().apply {
            errorMessage = msg ?: context.resources.getString(R.string.common_unexpected_error)
        }
        data.value = getLedgerResponse
    }

    /**
     * Sets error message for Stripe public key LiveData.
     */
    fun setErrorStripePublicKey(
        data: MutableLiveData<GetPublicKeyResponse>,
        msg: String? = null,
    ) {
        val getPublicKeyResponse = GetPublicKeyResponse().apply {
            errorMessage = msg ?: context.resources.getString(R.string.common_unexpected_error)
        }
        data.value = getPublicKeyResponse
    }

    /**
     * Sets error message for transaction LiveData.
     */
    fun setErrorTransactionResponse(
        data: MutableLiveData<GetTransactionsResponse>,
        msg: String? = null,
    ) {
        val getTransactionsResponse = GetTransactionsResponse().apply {
            // Transactions carry their error in err, not errorMessage, so observers of this
            // LiveData must read that field.
            err = msg ?: context.resources.getString(R.string.common_unexpected_error)
        }
        data.value = getTransactionsResponse
    }
}
