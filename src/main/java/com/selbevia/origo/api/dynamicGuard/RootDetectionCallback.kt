package com.selbevia.origo.api.dynamicGuard

/**
 * Told whether the app runs on a rooted device.
 */
interface RootDetectionCallback {
    fun isRootDetected(isRooted: Boolean)
}
