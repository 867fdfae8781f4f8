/*
 * Holds one feature's data; every field except id and isLight may be null.
 */
package com.sollarix.core.service.response

data class FeatureResponse(
    val id: Long,
    val physical: Long?,
    val device: Long?,
    val value: Float?,
    val values: String?,
    val featureTypeName: String?,
    val eventTypeName: String?,
    val featureTypeSettable: Boolean?,
    val isLight: Boolean
)
