/*
 * Room entity for a device that belongs to a room through a foreign key, so deleting a room or
 * changing its id cascades to its devices. The secondary constructor builds a Device from a
 * DeviceResponse and turns its category text into a DeviceCategory.
 */
package com.sollarix.core.model.device

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey
import com.sollarix.core.model.room.Room
import com.sollarix.core.service.response.DeviceResponse

@Entity(indices = [Index("room")], foreignKeys = [ForeignKey(entity = Room::class, parentColumns = ["id"], childColumns = ["room"], onDelete = ForeignKey.CASCADE, onUpdate = ForeignKey.CASCADE)])
data class Device constructor(
    @PrimaryKey val id: Long,
    val room: Long?,
    val name: String?,
    val active: Boolean,
    val icon: String?,
    val category: DeviceCategory?,
    val movable: Boolean,
    val triggerTags: List<String>,
    val thirdPartyUrl: String?
) {
    /**
     * Room ignores this constructor and builds rows through the primary one.
     */
    @Ignore
    constructor(deviceResponse: DeviceResponse) : this(
        deviceResponse.id,
        deviceResponse.room,
        deviceResponse.name,
        deviceResponse.active,
        deviceResponse.icon,
        try {
            // Exact, case-sensitive match on the wire string, so "Dimmer" finds nothing against
            // "dimmer" and falls to UNKNOWN.
            DeviceCategory.values().firstOrNull {
                it.deviceCategoryString == deviceResponse.category
            } ?: DeviceCategory.UNKNOWN
        } catch (e: Exception) {
            // Any failure during the lookup also yields UNKNOWN instead of aborting construction.
            DeviceCategory.UNKNOWN
        },
        deviceResponse.movable,
        deviceResponse.triggerTags,
        deviceResponse.thirdPartyUrl
    )
}
