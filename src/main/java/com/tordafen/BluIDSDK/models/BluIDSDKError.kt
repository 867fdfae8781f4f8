/*
 * Describes an SDK failure; every field is optional, and type defaults to NONE.
 */
package com.tordafen.BluIDSDK.models

data class BluIDSDKError(
    val type: BluIDSDKErrorType = BluIDSDKErrorType.NONE,
    val message: String?=null,
    val code: Int?=null
)
