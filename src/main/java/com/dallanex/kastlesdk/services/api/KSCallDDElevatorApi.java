/*
 * Sends a destination-dispatch elevator call for the signed-in cardholder and reports the result
 * to a KSServiceCallback. The constructor builds the whole POST body once, to BASE_URL plus
 * "DestinationDispatchElevator". The body combines the cardholder name and card identifiers from
 * KSAppPreference, the current floor from the beacon data and the chosen destination floor.
 * executeRequest then checks, in order, the security token, the inputs, registration and PIN, and
 * the network before sending. The network's onError and onResponse callbacks, like every early
 * rejection, end in prepareAndSendResponse, which wraps the outcome for mCallback.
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
import com.dallanex.kastlesdk.services.api.model.networkrequest.KSDDElevatorRequest;
import com.dallanex.kastlesdk.services.api.model.networkrequest.KSFloorDetailsRequest;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSBeaconNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSCardDetailsNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSDDCommonResponse;
import com.dallanex.kastlesdk.services.api.model.request.KSCardholderDetails;
import com.dallanex.kastlesdk.services.api.model.response.KSCommonResponse;
import com.dallanex.kastlesdk.services.api.model.response.KSElevatorFloor;
import com.dallanex.kastlesdk.services.network.KSGsonRequest;
import com.dallanex.kastlesdk.services.network.KSVolleyBaseNetworkAPI;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;

public class KSCallDDElevatorApi extends KSVolleyBaseNetworkAPI {

    public final KSServiceCallback mCallback;
    /**
     * Built once in the constructor, so the body keeps whatever preference values and floors
     * existed at construction time.
     */
    public final KSGsonRequest<KSDDCommonResponse, KSDDElevatorRequest> mRequest;
    public final KSBeaconNetworkData mBeaconNetworkData;
    public final KSElevatorFloor mDestinationElevatorFloor;

    /**
     * Constructor for Call Elevator Request
     */
    public KSCallDDElevatorApi(KSBeaconNetworkData beaconNetworkData, KSElevatorFloor ksdestinationElevatorFloor, KSServiceCallback ksserviceCallback) {
        mCallback = ksserviceCallback;
        this.mBeaconNetworkData = beaconNetworkData;
        this.mDestinationElevatorFloor = ksdestinationElevatorFloor;
        KSRequestProvider
                requestProvider = new KSRequestProvider();
        requestProvider.setUrl(KSNetworkConfig.BASE_URL
                + "DestinationDispatchElevator");
        // Headers are read here, at construction, not when executeRequest later sends the request.
        requestProvider.setHeaders(getHeaders());
        KSDDElevatorRequest callElevatorRequest = new KSDDElevatorRequest();


        KSFloorDetailsRequest currentFloorDetails = new KSFloorDetailsRequest();
        KSFloorDetailsRequest destinationFloorDetails = new KSFloorDetailsRequest();

        KSCardholderDetails cardholderDetails = new KSCardholderDetails();
        // Names and card identifiers are copied from preferences now, so later changes to them do
        // not reach this request.
        cardholderDetails.setFirstName(KSAppPreference.getFirstName());
        cardholderDetails.setLastName(KSAppPreference.getLastName());

        KSCardDetailsNetworkData cardDetailsList = new KSCardDetailsNetworkData();
        cardDetailsList.setCardID(KSAppPreference.getCardId());
        cardDetailsList.setExternalNumber(KSAppPreference.getExternalNumber());

        // If either input is null, the body stays an empty KSDDElevatorRequest. executeRequest
        // rejects that case with error 9004 before anything is sent.
        if (beaconNetworkData != null && ksdestinationElevatorFloor != null) {

            currentFloorDetails.setFloorId(beaconNetworkData.getFloorId());
            currentFloorDetails.setFloorLabel(beaconNetworkData.getFloorLabel());
            currentFloorDetails.setFloorNumber(beaconNetworkData.getFloorNumber());

            destinationFloorDetails.setFloorId(ksdestinationElevatorFloor.getFloorId());
            // The destination label comes from the floor's button label, while the current floor
            // uses the beacon's floor label.
            destinationFloorDetails.setFloorLabel(ksdestinationElevatorFloor.getButtonLabel());
            destinationFloorDetails.setFloorNumber(ksdestinationElevatorFloor.getFloorNumber());

            callElevatorRequest.setCardDetailsNetworkData(cardDetailsList);
            callElevatorRequest.setCardholderDetails(cardholderDetails);
            callElevatorRequest.setCurrentSourceFloor(currentFloorDetails);
            callElevatorRequest.setDestinationFloor(destinationFloorDetails);
            callElevatorRequest.setReaderID(beaconNetworkData.getReaderId());
        }

        requestProvider.setBody(callElevatorRequest);
        requestProvider.setMethodType(KSServiceConstants.MethodType.POST);
        requestProvider.setResponseClass(KSDDCommonResponse.class);
        // This object is passed as both listener arguments, so network results come back to
        // onResponse and onError below.
        mRequest = new KSGsonRequest(requestProvider, this, this);
    }

    /**
     * This method do the actual network request for Call Elevator.
     */
    public void executeRequest() {
        // The token check runs first and returns at once, so a missing token is reported as 9003
        // even when the floors are also missing.
        if (Utils.getSecurityTokenFromPreference().equals("")) {
            KSError error = Utils.prepareError(9003);
            prepareAndSendResponse(error, null);
            return;
        }
        // The checks run as else-if branches, so only the first failing check is reported: missing
        // inputs (9004), then unregistered user or unset PIN (9013), then no network (9000).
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
        // The base class handles the response before it is cast to the type set as the response
        // class in the constructor.
        super.onResponse(object);
        KSDDCommonResponse networkResponse = (KSDDCommonResponse) object;
        // On success the server's data string is passed through with no error.
        if (networkResponse.getIsSuccess()) {
            prepareAndSendResponse(null, networkResponse.getData());
        } else {
            // A non-empty server message is carried inside error 9002 and logged. Otherwise a
            // plain 9002 error is sent.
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
     * Success and failure leave this class only through this method, as one KSCommonResponse
     * holding either data or an error.
     */
    public final void prepareAndSendResponse(KSError beriumError, String data) {
        KSCommonResponse ksCommonResponse = new KSCommonResponse();
        ksCommonResponse.setData(data);
        ksCommonResponse.setError(beriumError);
        mCallback.onResponse(ksCommonResponse);
    }
}
