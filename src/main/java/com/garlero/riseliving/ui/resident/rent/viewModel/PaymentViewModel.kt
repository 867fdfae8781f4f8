/*
 * Wraps an injected IPaymentRepository for the rent payment screens. It covers the amount due, two
 * payment-URL lookups and the saved payment sources. Each request runs as a coroutine in
 * viewModelScope, so it stops when the ViewModel is cleared. Any exception is turned into
 * Result.Failure by the shared extension function and does not escape the coroutine.
 */
package com.garlero.riseliving.ui.resident.rent.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.resident.payments.GetPaymentSourcesResponse
import com.garlero.riseliving.ui.resident.rent.model.BiltPaymentUrlResponse
import com.garlero.riseliving.ui.resident.rent.model.PaymentDueAmountResponse
import com.garlero.riseliving.ui.resident.rent.model.PaymentusPaymentUrlResponse
import com.garlero.riseliving.ui.resident.rent.repository.IPaymentRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

/**
 * Each request writes Loading, then the result, into its own LiveData. Outside code only gets
 * read-only LiveData from the getters.
 */
// Hands a failed call to the LiveData's observers as Result.Failure.
private fun <T> Exception.getErrorFromException(liveData: MutableLiveData<Result<T>>) {
    // Setting value needs the main thread. viewModelScope launches on the main dispatcher, so the
    // catch blocks that call this meet that rule.
    liveData.value = Result.Failure(this)
}

@HiltViewModel
class PaymentViewModel @Inject constructor(private val repo:IPaymentRepository): ViewModel() {

    private val mutableDueAmountLiveData = MutableLiveData<Result<PaymentDueAmountResponse>>()
    private val mutableBiltPaymentInfoLiveData = MutableLiveData<Result<BiltPaymentUrlResponse>>()
    private val mutablePaymentusPaymentInfoLiveData = MutableLiveData<Result<PaymentusPaymentUrlResponse>>()
    private val mutablePaymentSourceResponseLiveData = MutableLiveData<Result<GetPaymentSourcesResponse>>()

    /**
     * Calling this again starts an overlapping coroutine. The LiveData ends up holding whichever
     * result is written last.
     */
    fun getPaymentDueAmount() {
        viewModelScope.launch {
            try {
                // Loading is set before the suspend call. If repo.getDueAmount throws, the catch
                // block writes Failure over Loading.
                mutableDueAmountLiveData.value = Result.Loading
                // The repository returns a whole Result, so a Failure can arrive here without any
                // exception reaching the catch.
                mutableDueAmountLiveData.value= repo.getDueAmount()
            } catch (e: Exception) {
                e.getErrorFromException(mutableDueAmountLiveData)
            }
        }
    }
    fun getPaymentDueAmountLiveData(): LiveData<Result<PaymentDueAmountResponse>> {
        return mutableDueAmountLiveData
    }

    /**
     * Works like getPaymentDueAmount. Observers of getBiltPaymentInfoLiveData see Loading, then
     * the repository's Result or a Failure.
     */
    fun getBiltPaymentInformation() {
        viewModelScope.launch{
            try {
                mutableBiltPaymentInfoLiveData.value = Result.Loading
                mutableBiltPaymentInfoLiveData.value= repo.getBiltPaymentUrl()
            } catch (e: Exception) {
                e.getErrorFromException(mutableBiltPaymentInfoLiveData)
            }
        }
    }

    /**
     * Works like getPaymentDueAmount. The outcome reaches only getPaymentusPaymentInfoLiveData.
     */
    fun getPaymentusPaymentInformation() {
        viewModelScope.launch{
            try {
                mutablePaymentusPaymentInfoLiveData.value = Result.Loading
                mutablePaymentusPaymentInfoLiveData.value= repo.getPaymentusPaymentUrl()
            } catch (e: Exception) {
                e.getErrorFromException(mutablePaymentusPaymentInfoLiveData)
            }
        }
    }

    fun getBiltPaymentInfoLiveData(): LiveData<Result<BiltPaymentUrlResponse>> {
        return mutableBiltPaymentInfoLiveData
    }

    fun getPaymentusPaymentInfoLiveData(): LiveData<Result<PaymentusPaymentUrlResponse>> {
        return mutablePaymentusPaymentInfoLiveData
    }

    /**
     * This returns nothing, unlike BankAccountViewModel.getPaymentSource. The result arrives only
     * through getPaymentSourceLiveData, so observe that first.
     */
    fun getPaymentSource() {
        viewModelScope.launch{
            try {
                mutablePaymentSourceResponseLiveData.value = Result.Loading
                mutablePaymentSourceResponseLiveData.value= repo.getPaymentSource()

            } catch (e: Exception) {
                e.getErrorFromException(mutablePaymentSourceResponseLiveData)
            }
        }
    }

    fun getPaymentSourceLiveData(): LiveData<Result<GetPaymentSourcesResponse>> {
        return mutablePaymentSourceResponseLiveData
    }

}
