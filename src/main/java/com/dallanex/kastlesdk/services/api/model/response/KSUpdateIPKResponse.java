/*
 * Extends KSServiceResponse with one KSUpdateIPKData payload, reached through getData and setData;
 * the payload is null until set.
 */
package com.dallanex.kastlesdk.services.api.model.response;

import androidx.annotation.Keep;

import com.dallanex.kastlesdk.services.api.model.KSServiceResponse;

@Keep
public class KSUpdateIPKResponse extends KSServiceResponse {
    private KSUpdateIPKData data;

    public KSUpdateIPKData getData() {
        return data;
    }

    public void setData(KSUpdateIPKData data) {
        this.data = data;
    }
}
