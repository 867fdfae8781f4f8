/*
 * Completes a CCM credential transfer. When the owner has m_transferLogCB set, it logs the
 * milliseconds elapsed since startTime. It then removes apiType from m_asyncCallbacks and resumes
 * with the error argument, ignoring the response bytes.
 */
package com.tordafen.BluIDSDK.api

import com.tordafen.BluIDSDK.models.BluIDSDKError

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

class TransferCredentialsCcmCallback(
    private val owner: BluPOINTAPI,
    private val startTime: Ref.LongRef,
    private val apiType: Byte,
    private val continuation: Continuation<BluIDSDKError?>
) {
    operator fun invoke(error: BluIDSDKError?, response: ByteArray?) {
        owner.m_transferLogCB?.let {
            // startTime is a shared LongRef read only now, so a value set after construction is
            // the one measured.
            val transferMs = System.currentTimeMillis() - startTime.element
            it.invoke("sendHexDataToPeripheral: $transferMs\n")
        }
        owner.m_asyncCallbacks.remove(apiType)
        continuation.resume(error)
    }
}
