/*
 * Reboot result holding a nullable SDK error and nullable string data.
 */
package com.tordafen.BluIDSDK.models

data class RebootResponse(val error: BluIDSDKError?, val data: String?)
