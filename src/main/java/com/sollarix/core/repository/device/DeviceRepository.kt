package com.sollarix.core.repository.device

import android.content.Context
import android.location.Location

import androidx.lifecycle.LiveData

import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.model.amadeo.AmadeoDoorAccess
import com.sollarix.core.model.brivo.DigitalInvitation
import com.sollarix.core.model.cloudonly.UnlockDevicesList
import com.sollarix.core.model.device.DeviceWithFeatures
import com.sollarix.core.model.doorcode.DoorCodeDetail
import com.sollarix.core.model.saltosvn.SaltoSvnDoorAccess
import com.sollarix.core.model.saltosvn.SaltoSvnMobileKey

/**
 * This mixes LiveData-returning calls with suspend functions. The suspend ones must be called from
 * a coroutine.
 */
interface DeviceRepository {

	/**
	 * Gets the list of favorite devices for the current unit.
	 */
	fun getFavoriteDevicesForCurrentUnit(shouldFetchFromNetwork: Boolean): LiveData<Resource<List<DeviceWithFeatures>>>

	/**
	 * Gets the device with the given id.
	 */
	fun getDevice(deviceId: Long): LiveData<Resource<DeviceWithFeatures>>

	/**
	 * Gets the devices with the given ids.
	 */
	fun getDevices(deviceIdList: List<Long>): LiveData<Resource<List<DeviceWithFeatures>>>

	/**
	 * Updates the current name of the device.
	 */
	fun updateDeviceName(deviceId: Long, updatedDeviceName: String): LiveData<Resource<Boolean>>

	/**
	 * This updates name and icon together. updateDeviceName changes only the name.
	 */
	fun updateDeviceNameAndIcon(deviceId: Long,
		updatedDeviceName: String,
		updatedIconName: String
	): LiveData<Resource<Boolean>>

	/**
	 * Make the given virtual outlet into a light instead, or vice versa.
	 */
	fun setOutletAsLight(deviceId: Long, isLight: Boolean): LiveData<Boolean>

	/**
	 * Toggles the favorite state of a device. If it was true before, it will now be false,
	 * If it was false before, it will now be true.
	 */
	fun toggleFavoriteDevice(deviceId: Long): LiveData<Boolean>

	/**
	 * Moves an existing device to a room.
	 */
	fun moveDeviceToRoom(deviceId: Long, roomId: Long): LiveData<Boolean>

	/**
	 * Unlock door for current user at the given location
	 */
	fun unlockAmadeoDoorForCurrentUser(location: Location): LiveData<Resource<Boolean>>

	/**
	 * Gets Digital invitation for unlocking Brivo door for current user.
	 */
	fun getDigitalInvitation(residentId: Int): LiveData<Resource<DigitalInvitation>>

	/**
	 * Get current resident user's Amadeo door access
	 */
	fun getAmadeoDoorAccessForCurrentUser(): LiveData<Resource<List<AmadeoDoorAccess>>>

	/**
	 * Get current resident user's Salto SVN door access
	 */
	fun getSaltoDoorAccessForCurrentUser(): LiveData<Resource<List<SaltoSvnDoorAccess>>>

	/**
	 * Get current resident user's Salto SVN mobile access key
	 */
	fun getSaltoSvnMobileKeyForCurrentBuilding(): LiveData<Resource<SaltoSvnMobileKey>>

	/**
	 * A successful Resource may still carry null, so callers must handle a device that has no door
	 * code.
	 */
	fun getUnitDoorCodeDetailForDevice(deviceId: Long): LiveData<Resource<DoorCodeDetail>>

	/**
	 * List entries are non-null, unlike in the single-device call.
	 */
	fun getUnitDoorCodeDetailsForDevices(deviceIdList: List<Long>): LiveData<Resource<List<DoorCodeDetail>>>

	/**
	 * This is keyed by the door code id, not the device id.
	 */
	fun updateUnitDoorCodeForDevice(doorCodeId: Long, newPinCode: String): LiveData<Resource<Boolean>>

	/**
	 * Unlock the lock with mobile key
	 */
	fun unlockSaltoSvnLock(key: String, context: Context, unlockStateListener: UnlockStateListener)


	/*
	* Update the list of favorites in Cloud Only devices
	* */

	suspend fun updateFavoriteUnlockDevices(
		deviceId: Long,
		isFavorite: Boolean
	)

	/**
	 * Only twoFactorEnabled, the two ids and name are required; every other field accepts null.
	 */
	suspend fun updateUnlockDevices(
		accessPointId: Long,
		controlPanelId: Long,
		siteId: String?,
		siteName: String?,
		type: String?,
		twoFactorEnabled: Boolean,
		activationEnabled: Boolean?,
		accessPointState: String?,
		isLoading: Boolean?,
		isFavorite: Boolean?,
		isRecent: Boolean?,
		name: String
	)

	suspend fun updateRecentUnlockDevices(
		deviceId: Long,
		isRecent: Boolean
	)

	suspend fun savedBrivoUnlockDevicesList(unlockDevicesList: List<UnlockDevicesList>)

	suspend fun getBrivoUnlockDevicesList(): List<UnlockDevicesList>

	suspend fun deleteDeviceList(deviceId: Long)

	/**
	 * This has the same name as the two-argument suspend function, but it takes no arguments and
	 * returns the list. Kotlin picks the overload by its arguments.
	 */
	suspend fun updateFavoriteUnlockDevices(): List<UnlockDevicesList>

	/**
	 * This is passed to unlockSaltoSvnLock. Every callback has no default body, so implementers
	 * must supply all four.
	 */
	interface UnlockStateListener {
		fun onUnlockRequested()
		fun onUnlockSucceeded()
		fun onUnlockFailed()

		fun onLockStateChanged()
	}


}
