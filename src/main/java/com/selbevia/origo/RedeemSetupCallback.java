/*
 * Routes the result of a redeem set-up's provider call. A call with no error code and a
 * provisioning response starts the OIP flow in OrigoMobileKeysImpl. Every other outcome reports an
 * API request error to the set-up's OrigoEndPointSetupCallback. dispatch only forwards to onError,
 * so both entry points behave the same.
 */
package com.selbevia.origo;

import com.selbevia.origo.api.OrigoMobileKeysApiErrorCode;
import com.selbevia.origo.network.provider.OrigoDataProvider;
import com.selbevia.origo.provisioning.OrigoProvisioning;
import com.selbevia.origo.provisioning.data.response.OrigoEndpointSetupErrorResponse;
import com.selbevia.origo.provisioning.data.response.OrigoProvisionResponse;
import com.selbevia.origo.wallet.listener.OrigoEndPointSetupCallback;

/**
 * The answer to the positioning data a redeem set-up sent for its invitation code: a provisioning starts the OIP flow,
 * anything else fails the set-up.
 */
public final class RedeemSetupCallback implements OrigoDataProvider.ErrorCallback {
    public final OrigoMobileKeysImpl owner;
    public final String environmentCode;
    public final OrigoEndPointSetupCallback callback;

    public RedeemSetupCallback(OrigoMobileKeysImpl owner, String environmentCode, OrigoEndPointSetupCallback callback) {
        this.owner = owner;
        this.environmentCode = environmentCode;
        this.callback = callback;
    }

    @Override
    public void onError(OrigoMobileKeysApiErrorCode errorCode, Object response, String message) {
        // Both checks must hold. A call with an error code fails the set-up even when a response
        // is present, and so does a call with no error code whose response is missing or of
        // another type.
        if (errorCode == null && response instanceof OrigoProvisionResponse) {
            owner.initOIPFlow((OrigoProvisionResponse) response);
            return;
        }
        callback.onRedeemSetupFailed(new OrigoEndpointSetupErrorResponse(OrigoProvisioning.SetupStatus.API_REQUEST_ERROR));
    }

    @Override
    public void dispatch(OrigoMobileKeysApiErrorCode errorCode, Object response, String message) {
        onError(errorCode, response, message);
    }
}
