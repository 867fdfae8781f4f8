/*
 * Extends KSServiceResponse with a KSUpdateVirtualCredentialsData payload; getData returns null
 * until setData stores one, and the stored object is shared rather than copied.
 */
package com.dallanex.kastlesdk.services.api.model.response;

import androidx.annotation.Keep;

import com.dallanex.kastlesdk.services.api.model.KSServiceResponse;

@Keep
public class KSUpdateVirtualCredentialsResponse extends KSServiceResponse {
    private KSUpdateVirtualCredentialsData data;

    public KSUpdateVirtualCredentialsData getData() {
        return data;
    }

    public void setData(KSUpdateVirtualCredentialsData data) {
        this.data = data;
    }
}
