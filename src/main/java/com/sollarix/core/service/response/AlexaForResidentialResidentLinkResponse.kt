/*
 * Immutable link state for one unit, where the link URL and linked resident may be null.
 */
package com.sollarix.core.service.response

data class AlexaForResidentialResidentLinkResponse(
    val unitId: Long,
    val status: String,
    val linkUrl: String?,
    val linkedResident: ResidentsResponse?
)
