/*
 * An internal result whose only field is a nullable BluIDSDKError.
 */
package com.tordafen.BluIDSDK.models

internal data class EditMobileDeviceResponse(
    val error: BluIDSDKError?
)
