/*
 * Holds one building's identity, location, timezone, temperature units and manager name as an
 * immutable response value; only facilityName and unitCount may be null.
 */
package com.sollarix.core.service.response

data class BuildingResponse(
    val id: Long,
    val city: String,
    val state: String,
    val name: String,
    val facilityName: String?,
    val unitCount: Long?,
    val timezoneName: String,
    val temperatureUnits: String,
    val managerFirstName: String,
    val managerLastName: String
)
