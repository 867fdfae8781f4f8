/*
 * Sends beacon region events, loads the door list and opens doors through the server APIs,
 * reporting each result through MutableLiveData. Every method builds its call from App.dataManager
 * or its arguments and enqueues it with ApiHelper.enqueueWithRetry. getDoorAccessList and
 * openDoorAccess return a new LiveData per call, while addNearbyBeacon writes to one the caller
 * supplies. Failures of the two door calls become response objects whose errorMessage is filled by
 * setErrorDataValue or setDoorAuthenticateError, so observers receive one type for both outcomes.
 * The door list is adjusted in place before it is posted: flags are set per door, and resident
 * lists are reordered.
 */
package com.garlero.riseliving.ui.common.doorAccess.repository

import androidx.lifecycle.MutableLiveData

import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.ResourceProvider
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.resident.doorAccess.ActiveBeacon
import com.garlero.riseliving.models.resident.doorAccess.DoorBeaconAccessResponse
import com.garlero.riseliving.models.resident.iBeacon.AddNearIBeaconRequest
import com.garlero.riseliving.models.resident.iBeacon.AddNearIBeaconResponse
import com.garlero.riseliving.models.resident.iBeacon.OpenAuthenticatedDoorResponse
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.LocaleHelper

import java.util.Locale

import retrofit2.Call

import timber.log.Timber

open class DoorAccessRepository {

    /**
     * Reports a beacon enter or exit for the current user and property; the caller's LiveData only
     * hears back when the call fails.
     */
    fun addNearbyBeacon(beacon: ActiveBeacon, isBeaconEnter: Boolean, mutableLiveData: MutableLiveData<ActiveBeacon>) {
        val addNearIBeaconReq = AddNearIBeaconRequest()
        addNearIBeaconReq.apply {
            this.userId = App.dataManager.userId
            this.propertyId = App.dataManager.propertyId
            this.timezone = App.dataManager.propertyTimezone
            // The UUID is uppercased with Locale.ROOT so the value sent does not depend on the
            // device language.
            this.uuid = beacon.uuid?.uppercase(Locale.ROOT)
            this.major = beacon.major
            this.minor = beacon.minor
            this.is_inside_region = if (isBeaconEnter) 1 else 0
//            Send exitTime only when the beacon exits
            this.exitTime = if (!isBeaconEnter) beacon.exitTime else null
        }
        Timber.d("DoorAccessRepository - addNearbyBeacon - $addNearIBeaconReq")

        ApiHelper.enqueueWithRetry(
            App.appResidentComponent.serverResidentAPI.addNearIBeacon(addNearIBeaconReq), object :
            OnCallbackListener<AddNearIBeaconResponse> {
            override fun onFailure(call: Call<AddNearIBeaconResponse>?, error: ErrorModel?, isRetry: Boolean) {
                Timber.d(" DoorAccessRepository - addNearbyBeacon - addBeaconAPICall, onFailure, failure message:" + error?.msg)
                // On failure the same beacon object is posted back so the caller can act on the
                // unsent event; success only logs and posts nothing.
                mutableLiveData.postValue(beacon)
            }

            override fun onResponse(`object`: AddNearIBeaconResponse?) {
                Timber.d(
                    "DoorAccessRepository - addNearbyBeacon - addBeaconAPICall, onSuccess, response:" + `object`?.toString()
                )
            }
        })
    }

    /**
     * doorAccessType only matters for the "DOOR_ACCESS_MAIN" restriction check; the API call
     * itself takes no arguments.
     */
    open fun getDoorAccessList(doorAccessType: String, dataManager: DataManager): MutableLiveData<DoorBeaconAccessResponse> {
        val mutableLiveData = MutableLiveData<DoorBeaconAccessResponse>()
        ApiHelper.enqueueWithRetry(App.appComponent.serverAPI.getDoorsAccessList(), object :
            OnCallbackListener<DoorBeaconAccessResponse> {
            override fun onFailure(call: Call<DoorBeaconAccessResponse>?, error: ErrorModel?, isRetry: Boolean) {
                setErrorDataValue(mutableLiveData, error?.msg)
            }

            override fun onResponse(response: DoorBeaconAccessResponse?) {
                // A null response or doorList posts the generic unexpected-error message.
                if (response?.doorList != null) {
                    // An empty list is also treated as an error, but with an empty message rather
                    // than the generic text.
                    if (response.doorList.isNotEmpty()) {
                        for (item in response.doorList) {
                            /* Return true for staff/owner irrespective of the doorOpenWithoutBeacon field;
                                for residents, the beacon is required unless doorOpenWithoutBeacon is set */
                            item.isCorrespondingBeaconEnabled =
                                item.doorOpenWithoutBeacon || !dataManager.isResident
                            // Use relayDelay as relayPulse for the door open call
                            item.relayPulse = item.relayDelay
                            // Restricted hours apply only to the main door access type and only
                            // when the restriction exists and is enabled; otherwise isDoorEnabled
                            // keeps the value that came from the server.
                            if (doorAccessType == "DOOR_ACCESS_MAIN" && item.restriction != null && item.restriction?.enable == true) {
                                // Residents are always checked against the schedule, staff only
                                // when restrictStaff is true.
                                if (dataManager.isResident || item.restriction?.restrictStaff == true) {
                                    // Enable the door only within its restricted access time
                                    item.isDoorEnabled =
                                        BaseUtil.isCurrentDayTimeInBetweenDoorDayTime(
                                            ResourceProvider.context, item, dataManager
                                        )
                                }
                            }
                        }
                        // Only resident lists are reordered; staff and owner lists keep the server
                        // order.
                        if (dataManager.isResident) {
                            if (response.doorList.size > 1) // sort the doors in alphabets
                                response.doorList.sortBy { it.name?.lowercase(LocaleHelper.locale) }

                            // Place the enabled doors that don't require a beacon at the top of the list
                            if (response.doorList.size > 1) {
                                // Because Kotlin's in-place sort is stable, this second sort keeps
                                // the alphabetical order inside each group, with true sorting
                                // before false. For example, doors B (ready), A (needs beacon) and
                                // C (ready) become B, C, A.
                                response.doorList.sortByDescending {
                                    (it.isCorrespondingBeaconEnabled && it.isDoorEnabled)
                                }
                            }
                        }
                        mutableLiveData.postValue(response)
                    } else {
                        // The elvis in setErrorDataValue only replaces null, so this empty string
                        // reaches the observer as is.
                        setErrorDataValue(mutableLiveData, "")
                    }
                } else {
                    setErrorDataValue(mutableLiveData)
                }
            }
        })
        return mutableLiveData
    }

    /**
     * Picks one of two endpoints and a numeric mode argument, then reports success or failure on
     * the returned LiveData.
     */
    open fun openDoorAccess(isNFCScan: Boolean, reservationId: String?, doorId: String, isResident: Boolean, isBeaconSpecific:Boolean): MutableLiveData<OpenAuthenticatedDoorResponse> {
        val mutableLiveData = MutableLiveData<OpenAuthenticatedDoorResponse>()
        val callDoorOpenApi =
            if (!reservationId.isNullOrEmpty()){
                App.appResidentComponent.serverResidentAPI.openBookedAmenityDoor(reservationId, doorId,
                    if (isResident && isBeaconSpecific) 14 else 6)
            }else{
                // NFC takes precedence here: with isNFCScan true the argument is 9 even when
                // isResident and isBeaconSpecific are both true.
                App.appComponent.serverAPI.openAuthenticatedDoor(doorId,
                    isNFCScan, if (isNFCScan) 9 else if (isResident && isBeaconSpecific) 14 else 6)
            }

        ApiHelper.enqueueWithRetry(callDoorOpenApi, object : OnCallbackListener<OpenAuthenticatedDoorResponse> {
            override fun onFailure(call: Call<OpenAuthenticatedDoorResponse>?, error: ErrorModel?, isRetry: Boolean) {
                Timber.d("DoorAccessRepository - openDoorAccess, onFailure, doorId: $doorId, reservationId: $reservationId, isNFCScan: $isNFCScan, message: ${error?.msg}")
                setDoorAuthenticateError(mutableLiveData, error?.msg, doorId)
            }

            override fun onResponse(`object`: OpenAuthenticatedDoorResponse?) {
                Timber.d("DoorAccessRepository - openDoorAccess, Success, doorId: $doorId, reservationId: $reservationId, isNFCScan: $isNFCScan")
                // The response is assigned directly, so a null body reaches observers as null
                // rather than as an error object.
                mutableLiveData.value = `object`
            }
        })
        return mutableLiveData
    }

    /**
     * A null msg falls back to the generic unexpected-error string, so the posted response always
     * has a non-null errorMessage.
     */
    fun setErrorDataValue(data: MutableLiveData<DoorBeaconAccessResponse>, msg: String? = null) {
        data.value =
            DoorBeaconAccessResponse().apply {
                this.errorMessage = msg ?: ResourceProvider.getString(R.string.common_unexpected_error)
            }
    }

    fun setDoorAuthenticateError(data: MutableLiveData<OpenAuthenticatedDoorResponse>, msg: String? = null,doorId:String) {
        data.value =
            OpenAuthenticatedDoorResponse().apply {
                // The door id is copied into the error so an observer can tell which door failed
                // to open.
                this.doorId = doorId
                this.errorMessage = msg ?: ResourceProvider.getString(R.string.common_unexpected_error)
            }
    }

}
