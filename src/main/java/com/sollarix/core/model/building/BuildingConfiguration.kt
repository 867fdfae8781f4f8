/*
 * Stores a set of on/off feature flags as a Room entity, keyed by its own id and carrying a
 * separate buildingId, and can be built from a service response.
 */
package com.sollarix.core.model.building

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.sollarix.core.service.response.BuildingConfigurationResponse

@Entity
data class BuildingConfiguration (
    @PrimaryKey val id: Long,
    val buildingId: Long,
    val butterflyMxVisitorCalling: Boolean,
    val guestAccess: Boolean,
    val soSecure: Boolean,
    val reservations: Boolean
) {
    /**
     * Room ignores this constructor; it copies each response field one to one, with no conversion
     * or defaults.
     */
    @Ignore
    constructor(buildingConfigurationResponse: BuildingConfigurationResponse) : this(
        buildingConfigurationResponse.id,
        buildingConfigurationResponse.buildingId,
        buildingConfigurationResponse.butterflyMxVisitorCalling,
        buildingConfigurationResponse.guestAccess,
        buildingConfigurationResponse.soSecure,
        buildingConfigurationResponse.reservations
    )
}
