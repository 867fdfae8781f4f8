/*
 * Calls an optional connect callback with true and the given details, if set.
 */
package com.tordafen.BluIDSDK.utils

import com.tordafen.BluIDSDK.models.Device_Details

fun notifyTrueWithDetails(
    callback: ((Boolean, Device_Details?) -> Unit)?,
    deviceInfo: Device_Details?,
) {
    callback?.invoke(true, deviceInfo)
}
