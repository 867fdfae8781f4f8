/*
 * Gets the Stripe public key through an injected PaymentRepository. getStripePublicKey stores the
 * repository's LiveData in a public field and returns it.
 */
package com.garlero.riseliving.ui.resident.rent.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.garlero.riseliving.models.resident.payments.GetPublicKeyResponse
import com.garlero.riseliving.ui.resident.rent.repository.PaymentRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class StripeViewModel @Inject constructor(private val paymentRepository: PaymentRepository): ViewModel() {

    /**
     * Null until getStripePublicKey is first called. Each call replaces it with whatever the
     * repository returns.
     */
    var mutableStripePublicKeyResponseLiveData: MutableLiveData<GetPublicKeyResponse>? = null

    fun getStripePublicKey(): MutableLiveData<GetPublicKeyResponse>? {
        mutableStripePublicKeyResponseLiveData =
            paymentRepository.getStripePublicKey()
        return mutableStripePublicKeyResponseLiveData
    }

}
