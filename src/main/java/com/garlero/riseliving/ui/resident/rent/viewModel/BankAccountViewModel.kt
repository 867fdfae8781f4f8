/*
 * Gives the UI bank data by passing each request to a BankRepository and handing back the
 * repository's LiveData unchanged.
 */
package com.garlero.riseliving.ui.resident.rent.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.garlero.riseliving.models.common.user.BankAccountList
import com.garlero.riseliving.models.resident.payments.GetPaymentSourcesResponse
import com.garlero.riseliving.ui.resident.rent.repository.BankRepository

class BankAccountViewModel :ViewModel(){
    private val mutableBankAccountListLiveData = MutableLiveData<BankAccountList?>()
    private val mutablePaymentSourceResponseLiveData = MutableLiveData<GetPaymentSourcesResponse?>()

    /**
     * Each BankAccountViewModel builds its own repository here; nothing is injected.
     */
    private val bankRepository:BankRepository =BankRepository()

    fun getPaymentSource(): MutableLiveData<GetPaymentSourcesResponse>? {
        return bankRepository.getPaymentSource()
    }


    /**
     * achPaymentSourceType may be null and is passed on as is.
     */
    fun getBankAccountList(achPaymentSourceType: Int?): MutableLiveData<BankAccountList>? {
        return bankRepository.getBankAccountList(achPaymentSourceType)
    }


}
