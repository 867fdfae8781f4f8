/*
 * Adapts the HCE result callbacks to the SDK's digital key callback. Failures are wrapped in a
 * ClayException. Successes are mapped to a Clay result and passed on together with the result's
 * audit trail events.
 */
package com.elririx.claysdk.internal

import com.elririx.claysdk.api.IDigitalKeyCallback
import com.elririx.claysdk.api.error.ClayException
import com.elririx.claysdk.api.mapToClayResult
import com.oblevex.justinmobile.sdk.exceptions.JustinException
import com.oblevex.justinmobile.sdk.hce.IJustinHceResultCallbacks
import com.oblevex.justinmobile.sdk.model.JustinResult

internal class HCEDiscoveryCallback(private val mCallback: IDigitalKeyCallback) :
    IJustinHceResultCallbacks {
    override fun onFailure(ex: JustinException) {
        val e = ClayException(ex)
        mCallback.onFailure(e)
    }

    override fun onSuccess(justinResult: JustinResult) {
        val result = mapToClayResult(justinResult)
        // The audit trail events come from the incoming result, not from the mapped one.
        val auditTrailEvents = justinResult.auditTrailEvents
        mCallback.onSuccess(result, auditTrailEvents)
    }
}
