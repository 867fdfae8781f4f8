package com.garlero.riseliving.ui.resident.leaseRenewal.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garlero.riseliving.ui.resident.leaseRenewal.model.LeaseOffers
import com.garlero.riseliving.ui.resident.leaseRenewal.model.RenewalOfferListResponse
import com.garlero.riseliving.ui.resident.leaseRenewal.repository.LeaseRenewalRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class RenewalListViewModel @Inject constructor(private val leaseRenewalRepository: LeaseRenewalRepository): ViewModel() {

   var mutableSelectedLeaseOffers: MutableLiveData<LeaseOffers>? = null

    init {
        mutableSelectedLeaseOffers = MutableLiveData()
    }

    val request: MutableLiveData<RenewalOfferListResponse>?
        get() {
            // Nothing is cached here; each call returns whatever the repository gives, so each caller
            // observes its own result.
            return leaseRenewalRepository.getRenewalOfferList()
        }

    fun onItemClick(leaseOffers: LeaseOffers) {
        // setValue must run on the main thread; observers of getSelectedLeaseOffer get the clicked
        // offer.
        mutableSelectedLeaseOffers?.value = leaseOffers
    }
    fun getSelectedLeaseOffer() = mutableSelectedLeaseOffers
}
