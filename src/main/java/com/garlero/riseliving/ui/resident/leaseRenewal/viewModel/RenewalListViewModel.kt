/*
 * Supplies the renewal offer list screen with the offer list, reshaped into a ResponseModel that
 * carries a success or error status. It also keeps the offer the user picked so another observer
 * can read it. onItemClick writes the selection and getSelectedLeaseOffer reads it, and both use
 * the one MutableLiveData made in init.
 */
package com.garlero.riseliving.ui.resident.leaseRenewal.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.garlero.riseliving.models.common.ResponseModel
import com.garlero.riseliving.network.constants.Constants
import com.garlero.riseliving.utils.GsonUtilities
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

    /**
     * On success the data is the offers part of the response as JSON (the screen reads it as
     * AllLeaseOffers); on error it carries the repository's message.
     */
    val request: LiveData<ResponseModel<Any?>>?
        get() {
            // Every read of this property calls getRenewalOfferList again and maps the result into
            // a new LiveData, so a caller should read it once and observe that instance. An
            // errorMessage of null or "" gives API_CALL_SUCCESS, and any other text gives
            // API_CALL_ERROR with null data.
            return leaseRenewalRepository.getRenewalOfferList().map { response: RenewalOfferListResponse ->
                if (response.errorMessage.isNullOrEmpty()) {
                    ResponseModel<Any?>(Constants.API_CALL_SUCCESS, GsonUtilities.getGson().toJson(response.renewalData))
                } else {
                    ResponseModel<Any?>(Constants.API_CALL_ERROR, null, response.errorMessage)
                }
            }
        }

    fun onItemClick(leaseOffers: LeaseOffers) {
        // Assigning value rather than calling postValue means this must run on the main thread.
        mutableSelectedLeaseOffers?.value = leaseOffers
    }
    fun getSelectedLeaseOffer() = mutableSelectedLeaseOffers
}
