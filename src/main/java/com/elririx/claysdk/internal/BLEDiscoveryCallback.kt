/*
 * Adapts Justin BLE unlock callbacks to the SDK's IDigitalKeyCallback. Device discovery becomes
 * onLockFound, and a JustinException is wrapped in a ClayException. A JustinResult is mapped to a
 * ClayResult and forwarded with its audit trail events.
 */
package com.elririx.claysdk.internal

import com.elririx.claysdk.api.IDigitalKeyCallback
import com.elririx.claysdk.api.error.ClayException
import com.elririx.claysdk.api.mapToClayResult
import com.oblevex.justinmobile.sdk.ble.IJustinBleResultAndDiscoverCallbacks
import com.oblevex.justinmobile.sdk.exceptions.JustinException
import com.oblevex.justinmobile.sdk.model.JustinResult

class BLEDiscoveryCallback(val mCallback: IDigitalKeyCallback) :
    IJustinBleResultAndDiscoverCallbacks {
    override fun onDeviceFound() {
        mCallback.onLockFound()
    }

    override fun onFailure(ex: JustinException) {
        val e = ClayException(ex)
        mCallback.onFailure(e)
    }

    override fun onSuccess(justinResult: JustinResult) {
        val result = justinResult.mapToClayResult()
        val auditTrailEvents = justinResult.auditTrailEvents
        mCallback.onSuccess(result, auditTrailEvents)
    }
}
