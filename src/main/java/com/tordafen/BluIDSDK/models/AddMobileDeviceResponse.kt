/*
 * Result holding an optional error and an optional MobileDeviceObject.
 */
package com.tordafen.BluIDSDK.models

data class AddMobileDeviceResponse(val error:BluIDSDKError?,
                                   val mobileDeviceObject: MobileDeviceObject?)
