/*
 * Stores a building's location, name, unit count, timezone, temperature unit and manager name as a
 * Room entity keyed by id, and can be built straight from a service response.
 */
package com.sollarix.core.model.building

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.sollarix.core.service.response.BuildingResponse

@Entity
data class Building(
    @PrimaryKey val id: Long,
    val city: String,
    val state: String,
    val facilityName: String?,
    val unitCount: Long?,
    val timezoneName: String,
    val temperatureUnits: BuildingTemperatureUnit,
    val managerFirstName: String,
    val managerLastName: String
) {
    /**
     * Room ignores this constructor and uses the primary one. It copies each response field in
     * order and maps the temperature unit string to the first enum entry whose string matches
     * exactly, so "C" gives C, while a lowercase "c" or any other unmatched value gives UNKNOWN.
     */
    @Ignore
    constructor(buildingResponse: BuildingResponse) : this(
        buildingResponse.id,
        buildingResponse.city,
        buildingResponse.state,
        buildingResponse.facilityName,
        buildingResponse.unitCount,
        buildingResponse.timezoneName,
        BuildingTemperatureUnit.values().firstOrNull { it.buildingTemperatureUnitString == buildingResponse.temperatureUnits} ?: BuildingTemperatureUnit.UNKNOWN,
        buildingResponse.managerFirstName,
        buildingResponse.managerLastName
    )
}
