/*
 * Wraps a BluIDSDKError as a throwable, using the error's message as the exception message.
 */
package com.tordafen.BluIDSDK.models

data class BluIDSDKException(
    val error: BluIDSDKError
) : Exception(error.message)
