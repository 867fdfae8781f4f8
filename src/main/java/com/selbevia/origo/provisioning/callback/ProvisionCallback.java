package com.selbevia.origo.provisioning.callback;

import com.selbevia.origo.api.OrigoMobileKeys;
import com.selbevia.origo.provisioning.data.response.OrigoProvisionResponse;

import org.jetbrains.annotations.NotNull;

/**
 * Declares only the success case; both arguments are annotated non-null.
 */
public interface ProvisionCallback {

    /**
     * Provisioning completes successfully
     *
     * @param target   the endpoint target that was provisioned
     * @param response Information about the provisioning
     */
    void onProvisioned(@NotNull OrigoMobileKeys.Target target, @NotNull OrigoProvisionResponse response);
}
