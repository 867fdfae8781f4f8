package com.tordafen.BluIDSDK.models

/**
 * An access to a reader, reported to the cloud's access log.
 */
data class DeviceAccessEvent(
    val model: String?,
    val serial_no: String?,
    val authentication_event: Boolean,
    val description: String
)

data class DeviceAccessEventResponse(val error: BluIDSDKError?)
