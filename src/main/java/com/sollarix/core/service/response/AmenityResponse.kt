/*
 * Describes one amenity tied to a building and unit, with optional messages, rules, limits and
 * approval flag.
 */
package com.sollarix.core.service.response

data class AmenityResponse(
    val id: Long,
    val buildingId: Long,
    val unitId: Long,
    val name: String,
    val accessDescription: String?,
    val exitMessage: String?,
    val welcomeMessage: String?,
    val termsUrl: String?,
    val type: String?,
    val occupancyLimit: Int?,
    val rules: String?,
    val description: String?,
    val requireApproval: Boolean?,
    var lockType: String


    ) {
}
