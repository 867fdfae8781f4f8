// Stand-in for the proprietary Telmetia access SDK (com.telmetia.accesssdk), which cannot be had: only the members SchlageHelper and com.dallanex call.
package com.telmetia.accesssdk.actions;

import com.telmetia.accesssdk.enums.AlPayloadType;
import com.telmetia.accesssdk.listeners.IAlListener;
import com.telmetia.accesssdk.models.AlPayload;
import com.telmetia.accesssdk.models.AlPayloadsRequest;
import com.telmetia.accesssdk.models.AlPullPayloadsRequest;
import com.telmetia.accesssdk.models.AlPullPayloadsResponse;
import com.telmetia.accesssdk.models.AlPullRightsRequest;
import com.telmetia.accesssdk.models.AlPullRightsResponse;
import com.telmetia.accesssdk.models.AlRight;

import java.util.ArrayList;
import java.util.List;

/**
 * An enrolled phone holds one right, for BLE Platinum locks, named after its integration. Payloads
 * are issued for that right with an access token and stay valid for a day.
 */
public class AlRightsManager {
    static final long PAYLOAD_LIFETIME_MS = 24L * 60 * 60 * 1000;

    private IAlListener<AlPullRightsResponse> rightsListener;
    private IAlListener<AlPullPayloadsResponse> payloadsListener;

    public void setPullAccessRightsListener(IAlListener<AlPullRightsResponse> listener) {
        rightsListener = listener;
    }

    public void setPullAccessPayloadsListener(IAlListener<AlPullPayloadsResponse> listener) {
        payloadsListener = listener;
    }

    static String enrolledRightId() {
        String integrationId = AlSdkConfiguration.store().getString("integrationId", null);
        if (integrationId == null) throw new IllegalStateException("Device is not enrolled");
        return "right-" + integrationId;
    }

    public void pullAccessRights(AlPullRightsRequest request) {
        final IAlListener<AlPullRightsResponse> l = rightsListener;
        try {
            AlRight right = new AlRight(enrolledRightId(), new AlPayloadType[]{AlPayloadType.BLE_Platinum});
            AlPullRightsResponse response = new AlPullRightsResponse(new AlRight[]{right});
            if (l != null) AlSdkConfiguration.post(() -> l.onSuccess(response));
        } catch (RuntimeException e) {
            if (l != null) AlSdkConfiguration.post(() -> l.onError(e));
        }
    }

    public void pullAccessPayloads(AlPullPayloadsRequest request) {
        final IAlListener<AlPullPayloadsResponse> l = payloadsListener;
        try {
            if (request.getAccessToken() == null || request.getAccessToken().isEmpty()) {
                throw new IllegalArgumentException("Access token is required");
            }
            if (!enrolledRightId().equals(request.getRightId())) {
                throw new IllegalArgumentException("Unknown right " + request.getRightId());
            }
            List<AlPayload> payloads = new ArrayList<>();
            for (AlPayloadsRequest r : request.getPayloadRequests()) {
                if (r.getPayloadType() == null) throw new IllegalArgumentException("Payload type is required");
                payloads.add(new AlPayload(r.getPayloadType(), request.getRightId(), System.currentTimeMillis() + PAYLOAD_LIFETIME_MS));
            }
            AlPullPayloadsResponse response = new AlPullPayloadsResponse(payloads.toArray(new AlPayload[0]));
            if (l != null) AlSdkConfiguration.post(() -> l.onSuccess(response));
        } catch (RuntimeException e) {
            if (l != null) AlSdkConfiguration.post(() -> l.onError(e));
        }
    }
}
