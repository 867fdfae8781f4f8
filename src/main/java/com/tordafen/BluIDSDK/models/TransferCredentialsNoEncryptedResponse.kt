/*
 * Pairs an optional error with a non-null boolean data flag.
 */
package com.tordafen.BluIDSDK.models

data class TransferCredentialsNoEncryptedResponse (
    val error: BluIDSDKError?,
    val data: Boolean
)
