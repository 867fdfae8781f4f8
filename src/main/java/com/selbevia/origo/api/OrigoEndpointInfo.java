package com.selbevia.origo.api;

import com.assaabloy.mobilekeys.api.EndpointInfo;

/** The endpoint on this device (wraps the device SDK's EndpointInfo). */
public final class OrigoEndpointInfo {
    private final EndpointInfo aamsRef;

    public OrigoEndpointInfo(EndpointInfo aamsRef) {
        this.aamsRef = aamsRef;
    }

    public String getSeosId() {
        return aamsRef.getSeosId();
    }
}
