/*
 * Immutable door access entry whose online and state fields are carried as strings, not booleans.
 */
package com.sollarix.core.service.response

data class AmadeoDoorAccessResponse(
    val id: Long,
    val name: String,
    val online: String,
    val state: String,
)
