/*
 * Result holding an optional error and optional BluPOINTAuthorizeData.
 */
package com.tordafen.BluIDSDK.models

data class AuthorizeDeviceResponse(val error:BluIDSDKError?,
                                   val authorizeData: BluPOINTAuthorizeData?)
