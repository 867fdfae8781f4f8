package com.selbevia.origo;

import com.selbevia.origo.api.OrigoMobileKeys;
import com.selbevia.origo.provisioning.callback.ProvisionCallback;
import com.selbevia.origo.provisioning.data.response.OrigoProvisionResponse;

/** Hands a provisioning that an endpoint set-up started to OrigoMobileKeysImpl, for the target it was made for. */
public final class WalletSetupListener implements ProvisionCallback {
    public final OrigoMobileKeysImpl owner;

    public WalletSetupListener(OrigoMobileKeysImpl owner) {
        this.owner = owner;
    }

    @Override
    public void onProvisioned(OrigoMobileKeys.Target target, OrigoProvisionResponse response) {
        owner.startProvisioning(target, response);
    }
}
