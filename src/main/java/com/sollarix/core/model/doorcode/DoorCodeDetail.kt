/*
 * Room entity storing one door code record for a device in a unit. It has cascading foreign keys
 * to Device and Unit, so deleting a parent row or changing its id also deletes or updates the
 * code. Both key columns are indexed.
 */
package com.sollarix.core.model.doorcode

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey

import com.sollarix.core.model.device.Device
import com.sollarix.core.model.unit.Unit
import com.sollarix.core.service.response.DoorCodeDetailResponse

@Entity(
    foreignKeys = [
        ForeignKey(entity = Device::class, parentColumns = arrayOf("id"), childColumns = arrayOf("deviceId"), onDelete = ForeignKey.CASCADE, onUpdate = ForeignKey.CASCADE),
        ForeignKey(entity = Unit::class, parentColumns = arrayOf("id"), childColumns = arrayOf("unitId"), onDelete = ForeignKey.CASCADE, onUpdate = ForeignKey.CASCADE)
    ],
    indices = [
        Index(value = ["deviceId"]),
        Index(value = ["unitId"])]
)
data class DoorCodeDetail(
    @PrimaryKey
    val id: Long,
    val deviceId: Long,
    val unitId: Long,
    val pinCode: String?,
    val isCodeSet: Boolean,
    val type: DoorCodeDetailType
) {
    // Marked @Ignore so Room keeps using the primary constructor. The response's type must equal
    // an enum string exactly, so a lowercase "unit" becomes UNKNOWN.
    @Ignore
    constructor(doorCodeDetailResponse: DoorCodeDetailResponse) : this(
        doorCodeDetailResponse.id,
        doorCodeDetailResponse.deviceId,
        doorCodeDetailResponse.unitId,
        doorCodeDetailResponse.pinCode,
        doorCodeDetailResponse.isCodeSet,
        DoorCodeDetailType.values().firstOrNull { it.doorCodeDetailTypeString == doorCodeDetailResponse.type } ?: DoorCodeDetailType.UNKNOWN
    )
}
