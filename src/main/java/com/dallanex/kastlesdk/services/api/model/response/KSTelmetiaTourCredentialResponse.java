/*
 * Service response that wraps tour credential data in a KSTelmetiaTourCredentialsData object.
 */
package com.dallanex.kastlesdk.services.api.model.response;

import androidx.annotation.Keep;

import com.dallanex.kastlesdk.services.api.model.KSServiceResponse;

@Keep
public class KSTelmetiaTourCredentialResponse extends KSServiceResponse {
    /**
     * Null until setData runs; getData returns the stored reference.
     */
    private KSTelmetiaTourCredentialsData Data;

    public KSTelmetiaTourCredentialsData getData() {
        return Data;
    }

    public void setData(KSTelmetiaTourCredentialsData data) {
        Data = data;
    }
}
