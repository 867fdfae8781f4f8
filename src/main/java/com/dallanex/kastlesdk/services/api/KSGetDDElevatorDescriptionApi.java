package com.dallanex.kastlesdk.services.api;

import android.text.TextUtils;

import com.dallanex.kastlesdk.logger.utility.DallanexLogger;
import com.dallanex.kastlesdk.services.api.common.KSNetworkConfig;
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback;
import com.dallanex.kastlesdk.services.api.common.KSServiceConstants;
import com.dallanex.kastlesdk.services.api.common.Utils;
import com.dallanex.kastlesdk.services.api.model.KSError;
import com.dallanex.kastlesdk.services.api.model.KSRequestProvider;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSCommonNetworkResponse;
import com.dallanex.kastlesdk.services.api.model.response.KSCommonResponse;
import com.dallanex.kastlesdk.services.network.KSGsonRequest;
import com.dallanex.kastlesdk.services.network.KSVolleyBaseNetworkAPI;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;

/**
 * Fetches the elevator description from the server and returns it as a string through mCallback.
 */
public class KSGetDDElevatorDescriptionApi extends KSVolleyBaseNetworkAPI {

    /**
     * <p> Listener instance used to respond back to UI on this service call </p>
     */
    public final KSServiceCallback mCallback;

    /**
     * <p> Get DD Elevator Description Request used for making service call </p>
     */
    public final KSGsonRequest<KSCommonNetworkResponse, Object> mRequest;


    /**
     *
     * @param callback    KSSServiceCallback  used for UI to callback for response
     */
    public KSGetDDElevatorDescriptionApi(KSServiceCallback callback) {
        // The request is built once, here, so getHeaders() is called only when this object is
        // created, not on each execute.
        mCallback = callback;
        KSRequestProvider<Object> provider = new KSRequestProvider<>();
        String url = KSNetworkConfig.BASE_URL + "GetElevatorDescription";
        provider.setUrl(url);
        provider.setHeaders(getHeaders());
        provider.setMethodType(KSServiceConstants.MethodType.GET);
        provider.setResponseClass(KSCommonNetworkResponse.class);
        mRequest = new KSGsonRequest<>(provider, this, this);
    }

    /**
     * <p> Execute service call (get ddElevator Name) by first validating if its valid user/otherwise
     * not connected to network in that case it responds error back to UI. </p>
     */
    public void executeRequest() {
        // Checks run in order: token, then registration and PIN, then network. The first failing
        // check decides the error code.
        if(Utils.getSecurityTokenFromPreference().equals("")) {
            prepareAndSendResponse(Utils.prepareError(9003), null);
            return;
        }
        
        if (KSAppPreference.isRegisterUser() && KSAppPreference.isPinSet()) {
            if (Utils.isNetworkAvailable()) {
                if (mRequest != null) {
                    mRequest.execute();
                }
            } else {
                prepareAndSendResponse(Utils.prepareError(9000), null);
            }
            return;

        }

        // Reached only when the user is not registered or has no PIN set.
        prepareAndSendResponse(Utils.prepareError(9013), null);
    }

    /**
     * <p> Overriding method of super class to handle error generated due to service call (failure)
     *
     * @param error - KSError instance indicating response error
     */
    @Override
    public void onError(KSError error) {
        prepareAndSendResponse(error, null);
    }

    /**
     * <p> Overriding method of super class three scenarios
     * 1. True response with data then inform the UI with the data
     * 2. True response without data then inform the UI with the message
     * 3. False response with message then inform the UI with validation error scenario </p>
     *
     * @param responseObject Object
     */
    @Override
    public void onResponse(Object responseObject) {
        super.onResponse(responseObject);
        KSCommonNetworkResponse response = (KSCommonNetworkResponse) responseObject;
        if (response.isSuccess()) {
            // On success without data, the server message is passed in the data slot, so callers
            // cannot tell a message from a description by type.
            if (response.getData() == null) {
                prepareAndSendResponse(null, response.getMessage());
            } else {

                prepareAndSendResponse(null, response.getData());
            }
        } else {
            if (!TextUtils.isEmpty(response.getMessage())) {
                // The server's message is carried inside the 9002 error so the UI can show it.
                prepareAndSendResponse(Utils.prepareError(9002, response.getMessage()), null);
                DallanexLogger.i("KSGetDDElevatorDescriptionApi", response.getMessage());
            } else {
                prepareAndSendResponse(Utils.prepareError(9002), null);
            }
        }
    }

    /**
     * <p>
     * Method to prepare response in the form of KSCommonResponse.class instance and then
     * post it back to mCallback provided by the UI and it will be processed in listener callback onResponse method.
     *
     * @param error - KSError instance to be informed to UI.
     * @param data  - Data to be set for
     */
    public final void prepareAndSendResponse(KSError error, String data) {
        // Data and error are both set unconditionally, and either may be null.
        KSCommonResponse getElevatorResponse = new KSCommonResponse();
        getElevatorResponse.setData(data);
        getElevatorResponse.setError(error);
        mCallback.onResponse(getElevatorResponse);
    }
}
