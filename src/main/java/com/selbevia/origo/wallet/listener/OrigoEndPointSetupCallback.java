package com.selbevia.origo.wallet.listener;

import com.selbevia.origo.api.OrigoMobileKeysCallback;
import com.selbevia.origo.provisioning.data.response.OrigoEndpointSetupErrorResponse;

/** An endpoint set-up that goes through the wallet: reports when the wallet is ready or why the set-up failed. */
public interface OrigoEndPointSetupCallback extends OrigoMobileKeysCallback {
    void onWalletSetupReady();

    void onRedeemSetupFailed(OrigoEndpointSetupErrorResponse errorResponse);
}
