/*
 * Holds its own id, a buildingId and four non-null Boolean settings.
 */
package com.sollarix.core.service.response

data class BuildingConfigurationResponse (
    val id: Long,
    val buildingId: Long,
    val butterflyMxVisitorCalling: Boolean,
    val guestAccess: Boolean,
    val soSecure: Boolean,
    val reservations: Boolean,
)
