package com.tordafen.BluIDSDK

import com.tordafen.BluIDSDK.models.BluIDSDKError

/**
 * Why a discovery paused: its timeout ran out (error is null) or the scan could not start.
 */
data class SDKDiscoveryResponse(val error: BluIDSDKError?)
