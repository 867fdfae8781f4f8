/*
 * Fetches the Sollarix config from the resident server and turns a Sollarix resource of rooms with
 * devices into a flat row list for the smart home screen. The config call stores the client id and
 * secret in DataManager only when the response carries a non-empty client id. getSmartRoom emits
 * one header row per room, followed by one row per kept device. Each device row holds a
 * SollarixSmartDevice whose active state and colour resources depend on its category. Both methods
 * report errors as Result.Failure, using the error's message or a generic string.
 */
package com.garlero.riseliving.ui.resident.automation.sollarix.repository

import android.content.Context
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.model.device.DeviceCategory
import com.sollarix.core.model.room.RoomWithDevices
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.network.ServerResidentAPI
import com.garlero.riseliving.ui.resident.automation.sollarix.model.SollarixConfigResponse
import com.garlero.riseliving.ui.resident.automation.sollarix.model.SollarixRoom
import com.garlero.riseliving.ui.resident.automation.sollarix.model.SollarixSmartDevice
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.ui.util.processNetworkCall
import com.garlero.riseliving.utils.BaseUtil
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.suspendCancellableCoroutine
import timber.log.Timber
import javax.inject.Inject
import kotlin.coroutines.resume

/**
 * Matches the blinds position feature; in the blinds branch only a value of exactly 1f counts as
 * closed.
 */
const val BLINDS_FEATURE_TYPE_NAME = "Position"

/**
 * Context is the receiver for processNetworkCall and supplies the fallback error strings;
 * dataManager receives the Sollarix credentials.
 */
class SollarixSmartHomeRepositoryImpl @Inject constructor(
    val context: Context,
    val serverResidentAPI: ServerResidentAPI,
    val dataManager: DataManager,
    val dbHelper: DBHelper
) : ISmartHomeRepository {

    /**
     * The network result is cast to SollarixConfigResponse; if the cast fails, the
     * ClassCastException is caught below and returned as Failure.
     */
    override suspend fun getSollarixConfig(): Result<SollarixConfigResponse> {
        return try {
            val response = context.processNetworkCall(serverResidentAPI.getSollarixConfig()) as SollarixConfigResponse

            // A null configData, or a null or empty clientId, leads to Failure with the server's
            // msg; a null clientSecret is still stored once the id is present.
            if (response.configData?.clientId.isNullOrEmpty().not()) {
                dataManager.sollarixClientId = response.configData?.clientId
                dataManager.sollarixClientSecret = response.configData?.clientSecret
                Result.Success(response)
            } else {
                Result.Failure(
                    exception = Exception(response.msg ?: context.resources.getString(R.string.common_something_went_wrong))
                )
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Any other error, including a failed network call, is wrapped with its message or the
            // generic string.
            Result.Failure(exception = Exception(e.message ?: context.getString(R.string.common_something_went_wrong)))
        }
    }

    /**
     * Builds the rows synchronously inside suspendCancellableCoroutine, and every branch resumes
     * exactly once before the block returns. The resource status is consulted only after the rows
     * are built.
     */
    override suspend fun getSmartRoom(sollarixRoomsResource: Resource<List<RoomWithDevices>>): Result<ArrayList<SollarixRoom>> {
        return try {
            suspendCancellableCoroutine { cont ->
                Timber.d("SollarixSmartHomeRepositoryImpl - getSmartRoom - sollarixResource: $sollarixRoomsResource")
                // Null data yields no rows, so the outcome then depends only on the resource
                // status.
                val roomListData = sollarixRoomsResource.data
                Timber.d("SollarixSmartHomeRepositoryImpl - getSmartRoom - roomListData: ${roomListData?.let { BaseUtil.toJson(it) }}")
                val sollarixRooms = ArrayList<SollarixRoom>()

                roomListData?.forEach { roomWithDevices ->
                    // Keep thermostats, blinds, locks and any device with a light feature
                    val filteredDevices = roomWithDevices.devices.filter { singleDevice ->
                        (singleDevice.device.category == DeviceCategory.THERMOSTAT ||
                                singleDevice.device.category == DeviceCategory.BLINDS ||
                                singleDevice.device.category == DeviceCategory.LOCK) ||
                                (singleDevice.features.isNotEmpty() && singleDevice.features.any { it.isLight })
                    }
                    // A header is added for every room, even one with no kept devices;
                    // sollarixSmartDeviceExist tells the two cases apart.
                    val sollarixRoomHeaderItem = SollarixRoom().apply {
                        isRoomHeader = true
                        sollarixSmartDeviceExist = filteredDevices.isNotEmpty()
                        // The room id is stored as a string and repeated on every device row of
                        // that room, so the UI can group rows by room.
                        roomId = roomWithDevices.room.id.toString()
                        roomName = roomWithDevices.room.name
                    }
                    sollarixRooms.add(sollarixRoomHeaderItem)

                    filteredDevices.forEach { deviceWithFeatures ->
                        val sollarixRoom = SollarixRoom().apply {
                            roomId = roomWithDevices.room.id.toString()
                            roomName = roomWithDevices.room.name
                        }

                        val sollarixSmartDevice = SollarixSmartDevice().apply {
                            roomId = sollarixRoom.roomId
                            // Category is kept as a string, so the branches below compare it
                            // against DeviceCategory.toString(); a null category stays null and
                            // matches no category branch.
                            category = deviceWithFeatures.device.category?.toString()
                            isDeviceTypeLight = deviceWithFeatures.features.any { it.isLight }
                            deviceId = deviceWithFeatures.device.id.toString()
                            deviceName = deviceWithFeatures.device.name
                            sollarixDeviceFeature = deviceWithFeatures
                        }

                        when {
                            // Category branches come before the light branch, so a thermostat,
                            // lock or blind that also has a light feature is styled by its
                            // category. Every kept device matches exactly one branch, because
                            // these conditions mirror the filter above.
                            sollarixSmartDevice.category == DeviceCategory.THERMOSTAT.toString() -> {
                                // The thermostat is active unless its mode is exactly "Off". A
                                // mode containing "Cool", ignoring case, gets cool colours;
                                // anything else, including "Off", gets heat colours. For example,
                                // "Heat" gives active true with heat colours.
                                sollarixSmartDevice.activeState = sollarixSmartDevice.getThermostatCurrentMode() != "Off"
                                when {
                                    sollarixSmartDevice.getThermostatCurrentMode()
                                        .contains("Cool", ignoreCase = true) -> {
                                        sollarixSmartDevice.activeStatusIconColor =
                                            R.color.smart_home_thermostat_cool_active_state
                                        sollarixSmartDevice.activeStatusBgColor =
                                            R.color.smart_home_thermostat_bg_cool_active_state
                                    }

                                    else -> {
                                        sollarixSmartDevice.activeStatusIconColor =
                                            R.color.smart_home_thermostat_heat_active_state
                                        sollarixSmartDevice.activeStatusBgColor =
                                            R.color.smart_home_thermostat_bg_heat_active_state
                                    }
                                }
                            }

                            sollarixSmartDevice.category == DeviceCategory.LOCK.toString() -> {
                                // A lock feature value of 0f means locked, which counts as active.
                                // A missing lock feature gives null, so the device shows as
                                // unlocked.
                                val isLocked =
                                    deviceWithFeatures.findLockFeature()?.value == 0f
                                sollarixSmartDevice.activeState = isLocked
                                sollarixSmartDevice.activeStatusIconColor =
                                    R.color.smart_home_door_active_state
                                sollarixSmartDevice.activeStatusBgColor =
                                    R.color.smart_home_door_bg_active_state
                            }

                            sollarixSmartDevice.category == DeviceCategory.BLINDS.toString() -> {
                                // A missing Position feature or any value other than 1f counts as
                                // open and therefore active; for example, 0.5f gives active true.
                                val isClose = deviceWithFeatures.features.firstOrNull {
                                    it.featureTypeName == BLINDS_FEATURE_TYPE_NAME
                                }?.value == 1f
                                sollarixSmartDevice.activeState = !isClose
                                sollarixSmartDevice.activeStatusIconColor =
                                    R.color.smart_home_blinds_active_state
                                sollarixSmartDevice.activeStatusBgColor =
                                    R.color.smart_home_blinds_bg_active_state
                            }

                            sollarixSmartDevice.isDeviceTypeLight -> {
                                // The filter guarantees a light feature exists here. Any non-zero
                                // value, such as 0.3f, counts as on.
                                sollarixSmartDevice.activeState =
                                    deviceWithFeatures.features.firstOrNull { it.isLight }?.value != 0F
                                sollarixSmartDevice.activeStatusIconColor =
                                    R.color.smart_home_light_active_state
                                sollarixSmartDevice.activeStatusBgColor =
                                    R.color.smart_home_light_bg_active_state
                            }
                        }

                        sollarixRoom.sollarixSmartDevice = sollarixSmartDevice
                        sollarixRooms.add(sollarixRoom)
                    }
                }


                // Built rows take precedence over status: if any rows exist, even header-only
                // ones, the result is Success even while LOADING or after an error. A SUCCESS
                // status with no rooms gives Success with an empty list.
                if (sollarixRoomsResource.status != com.sollarix.core.livedata.api.Status.SUCCESS &&
                    sollarixRooms.isEmpty()
                ) {
                    when (sollarixRoomsResource.status) {
                        com.sollarix.core.livedata.api.Status.LOADING -> {
                            // While loading with no rows, Result.Loading is returned so the caller
                            // can show progress rather than an error.
                            cont.resume(Result.Loading)
                        }

                        else -> {
                            // Any other non-success status with no rows becomes Failure, using the
                            // resource message or the generic string.
                            cont.resume(
                                Result.Failure(
                                    exception = Exception(
                                        sollarixRoomsResource.message ?: context.resources.getString(
                                            R.string.common_something_went_wrong
                                        )
                                    )
                                )
                            )
                        }
                    }
                } else {
                    cont.resume(Result.Success(sollarixRooms))
                }
            }
        } catch (e: Exception) {
            // Any exception thrown while building rows is returned as Failure carrying its
            // message, so no partial list is returned.
            Result.Failure(
                exception = Exception(
                    e.message ?: context.getString(R.string.common_something_went_wrong)
                )
            )
        }
    }
}
