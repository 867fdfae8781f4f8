// Stand-in for the proprietary Telmetia access SDK (com.telmetia.accesssdk), which cannot be had: only the members SchlageHelper and com.dallanex call.
package com.telmetia.accesssdk.models;

import java.util.Arrays;

public class AlPullPayloadsResponse {
    private final AlPayload[] payloads;

    public AlPullPayloadsResponse(AlPayload[] payloads) {
        this.payloads = payloads;
    }

    public AlPayload[] getPayloads() {
        return payloads;
    }

    @Override
    public String toString() {
        return "AlPullPayloadsResponse{payloads=" + Arrays.toString(payloads) + "}";
    }
}
