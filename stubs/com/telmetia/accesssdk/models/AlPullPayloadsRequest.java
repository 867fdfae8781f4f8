// Stand-in for the proprietary Telmetia access SDK (com.telmetia.accesssdk), which cannot be had: only the members SchlageHelper and com.dallanex call.
package com.telmetia.accesssdk.models;

import java.util.ArrayList;
import java.util.List;

public class AlPullPayloadsRequest {
    String accessToken;
    String rightId;
    boolean ignoreCache;
    final List<AlPayloadsRequest> payloadRequests = new ArrayList<>();

    public AlPullPayloadsRequest setAccessToken(String accessToken) {
        this.accessToken = accessToken;
        return this;
    }

    public AlPullPayloadsRequest setRightId(String rightId) {
        this.rightId = rightId;
        return this;
    }

    public AlPullPayloadsRequest setIgnoreCache(boolean ignoreCache) {
        this.ignoreCache = ignoreCache;
        return this;
    }

    public AlPullPayloadsRequest addPayloadRequests(AlPayloadsRequest request) {
        payloadRequests.add(request);
        return this;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getRightId() {
        return rightId;
    }

    public List<AlPayloadsRequest> getPayloadRequests() {
        return payloadRequests;
    }
}
