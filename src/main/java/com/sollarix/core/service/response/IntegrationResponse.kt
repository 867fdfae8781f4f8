/*
 * Immutable record holding a numeric id plus a client identifier and display name.
 */
package com.sollarix.core.service.response

data class IntegrationResponse(
    val id: Long,
    val clientId: String,
    val clientName: String,
)
