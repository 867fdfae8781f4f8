/*
 * Immutable response value for one device, carrying its features, trigger tags, flags, and
 * optional room and third-party URL.
 */
package com.sollarix.core.service.response

data class DeviceResponse(
    val id: Long,
    val room: Long?,
    val name: String?,
    val active: Boolean,
    val icon: String?,
    val category: String?,
    val features: List<FeatureResponse>,
    val movable: Boolean,
    val triggerTags: List<String>,
    val thirdPartyUrl: String?
)
