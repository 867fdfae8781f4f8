/*
 * Loads the smart-home configuration and room list through the repository and publishes each as a
 * Result in LiveData, moving from Loading to the repository's result or to Failure when an
 * exception is thrown. Device commands for switches, locks, dimmers, blinds and thermostats skip
 * the repository and write feature values through the feature repository of the SollarixHelper
 * instance, handing back its LiveData<Boolean>. List clicks are passed on as a position in a
 * separate LiveData.
 */
package com.garlero.riseliving.ui.resident.automation.sollarix.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.model.device.DeviceCategory
import com.sollarix.core.model.room.RoomWithDevices
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.ui.resident.automation.sollarix.SollarixHelper
import com.garlero.riseliving.ui.resident.automation.sollarix.model.SollarixConfigResponse
import com.garlero.riseliving.ui.resident.automation.sollarix.model.SollarixRoom
import com.garlero.riseliving.ui.resident.automation.sollarix.repository.ISmartHomeRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

import timber.log.Timber

@HiltViewModel
class SollarixSmartHomeViewModel @Inject constructor(val context: Application,val repo: ISmartHomeRepository) : AndroidViewModel(context)  {

    private val mutableRoomListLiveData: MutableLiveData<Result<ArrayList<SollarixRoom>>> = MutableLiveData()
    private val mutableSollarixConfigLiveData: MutableLiveData<Result<SollarixConfigResponse>> = MutableLiveData()
    /**
     * Holds the last clicked position; observers get it through observeOnSmartDeviceClick, which
     * returns this same mutable object.
     */
    var mutableSmartDeviceClickLiveData: MutableLiveData<Int> = MutableLiveData()

    /**
     * Sets Loading before the suspending repository call so observers can show progress, then
     * replaces it with the returned Result; any exception becomes a Failure through setErrorValue.
     */
    fun getSollarixConfig() {
        viewModelScope.launch {
            try {
                mutableSollarixConfigLiveData.value = Result.Loading
                val sollarixConfig = repo.getSollarixConfig()
                mutableSollarixConfigLiveData.value = sollarixConfig
            } catch (e: Exception) {
                setErrorValue(e, mutableSollarixConfigLiveData)
            }
        }
    }

    val sollarixConfigLiveData: LiveData<Result<SollarixConfigResponse>>
        get() = mutableSollarixConfigLiveData

    /**
     * The raw rooms resource is passed to the repository for conversion into SollarixRoom entries;
     * the Loading, result and Failure order matches getSollarixConfig.
     */
    fun getSmartHomeList(roomsResource: Resource<List<RoomWithDevices>>) {
        viewModelScope.launch {
            try {
                mutableRoomListLiveData.value = Result.Loading
                val smartRoom = repo.getSmartRoom(roomsResource)
                mutableRoomListLiveData.value = smartRoom
            } catch (e: Exception) {
                setErrorValue(e, mutableRoomListLiveData)
            }
        }
    }

    val smartHomeListLiveData: LiveData<Result<ArrayList<SollarixRoom>>>
        get() = mutableRoomListLiveData

    fun observeOnSmartDeviceClick() = mutableSmartDeviceClickLiveData

    fun onItemClick(clickedPosition: Int) {
        mutableSmartDeviceClickLiveData.value = clickedPosition
    }

    /**
     * Works out both the value to write and the feature to write it to from the device category
     * string. For example, a DIMMER or BLINDS device with level 45 gets 45 / 100 = 0.45f, a LOCK
     * gets 1.0f when activeState is true, and any other category gets 0.0f when active and 1.0f
     * otherwise. A null device falls through to the else branches.
     */
    fun updateDeviceStatus(
        sollarixSmartRoom: SollarixRoom, level: Int = 0
    ): LiveData<Boolean> {
        val sollarixDeviceFeature = sollarixSmartRoom.sollarixSmartDevice?.sollarixDeviceFeature
        val newValueOfDevice = when {
           sollarixSmartRoom.sollarixSmartDevice?.category == DeviceCategory.LOCK.toString() -> if(sollarixSmartRoom.sollarixSmartDevice?.activeState==true) 1.0f else 0.0f
           sollarixSmartRoom.sollarixSmartDevice?.category == DeviceCategory.DIMMER.toString() -> level / 100f
           sollarixSmartRoom.sollarixSmartDevice?.category == DeviceCategory.BLINDS.toString()-> level / 100f
           else -> if(sollarixSmartRoom.sollarixSmartDevice?.activeState==true) 0.0f else 1.0f // Active device is switched off (0), inactive one on (1)
        }

        // Each category tries a preferred feature first and falls back to the level feature.
        // BLINDS looks for a feature whose featureTypeName is exactly "Position", and LOCK falls
        // back to the door sensor feature instead.
        val  featureToUpdate = when(sollarixSmartRoom.sollarixSmartDevice?.category) {
            DeviceCategory.LOCK.toString() -> sollarixDeviceFeature?.findLockFeature() ?: sollarixDeviceFeature?.findDoorSensorFeature()
            DeviceCategory.DIMMER.toString()-> sollarixDeviceFeature?.findOnOffLightOutletFeature() ?: sollarixDeviceFeature?.findLevelFeature()
            DeviceCategory.BLINDS.toString()-> sollarixDeviceFeature?.features?.find{it.featureTypeName == "Position"} ?: sollarixDeviceFeature?.findLevelFeature()
            else ->  sollarixDeviceFeature?.findOnOffLightOutletFeature() ?: sollarixDeviceFeature?.findLevelFeature()
        }

        Timber.d("SollarixSmartHomeViewModel - updateDeviceStatus - featureToUpdate?.id: "+ featureToUpdate?.id+", newValueOfDevice: "+newValueOfDevice)
        // When no feature matches, -1L is sent as the feature id, so the call still returns a
        // LiveData from the feature repository.
        return SollarixHelper.getInstance(context).sollarixCore.featureRepository.updateFeatureValue(
            featureId = featureToUpdate?.id ?: -1L, newValue = newValueOfDevice
        )
    }

    /**
     * The integer fan mode is sent as a Float; a null room or a missing fan mode feature gives the
     * id -1L.
     */
    fun updateThermostatFanMode(targetThermostatFanModeValue: Int, sollarixRoom: SollarixRoom?): LiveData<Boolean>  {
        val sollarixDeviceFeature = sollarixRoom?.sollarixSmartDevice?.sollarixDeviceFeature
        val  thermostatFanModeFeature = sollarixDeviceFeature?.findThermostatFanModeFeature()
        return SollarixHelper.getInstance(context).sollarixCore.featureRepository.updateFeatureValue(
            featureId = thermostatFanModeFeature?.id ?: -1L, newValue = targetThermostatFanModeValue.toFloat()
        )
    }

    /**
     * The feature is found with findThermostatModeFeature, although the local variable holding it
     * is named thermostatFanModeFeature; a null room or a missing feature gives the id -1L.
     */
    fun updateThermostatMode(targetThermostatModeValue: Int, sollarixRoom: SollarixRoom?): LiveData<Boolean>  {
        val sollarixDeviceFeature = sollarixRoom?.sollarixSmartDevice?.sollarixDeviceFeature
        val  thermostatFanModeFeature = sollarixDeviceFeature?.findThermostatModeFeature()
        return SollarixHelper.getInstance(context).sollarixCore.featureRepository.updateFeatureValue(
            featureId = thermostatFanModeFeature?.id ?: -1L, newValue = targetThermostatModeValue.toFloat()
        )
    }

    /**
     * Unlike the other thermostat calls, the caller passes the feature id directly, and a null id
     * becomes -1L.
     */
    fun updateThermostatSetTemperature(finalTempValue: Int, featureId: Long?): LiveData<Boolean>  {
        return SollarixHelper.getInstance(context).sollarixCore.featureRepository.updateFeatureValue(
            featureId = featureId ?: -1L, newValue = finalTempValue.toFloat()
        )
    }

    /**
     * Logs the exception and hands it to the observers as a failure.
     */
    private fun <T : Any> setErrorValue(exception: Exception, liveData: MutableLiveData<Result<T>>) {
        Timber.e(exception)
        liveData.value = Result.Failure(exception)
    }
}
