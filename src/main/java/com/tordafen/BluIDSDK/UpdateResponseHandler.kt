/*
 * Adapts a progress callback so that it can be passed as an untyped one-argument function.
 */
package com.tordafen.BluIDSDK

internal class UpdateResponseHandler(private val deviceID: String, private val onProgress: (String, Int) -> Unit) : Function1<Any?, Unit> {

    override fun invoke(any: Any?) {
        // A value that is not an Int makes this cast throw.
        val percentage = any as Int
        onProgress.invoke(deviceID, percentage)
    }
}
