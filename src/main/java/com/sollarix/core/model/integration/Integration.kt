package com.sollarix.core.model.integration

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.sollarix.core.service.response.IntegrationResponse

const val INTEGRATION_CLIENT_ID_AMAZON_ALEXA = "sollarix-echo"
const val INTEGRATION_CLIENT_ID_GOOGLE_HOME = "google-home"

/**
 * Class to represent an Integration data entity
 *
 * @param id the Integration id
 * @param clientId the Integration clientId
 * @param clientName the Integration clientName
 *
 * @see [Entity]
 * @see [PrimaryKey]
 */
@Entity
data class Integration(
        @PrimaryKey val id: Long,
        val clientId: String,
        val clientName: String) {

    /**
     * Copies every response field exactly as received, with no defaults or mapping.
     */
    constructor(response: IntegrationResponse): this(id = response.id,
        clientId = response.clientId,
        clientName = response.clientName)
}
