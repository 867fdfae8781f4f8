/*
 * Sends a standard elevator call for the signed-in cardholder and reports the result to a
 * KSServiceCallback. The constructor builds a flat POST body once, to BASE_URL plus
 * "CallElevator". The body holds the cardholder name from KSAppPreference, the current floor and
 * building from the beacon data, the destination floor ID and a travel direction worked out from
 * the two floor numbers. executeRequest then applies the same ordered checks as the
 * destination-dispatch variant: token, inputs, registration and PIN, and network. Every outcome is
 * wrapped by prepareAndSendResponse for mCallback.
 */
package com.dallanex.kastlesdk.services.api;

import android.text.TextUtils;

import com.dallanex.kastlesdk.logger.utility.DallanexLogger;
import com.dallanex.kastlesdk.services.api.common.KSNetworkConfig;
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback;
import com.dallanex.kastlesdk.services.api.common.KSServiceConstants;
import com.dallanex.kastlesdk.services.api.common.Utils;
import com.dallanex.kastlesdk.services.api.model.KSError;
import com.dallanex.kastlesdk.services.api.model.KSRequestProvider;
import com.dallanex.kastlesdk.services.api.model.networkrequest.KSCallElevatorRequest;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSBeaconNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSCommonNetworkResponse;
import com.dallanex.kastlesdk.services.api.model.response.KSCommonResponse;
import com.dallanex.kastlesdk.services.api.model.response.KSElevatorFloor;
import com.dallanex.kastlesdk.services.network.KSGsonRequest;
import com.dallanex.kastlesdk.services.network.KSVolleyBaseNetworkAPI;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;

public class KSCallElevatorApi extends KSVolleyBaseNetworkAPI {

    public final KSServiceCallback mCallback;
    /**
     * The request is created once in the constructor, so its headers and body reflect state at
     * construction time.
     */
    public final KSGsonRequest<KSCommonNetworkResponse, KSCallElevatorRequest> mRequest;
    public final KSBeaconNetworkData mBeaconNetworkData;
    public final KSElevatorFloor mDestinationElevatorFloor;

    /**
     * Constructor for Call Elevator Request
     */
    public KSCallElevatorApi(KSBeaconNetworkData beaconNetworkData, KSElevatorFloor ksdestinationElevatorFloor, KSServiceCallback ksserviceCallback) {
        mCallback = ksserviceCallback;
        this.mBeaconNetworkData = beaconNetworkData;
        this.mDestinationElevatorFloor = ksdestinationElevatorFloor;
        KSRequestProvider
                requestProvider = new KSRequestProvider();
        requestProvider.setUrl(KSNetworkConfig.BASE_URL
                + "CallElevator");
        requestProvider.setHeaders(getHeaders());
        KSCallElevatorRequest callElevatorRequest = new KSCallElevatorRequest();

        // If either input is null, the body is sent unfilled to the provider. executeRequest
        // rejects that case with 9004, so it is never executed.
        if (beaconNetworkData != null && ksdestinationElevatorFloor != null) {
            // 1 = up, 2 = down
            int callElavatorDirection;
            // The comparison is strict. For example, destination 5 from floor 2 gives 1 (up), and
            // destination 2 from floor 5 gives 2 (down). Equal floor numbers also give 2.
            if (ksdestinationElevatorFloor.getFloorNumber() > beaconNetworkData.getFloorNumber()) {
                callElavatorDirection = 1;
            } else {
                callElavatorDirection = 2;
            }
            callElevatorRequest.setFirstName(KSAppPreference.getFirstName());
            callElevatorRequest.setLastName(KSAppPreference.getLastName());
            // Only the current floor's label is sent. The destination is identified by its ID
            // alone.
            callElevatorRequest.setCurrentFloorLabel(beaconNetworkData.getFloorLabel());
            callElevatorRequest.setBuildingNumber(beaconNetworkData.getBuildingNumber());
            callElevatorRequest.setCallElavatorDirection(callElavatorDirection);
            callElevatorRequest.setCurrentFloorID(beaconNetworkData.getFloorId());
            callElevatorRequest.setDestinationFloorID(ksdestinationElevatorFloor.getFloorId());
        }

        requestProvider.setBody(callElevatorRequest);
        requestProvider.setMethodType(KSServiceConstants.MethodType.POST);
        requestProvider.setResponseClass(KSCommonNetworkResponse.class);
        // Passing this as both listeners routes network results to onResponse and onError below.
        mRequest = new KSGsonRequest(requestProvider, this, this);
    }

    /**
     * This method do the actual network request for Call Elevator.
     */
    public void executeRequest() {
        // Runs before everything else and returns at once, so error 9003 takes precedence over
        // every other failure.
        if (Utils.getSecurityTokenFromPreference().equals("")) {
            KSError error = Utils.prepareError(9003);
            prepareAndSendResponse(error, null);
            return;
        }
        // Only the first failing check is reported: missing inputs (9004), then unregistered user
        // or unset PIN (9013), then no network (9000).
        if (mBeaconNetworkData == null || mDestinationElevatorFloor==null) {
            KSError error = Utils.prepareError(9004);
            prepareAndSendResponse(error, null);
        } else if (!KSAppPreference.isRegisterUser() || !KSAppPreference.isPinSet()) {
            KSError error = Utils.prepareError(9013);
            prepareAndSendResponse(error, null);
        } else {
            if (Utils.isNetworkAvailable()) {
                if (mRequest != null) {
                    mRequest.execute();
                }
            } else {
                KSError error = Utils.prepareError(9000);
                prepareAndSendResponse(error, null);
            }
        }
    }

    @Override
    public void onError(KSError error) {
        prepareAndSendResponse(error, null);
    }

    @Override
    public void onResponse(Object object) {
        super.onResponse(object);
        KSCommonNetworkResponse networkResponse = (KSCommonNetworkResponse) object;
        if (networkResponse.isSuccess()) {
            prepareAndSendResponse(null, networkResponse.getData());
        } else {
            // A non-empty server message is carried in error 9002 and logged. Otherwise a default
            // 9002 is sent.
            if (!TextUtils.isEmpty(networkResponse.getMessage())){
                KSError error = Utils.prepareError(9002,
                        networkResponse.getMessage());
                prepareAndSendResponse(error, null);
                DallanexLogger.i("KSCallElevatorApi",
                        networkResponse.getMessage());
            }
            else {
                KSError error = Utils.prepareError(9002);
                prepareAndSendResponse(error, null);
            }

        }
    }

    /**
     * Every result of this class reaches mCallback here, with data set on success and an error set
     * on failure.
     */
    public final void prepareAndSendResponse(KSError beriumError, String data) {
        KSCommonResponse ksCommonResponse = new KSCommonResponse();
        ksCommonResponse.setData(data);
        ksCommonResponse.setError(beriumError);
        mCallback.onResponse(ksCommonResponse);
    }
}
