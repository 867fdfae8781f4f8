/*
 * Appends each transfer log string as it is to the shared timing log text, adding no separator.
 */
package com.tordafen.BluIDSDK.controller

import kotlin.jvm.internal.Ref

internal class TransferCredentialsLogSink(
    private val timingLogs: Ref.ObjectRef<String>
) : (String) -> Unit {
    override fun invoke(txLogStr: String) {
        timingLogs.element += txLogStr
    }
}
