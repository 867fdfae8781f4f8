/*
 * Request body wrapping one linked resident as a ResidentsBody.
 */
package com.sollarix.core.service.request

data class AlexaForResidentialResidentLinkBody(

    val linkedResident: ResidentsBody
)
