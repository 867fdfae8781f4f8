/*
 * Holds one amenity, with a numeric Id and a Name.
 */
package com.garlero.riseliving.ui.resident.concierge.mindbody.classes.domain.model

import java.io.Serializable

data class MindbodyAmenity(
    val Id: Int,
    val Name: String
) : Serializable
