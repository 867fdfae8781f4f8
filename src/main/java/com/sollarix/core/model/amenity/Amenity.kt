/*
 * Holds an amenity as a Room entity. The secondary constructor copies a network response into it,
 * turning the type string into an AmenityType, so responses can be stored and read back through
 * the same class.
 */
package com.sollarix.core.model.amenity

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

import com.sollarix.core.service.response.AmenityResponse

/**
 * Room keys the table on id, so each stored row has a distinct id. lockType is the only var, so it
 * alone can change after construction.
 */
@Entity
data class Amenity(
    @PrimaryKey
    val id: Long,
    val buildingId: Long,
    val unitId: Long,
    val name: String,
    val accessDescription: String,
    val exitMessage: String,
    val welcomeMessage: String,
    val termsUrl: String,
    val type: AmenityType,
    val occupancyLimit: Int?,
    val rules: String?,
    val description: String?,
    val requireApproval: Boolean?,
    var lockType: String
) {
    @Ignore
    constructor(amenityResponse: AmenityResponse) : this(
        id = amenityResponse.id,
        buildingId = amenityResponse.buildingId,
        unitId = amenityResponse.unitId,
        name = amenityResponse.name,
        accessDescription = amenityResponse.accessDescription.toString(),
        exitMessage = amenityResponse.exitMessage.toString(),
        welcomeMessage = amenityResponse.welcomeMessage.toString(),
        termsUrl = amenityResponse.termsUrl.toString(),
        type = AmenityType.values().firstOrNull { storedType: AmenityType ->
            storedType.name == amenityResponse.type
        } ?: AmenityType.UNKNOWN,
        occupancyLimit = amenityResponse.occupancyLimit,
        rules = amenityResponse.rules,
        description = amenityResponse.description,
        requireApproval = amenityResponse.requireApproval,
        lockType = amenityResponse.lockType,
    )
}
