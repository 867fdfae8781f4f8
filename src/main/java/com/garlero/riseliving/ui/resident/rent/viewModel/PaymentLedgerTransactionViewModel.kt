/*
 * Serves a resident's ledger balance, ledger entries and transactions from an injected
 * PaymentRepository. The balance uses two steps: requestLedgerBalance hands the repository the
 * current LiveData and keeps whatever comes back, and getLedgerBalance returns that field. Entries
 * and transactions each take one call, which stores the repository's LiveData in a field and
 * returns it.
 */
package com.garlero.riseliving.ui.resident.rent.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.garlero.riseliving.models.resident.payments.GetLedgerBalanceResponse
import com.garlero.riseliving.models.resident.payments.GetLedgerResponse
import com.garlero.riseliving.models.resident.payments.GetTransactionsResponse
import com.garlero.riseliving.ui.resident.rent.repository.PaymentRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class PaymentLedgerTransactionViewModel @Inject constructor(private val paymentRepository: PaymentRepository) :ViewModel(){

    var mutableLedgerBalanceResponseLiveData: MutableLiveData<GetLedgerBalanceResponse> = MutableLiveData()
    /**
     * Stays null until getLedgerEntries runs, and each call replaces it.
     */
    var mutableLedgerResponseLiveData: MutableLiveData<GetLedgerResponse>? = null
    /**
     * Stays null until getTransactions runs, and each call replaces it.
     */
    var mutableTransactionsResponseLiveData: MutableLiveData<GetTransactionsResponse>? = null

    fun requestLedgerBalance() {
        mutableLedgerBalanceResponseLiveData =
            paymentRepository.getLedgerBalance(mutableLedgerBalanceResponseLiveData)
    }
    /**
     * Returns the LiveData the field holds right now. A caller who took it before
     * requestLedgerBalance sees new data only if the repository returned the instance it was
     * given.
     */
    fun getLedgerBalance(): MutableLiveData<GetLedgerBalanceResponse> {
        return mutableLedgerBalanceResponseLiveData
    }

    fun getLedgerEntries(numberOfPages: Int?, fromDate: String?, toDate: String?, ledgerBalance: Float?): MutableLiveData<GetLedgerResponse>? {
        mutableLedgerResponseLiveData =
            paymentRepository.getLedgerEntries(numberOfPages,fromDate,toDate,ledgerBalance)
        return mutableLedgerResponseLiveData
    }
    fun getTransactions( numberOfPages: Int?, fromDate: String?, toDate: String?): MutableLiveData<GetTransactionsResponse>? {
        mutableTransactionsResponseLiveData =
            paymentRepository.getTransactions(numberOfPages,fromDate,toDate)
        return mutableTransactionsResponseLiveData
    }




}
