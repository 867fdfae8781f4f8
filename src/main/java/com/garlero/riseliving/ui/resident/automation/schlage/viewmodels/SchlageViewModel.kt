/*
 * Exposes Schlage lock data to the UI through LiveData. The fetch and unlock methods ask
 * SchlageRepository for a LiveData, keep it in a public field and return it, so each field refers
 * to the result of the latest matching request. The observeOn accessors return long-lived LiveData
 * that callers share as channels. cancelRequest passes a tag to the repository to stop an ongoing
 * request.
 */
package com.garlero.riseliving.ui.resident.automation.schlage.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garlero.riseliving.ui.resident.automation.schlage.model.CredentialsResponse
import com.garlero.riseliving.ui.resident.automation.schlage.model.SchlageConfigInfoResponse
import com.garlero.riseliving.ui.resident.automation.schlage.model.SchlageDevice
import com.garlero.riseliving.ui.resident.automation.schlage.model.SchlageDeviceResponse
import com.garlero.riseliving.ui.resident.automation.schlage.model.UnlockDeviceResponse
import com.garlero.riseliving.ui.resident.automation.schlage.repository.SchlageRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SchlageViewModel @Inject constructor(
    private val schlageRepository: SchlageRepository,
) : ViewModel() {

    /**
     * These back the observeOn accessors, which return the same instance on every call, so a value
     * posted through one accessor reaches every observer of it.
     */
    private val mutableSchlageStateLiveData = MutableLiveData<String>()
    private val schlageDoorListLiveData = MutableLiveData<Int>()
    private val schlageDoorListNearbyLiveData = MutableLiveData<ArrayList<SchlageDevice>>()
    private val schlageDoorListOnlineLiveData = MutableLiveData<ArrayList<SchlageDevice>>()
    /**
     * A var, unlike its siblings, because resetPreviousInstances swaps in a fresh instance.
     */
    private var mutableFilterLiveData = MutableLiveData<String>()

    private val schlageStaffSdkOperationUpdateLiveData = MutableLiveData<Int>()

    var mutableSchlage = MutableLiveData<Int>()

    /**
     * Each field holds the LiveData from the most recent matching call below. A new call replaces
     * the reference, so observers of an earlier instance see only that earlier request's result.
     */
    var configInfoLiveData = MutableLiveData<SchlageConfigInfoResponse>()
    var credentialsResponseLiveData = MutableLiveData<CredentialsResponse>()
    var schlageDeviceResponseLiveData = MutableLiveData<SchlageDeviceResponse>()
    var unlockDeviceResponseLiveData = MutableLiveData<UnlockDeviceResponse>()

    fun getSchlageConfigInfo(): MutableLiveData<SchlageConfigInfoResponse> {
        configInfoLiveData = schlageRepository.getConfigInfo()
        return configInfoLiveData
    }

    fun generateCredentials(): MutableLiveData<CredentialsResponse> {
        credentialsResponseLiveData = schlageRepository.generateCredentials()
        return credentialsResponseLiveData
    }

    fun fetchDeviceList(): MutableLiveData<SchlageDeviceResponse> {
        schlageDeviceResponseLiveData = schlageRepository.fetchDeviceList()
        return schlageDeviceResponseLiveData
    }

    /**
     * Makes the same repository call as fetchDeviceList, with paging and search added. The literal
     * true as the second argument is the only difference from fetchStaffSchlageReaderDeviceList.
     * searchTerm is null when omitted.
     */
    fun fetchStaffSchlageDeviceList(
        fetchUnitLockOnly: Boolean?,
        page: Int?,
        searchTerm: String? = null,
    ): MutableLiveData<SchlageDeviceResponse> {
        schlageDeviceResponseLiveData =
            schlageRepository.fetchDeviceList(
                fetchUnitLockOnly,
                true,
                page,
                searchTerm
            )
        return schlageDeviceResponseLiveData
    }

    fun fetchStaffSchlageReaderDeviceList(
        fetchUnitLockOnly: Boolean?,
        page: Int?,
        searchTerm: String? = null,
    ): MutableLiveData<SchlageDeviceResponse> {
        // This result is not stored in schlageDeviceResponseLiveData, so that field still refers
        // to the previous staff or resident list request.
        return schlageRepository.fetchDeviceList(
            fetchUnitLockOnly,
            false,
            page,
            searchTerm
        )
    }

    fun unlockSchlageDevice(
        deviceId: String?, position: Int
    ): MutableLiveData<UnlockDeviceResponse> {
        // position is passed to the repository unchanged, together with the possibly null
        // deviceId.
        unlockDeviceResponseLiveData =
            schlageRepository.unlockSchlageDevice(deviceId, position)
        return unlockDeviceResponseLiveData
    }

    /**
     * The tag goes to the repository unchanged; this class keeps no record of which requests are
     * in flight.
     */
    fun cancelRequest(tag: String) {
        schlageRepository.cancelOngoingRequest(tag)
    }

    fun observeOnSchlageState(): MutableLiveData<String> {
        return mutableSchlageStateLiveData
    }

    fun observeOnSchlageDoorList(): MutableLiveData<Int> {
        return schlageDoorListLiveData
    }

    fun observeOnSchlageDoorListOnline(): MutableLiveData<ArrayList<SchlageDevice>> {
        return schlageDoorListOnlineLiveData
    }

    fun observeOnSchlageDoorListNearby(): MutableLiveData<ArrayList<SchlageDevice>> {
        return schlageDoorListNearbyLiveData
    }

    fun observeOnDeviceFilter(): MutableLiveData<String> {
        return mutableFilterLiveData
    }

    fun observeOnStaffSchlageSdkOperation(): MutableLiveData<Int> {
        return schlageStaffSdkOperationUpdateLiveData
    }

    /**
     * Observers on the old filter LiveData are not carried over. Callers must call
     * observeOnDeviceFilter again after this to observe the new instance.
     */
    fun resetPreviousInstances() {
        mutableFilterLiveData = MutableLiveData()
    }
}
