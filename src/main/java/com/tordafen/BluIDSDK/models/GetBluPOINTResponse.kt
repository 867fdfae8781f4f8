package com.tordafen.BluIDSDK.models

/**
 * Lock state of a reader: whether it is locked, its model and serial, and how many characters
 * its access password has.
 */
data class BluPOINTLockState(
    val locked: Boolean,
    val auth_codes_length: Int?,
    val serial_no: String?,
    val model: String?
)

data class GetBluPOINTResponse(val error: BluIDSDKError?, val response: BluPOINTLockState?)
