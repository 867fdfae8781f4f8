package com.selbevia.origo.wallet.listener;

import com.selbevia.origo.provisioning.data.response.OrigoEndpointSetupErrorResponse;

/** Gets the result of a wallet health check. */
public interface OrigoWalletHealthCallback {
    void onHealthCheckResult(OrigoEndpointSetupErrorResponse response, String message);
}
