/*
 * Plain value holder for a code, message and trace id; unlike the other models here, it is not a
 * Room entity.
 */
package com.sollarix.core.model.amenity

data class VirtualKey(
    val code: String,
    val message: String,
    val traceId: String
)
