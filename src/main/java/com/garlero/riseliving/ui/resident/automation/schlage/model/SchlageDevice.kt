/*
 * Represents one lock for lists and Realm storage: only id, deviceId and the two mapping flags
 * persist, while @Ignore fields hold names, addresses and UI state in memory. Entries come from a
 * server DeviceResult or from a nearby AlPlatinumDevice.
 */
package com.garlero.riseliving.ui.resident.automation.schlage.model

import com.telmetia.accesssdk.actions.AlPlatinumDevice
import io.realm.RealmObject
import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey

open class SchlageDevice : RealmObject {

    @PrimaryKey
    var id: String? = null
    var deviceId: String? = null
    var isUnitMapped = false
    var isCommonDoor = false
    @Ignore
    var isNearbyDoorHeader = false
    @Ignore
    var isOnlineSectionHeader = false
    @Ignore
    var macAddress: String? = null
    @Ignore
    var name: String? = null
    @Ignore
    var isLock: Boolean? = null
    @Ignore
    var showLoading = false
    @Ignore
    var platinumDevice: AlPlatinumDevice? = null
    @Ignore
    var isUnlockInProgress: Boolean = false

    /**
     * The result of the last remote unlock of this door from the staff list.
     */
    @Ignore
    var unlockSuccess: Boolean = false
    @Ignore
    var unlockFail: Boolean = false

    /**
     * Copies the server fields and always sets isCommonDoor to the opposite of isUnitMapped, so
     * the default of false gives a common door.
     */
    constructor(
        isUnitMapped: Boolean = false,
        deviceResult: DeviceResult
    ) : this() {
        id = deviceResult.id
        macAddress = deviceResult.macAddr
        name = deviceResult.name
        deviceId = deviceResult.deviceId
        isLock = deviceResult.isLock
        this.isUnitMapped = isUnitMapped
        isCommonDoor = !isUnitMapped
        isUnlockInProgress = false
    }

    /**
     * Builds a nearby entry with an empty id, a MAC taken from the device uuid and isLock forced
     * to true; both mapping flags stay false.
     */
    constructor(
        deviceId: String,
        alPlatinumDevice: AlPlatinumDevice
    ) : this() {
        id = ""
        macAddress = alPlatinumDevice.currentDevice.uuid
        name = alPlatinumDevice.currentDevice.name
        this.deviceId = deviceId
        isLock = true
        platinumDevice = alPlatinumDevice
        isUnlockInProgress = false
    }

    /**
     * Realm uses this no-argument constructor, and both other constructors delegate to it.
     */
    constructor() : super()

    // Devices are equal when this device id contains the other's id, ignoring case
    override fun equals(other: Any?): Boolean {
        // For example, a deviceId of "ABC-123" equals another with "abc", but not the reverse, and
        // a null deviceId on either side is never equal.
        return if (other == null || deviceId == null) {
            false
        } else {
            val schlageDevice: SchlageDevice = other as SchlageDevice
            schlageDevice.deviceId?.let { otherId -> deviceId?.contains(otherId, true) } == true
        }
    }

    override fun hashCode(): Int {
        // Gives 3 without a deviceId, else 21 plus its hash; a deviceId of "a" (hash 97) gives
        // 118.
        var result = 3
        deviceId?.let { device -> result = 21 + device.hashCode() }
        return result
    }

    override fun toString(): String {
        return "SchlageDevice(id=$id, deviceId=$deviceId, isUnitMapped=$isUnitMapped, isCommonDoor=$isCommonDoor, macAddress=$macAddress, name=$name, isLock=$isLock, platinumDevice exist=${platinumDevice != null}, isUnlockInProgress=$isUnlockInProgress)"
    }
}
