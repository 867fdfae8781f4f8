/*
 * Pairs an optional BluIDSDKError with optional BluPOINT_Device_Advance details as one result.
 */
package com.tordafen.BluIDSDK.models

data class AboutDeviceResponse(val error : BluIDSDKError?,val bluPOINTDetails: BluPOINT_Device_Advance?)
