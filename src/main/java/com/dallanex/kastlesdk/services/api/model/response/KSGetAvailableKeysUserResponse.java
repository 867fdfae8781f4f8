/*
 * Carries a list of available keys in a service response; the list field is public, so code can
 * replace it without going through the setter.
 */
package com.dallanex.kastlesdk.services.api.model.response;

import com.dallanex.kastlesdk.services.api.model.KSServiceResponse;

import java.util.List;

public class KSGetAvailableKeysUserResponse extends KSServiceResponse {
    public List<KSAvailableKeys> availableKeys;

    public List<KSAvailableKeys> getAvailableKeys() {
        return availableKeys;
    }

    public void setAvailableKeys(List<KSAvailableKeys> availableKeys) {
        this.availableKeys = availableKeys;
    }
}
