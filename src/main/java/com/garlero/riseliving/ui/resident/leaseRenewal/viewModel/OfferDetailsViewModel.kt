/*
 * Holds the data for the lease renewal offer detail screen as LiveData fetched through
 * LeaseRenewalRepository: the offer details for a term, the rentable items, and the response to a
 * renewal submission. Each fetch method replaces its field with the LiveData that the repository
 * returns. A getter must therefore be read after its fetch method has run, or it returns the empty
 * instance made in init rather than the repository's.
 */
package com.garlero.riseliving.ui.resident.leaseRenewal.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garlero.riseliving.ui.resident.leaseRenewal.model.LeaseOffers
import com.garlero.riseliving.ui.resident.leaseRenewal.model.LeaseSubmitRequest
import com.garlero.riseliving.ui.resident.leaseRenewal.model.LeaseSubmitResponse
import com.garlero.riseliving.ui.resident.leaseRenewal.model.RentableItemsResponse
import com.garlero.riseliving.ui.resident.leaseRenewal.repository.LeaseRenewalRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class OfferDetailsViewModel @Inject constructor(private val leaseRenewalRepository: LeaseRenewalRepository): ViewModel() {

    var mutableLeaseOffersLiveData: MutableLiveData<LeaseOffers?>? = null
    var rentableItemsMutableLiveData: MutableLiveData<RentableItemsResponse>? = null
    var renewalOfferResponseMutableLiveData: MutableLiveData<LeaseSubmitResponse>? = null

    /**
     * All three fields start as empty LiveData, so the getters return non-null values before any
     * fetch has run.
     */
    init {
        mutableLeaseOffersLiveData = MutableLiveData()
        rentableItemsMutableLiveData = MutableLiveData()
        renewalOfferResponseMutableLiveData = MutableLiveData()
    }
    fun getOfferDetails(termId: String) {
        mutableLeaseOffersLiveData = leaseRenewalRepository.getRenewalOfferDetails(termId)
    }

    fun getRentableItemsRequest() {
        rentableItemsMutableLiveData = leaseRenewalRepository.getRentableItems()
    }
    fun getLeaseOfferDetails() = mutableLeaseOffersLiveData
    fun getRentableItems() = rentableItemsMutableLiveData
    /**
     * Returns the same instance it stores in the field, so the caller can observe the submit
     * result directly.
     */
    fun submitLeaseRequest(leaseSubmitRequest: LeaseSubmitRequest): MutableLiveData<LeaseSubmitResponse>? {
        renewalOfferResponseMutableLiveData = leaseRenewalRepository.submitLeaseRequest(leaseSubmitRequest)
        return renewalOfferResponseMutableLiveData
    }
}
