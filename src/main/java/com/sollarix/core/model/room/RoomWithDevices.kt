/*
 * Query result pairing a room with its devices, each with its features, matched where a device's
 * room column equals this room's id.
 */
package com.sollarix.core.model.room

import androidx.room.Embedded
import androidx.room.Relation

import com.sollarix.core.model.device.Device
import com.sollarix.core.model.device.DeviceWithFeatures

data class RoomWithDevices(

    @Embedded val room: Room
) {

    /**
     * Room assigns this after construction, so reading it sooner throws.
     */
    @Relation(parentColumn = "id", entity = Device::class, entityColumn = "room")
    lateinit var devices: List<DeviceWithFeatures>

    /**
     * Written by hand because a data class compares only constructor properties and would leave
     * devices out.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is RoomWithDevices) {
            this.room == other.room && this.devices == other.devices
        } else {
            super.equals(other)
        }
    }

    override fun hashCode(): Int {
        var result = room.hashCode()
        result = 31 * result + devices.hashCode()
        return result
    }
}
