/*
 * A closed set of status values: an unlock result defaulting to false, an optional progress
 * message, or a numeric error code with an optional message.
 */
package com.dallanex.nfcsdk.models

sealed class KSNfcStatus {
    data class UnlockStatus(
        val status: Boolean = false
    ) : KSNfcStatus()

    data class CommandProgress(
        val message: String? = null
    ) : KSNfcStatus()

    data class Error(
        val errorCode: Int,
        val errorMessage: String? = null
    ) : KSNfcStatus()
}
