/*
 * Holds one digital invitation's access code, reference, status and validity strings.
 */
package com.sollarix.core.model.brivo

data class DigitalInvitation(
    val id: Long,
    val referenceId: String,
    val accessCode: String,
    val created: String,
    val expiration: String,
    val status: String,
)
