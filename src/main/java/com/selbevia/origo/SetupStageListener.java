package com.selbevia.origo;

import com.selbevia.origo.api.OrigoMobileKeys;
import com.selbevia.origo.provisioning.callback.ProvisionCallback;
import com.selbevia.origo.provisioning.data.response.OrigoProvisionResponse;

/** Hands the provisioning of an OIP set-up to OrigoMobileKeysImpl, for the target it was made for. */
public final class SetupStageListener implements ProvisionCallback {
    public final OrigoMobileKeysImpl owner;

    public SetupStageListener(OrigoMobileKeysImpl owner) {
        this.owner = owner;
    }

    @Override
    public void onProvisioned(OrigoMobileKeys.Target target, OrigoProvisionResponse response) {
        owner.startProvisioning(target, response);
    }
}
