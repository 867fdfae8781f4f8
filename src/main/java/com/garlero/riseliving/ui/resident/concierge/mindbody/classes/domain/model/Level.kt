/*
 * Serializable Id, Name and Description; serializing succeeds only if Description's runtime value
 * is itself serializable.
 */
package com.garlero.riseliving.ui.resident.concierge.mindbody.classes.domain.model

import java.io.Serializable

data class Level(
    val Description: Any,
    val Id: Int,
    val Name: String
) : Serializable
