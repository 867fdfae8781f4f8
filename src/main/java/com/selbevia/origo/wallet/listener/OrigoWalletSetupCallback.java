package com.selbevia.origo.wallet.listener;

import com.selbevia.origo.provisioning.data.response.OrigoEndpointSetupErrorResponse;
import com.selbevia.origo.provisioning.data.response.OrigoProvisionResponse;

/** A wallet set-up: reports the card the wallet took, or why adding it failed. */
public interface OrigoWalletSetupCallback {
    void onWalletProvisionSuccess(OrigoProvisionResponse response);

    void onWalletProvisionFailed(OrigoEndpointSetupErrorResponse errorResponse);
}
