/*
 * Loads the details of one valet service and cancels a valet request, with each result turned into
 * a StatusData for the UI. Both calls replace their stored field with the repository's LiveData
 * and return a map of it, and the map chooses the status from errorMessage and, for details, also
 * from serviceData. Because the result is mapped, the choice runs only while someone observes the
 * returned LiveData, and each call makes a new mapped instance. The injected request object is
 * shared and filled in again on every detail call, not built anew.
 */
package com.garlero.riseliving.ui.resident.valet.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.garlero.riseliving.models.resident.valet.ResidentCancelValetResponse
import com.garlero.riseliving.models.resident.valet.ResidentValetDetailsRequest
import com.garlero.riseliving.models.resident.valet.ResidentValetDetailsResponse
import com.garlero.riseliving.network.constants.Status
import com.garlero.riseliving.network.constants.StatusData
import com.garlero.riseliving.ui.resident.valet.repository.ValetRepository
import com.garlero.riseliving.ui.util.data.DataManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ValetViewModel @Inject constructor(
    private val valetRepository: ValetRepository,
    private val valetDetailsRequest: ResidentValetDetailsRequest,
    private val dataManager: DataManager,
) : ViewModel() {
    private val mutableHideLoader = MutableLiveData<Boolean>()
    private val mutableValetDetailErrorLiveData = MutableLiveData<String>()
    var mutableCancelValetResponseLiveData = MutableLiveData<ResidentCancelValetResponse>()
    var mutableValetDetailsResponseLiveData = MutableLiveData<ResidentValetDetailsResponse>()
    private val mutableErrorMessageLiveData = MutableLiveData<String>()

    /**
     * An empty errorMessage counts as success because of isNullOrEmpty; for example "" gives
     * SUCCESS and "Timeout" gives ERROR carrying "Timeout".
     */
    fun cancelValetRequest(valetId: String?): LiveData<StatusData<ResidentCancelValetResponse>> {
        mutableCancelValetResponseLiveData = valetRepository.cancelValetRequest(valetId)
        return mutableCancelValetResponseLiveData.map { response ->
            if (response.errorMessage.isNullOrEmpty()) StatusData(Status.SUCCESS, response)
            else StatusData(Status.ERROR, response, response.errorMessage)
        }
    }

    fun getErrorMessage(): LiveData<String>? {
        return mutableErrorMessageLiveData
    }

    fun getHideLoader(): LiveData<Boolean>? {
        return mutableHideLoader
    }

    /**
     * Gives the raw response LiveData from the latest cancel call, not the mapped one; before any
     * cancel call it is the initial instance, which has no value.
     */
    fun getValetCancelResponse(): LiveData<ResidentCancelValetResponse>? {
        return mutableCancelValetResponseLiveData
    }

    /**
     * Observers get ERROR with the message when the call failed, INVALID when the answer holds
     * no service record, and SUCCESS otherwise.
     */
    fun getValetDetail(serviceId: String?): LiveData<StatusData<ResidentValetDetailsResponse>> {
        // These four fields are written again on each call, so the service id and the property and
        // user ids come from this call and not from an earlier one.
        valetDetailsRequest.make_true = false
        valetDetailsRequest.property_id = dataManager.getPropertyId()
        valetDetailsRequest.service_id = serviceId
        valetDetailsRequest.users_id = dataManager.getUserId()
        mutableValetDetailsResponseLiveData = valetRepository.getValetDetail(valetDetailsRequest)
        return mutableValetDetailsResponseLiveData.map { response ->
            when {
                // The error check comes first, so a response with an error message and a null
                // serviceData gives ERROR, not INVALID.
                !response.errorMessage.isNullOrEmpty() -> StatusData(Status.ERROR, response, response.errorMessage)
                response.serviceData == null -> StatusData(Status.INVALID, response)
                else -> StatusData(Status.SUCCESS, response)
            }
        }
    }

    fun getValetDetailError(): LiveData<String>? {
        return mutableValetDetailErrorLiveData
    }
}
