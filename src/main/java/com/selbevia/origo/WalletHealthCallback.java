package com.selbevia.origo;

import com.selbevia.origo.provisioning.data.response.OrigoEndpointSetupErrorResponse;
import com.selbevia.origo.wallet.listener.OrigoWalletHealthCallback;

/**
 * The wallet health check of a wallet set-up: with a linking token the provisioning starts again with it, otherwise
 * the set-up fails with the health check's status.
 */
public final class WalletHealthCallback implements OrigoWalletHealthCallback {
    public final OrigoMobileKeysImpl owner;

    public WalletHealthCallback(OrigoMobileKeysImpl owner) {
        this.owner = owner;
    }

    @Override
    public void onHealthCheckResult(OrigoEndpointSetupErrorResponse response, String message) {
        if (message == null || message.isEmpty()) {
            owner.getOrigoEndPointSetupCallbackListener().onRedeemSetupFailed(response);
            return;
        }
        owner.reInitiateWalletProvisioning(message);
    }
}
