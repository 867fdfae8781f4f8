package com.selbevia.origo.provisioning.client;

import com.selbevia.origo.network.OrigoApiClient;
import com.selbevia.origo.provisioning.callback.ProvisionCallback;
import com.selbevia.origo.wallet.listener.OrigoEndPointSetupCallback;

import okhttp3.Response;

/**
 * Hands the answer to a provisioning redeem (ProvisionRedeemer) to ProvisionRedeemer.handleHttpResponse.
 * <p>
 * R8 had merged this class with a Google Analytics for Firebase class of the same shape (the measurement service's
 * upload-queue callback: a second constructor and a zza method on com.google.android.gms.measurement.internal
 * zz* types). Those types exist neither in the tree nor in a served library (play-services-measurement is not
 * served), and nothing in the tree builds that role, so only the role its caller uses is kept.
 */
public final class UploadResponseCallback implements OrigoApiClient.ResponseHandler {
    public final ProvisionRedeemer redeemer;
    public final OrigoEndPointSetupCallback callback;
    public final ProvisionCallback provisionCallback;

    public UploadResponseCallback(ProvisionRedeemer redeemer,
                                  OrigoEndPointSetupCallback setupCallback,
                                  ProvisionCallback provisionCallback) {
        super();
        this.redeemer = redeemer;
        this.callback = setupCallback;
        this.provisionCallback = provisionCallback;
    }

    @Override
    public void onResult(int statusCode,
                         Response response,
                         String body) {
        // opStateM = (opStateK + 7) modulo 128; opStateK 125 gives 4.
        int opM = (ProvisionRedeemer.opStateK + 7) % 128;
        ProvisionRedeemer.opStateM = opM;
        boolean skipRemaining = (opM % 2) != 0;
        ProvisionRedeemer.handleHttpResponse(
                this.redeemer,
                this.callback,
                this.provisionCallback,
                statusCode,
                response);
        if (!skipRemaining) {
            return;
        }
        throw null;
    }
}
