/*
 * Update-mode switch outcome with a nullable error and nullable raw bytes.
 */
package com.tordafen.BluIDSDK.models

data class SwitchToUpdateModeResponse(val error: BluIDSDKError?, val data: ByteArray?)
