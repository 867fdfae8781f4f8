package com.dallanex.kastlesdk.nfc;

import com.dallanex.kastlesdk.services.api.model.KSError;

/**
 * This is a callback interface to check nfc status
 */
public interface KSNFCStatusCallback {

    /**
     * This method is called when user change nfc status from setting.
     *
     * @param nfcStatus returns true when nfc is enabled.
     * @param error KSError If there is an error then value is non null
     */
    void onNFCStatus(boolean nfcStatus, KSError error);

}
