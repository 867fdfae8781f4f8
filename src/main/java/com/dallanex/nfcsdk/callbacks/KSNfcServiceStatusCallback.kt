package com.dallanex.nfcsdk.callbacks

import com.dallanex.nfcsdk.models.KSNfcStatus

/**
 * Callers receive the NFC service state through onResponse as a KSNfcStatus.
 */
interface KSNfcServiceStatusCallback {
    /**
     * Response listener for NFC service status.
     */
    fun onResponse(response:KSNfcStatus)
}
