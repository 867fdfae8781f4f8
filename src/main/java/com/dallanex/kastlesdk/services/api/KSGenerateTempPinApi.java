/*
 * Asks the server to generate a temporary PIN for the stored user and reports the result as a
 * KSValidateUserResponse. executeRequest checks the network, and createRequestInstance then builds
 * a POST whose body holds the email, mobile number, country code and application name from
 * preferences. An EnterpriseType header is added when one is configured. The reply flows through
 * onResponse or onError into prepareAndSendResponse, which maps the dual-PIN flag, the user status
 * and a success message, and then calls mCallback once.
 */
package com.dallanex.kastlesdk.services.api;

import android.text.TextUtils;

import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.R;
import com.dallanex.kastlesdk.ble.util.KSBLEUtil;
import com.dallanex.kastlesdk.logger.utility.DallanexLogger;
import com.dallanex.kastlesdk.services.api.common.KSNetworkConfig;
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback;
import com.dallanex.kastlesdk.services.api.common.KSServiceConstants;
import com.dallanex.kastlesdk.services.api.common.Utils;
import com.dallanex.kastlesdk.services.api.model.KSError;
import com.dallanex.kastlesdk.services.api.model.KSRequestProvider;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSValidateUserNetworkResponse;
import com.dallanex.kastlesdk.services.api.model.request.KSValidateUser;
import com.dallanex.kastlesdk.services.api.model.response.KSValidateUserData;
import com.dallanex.kastlesdk.services.api.model.response.KSValidateUserResponse;
import com.dallanex.kastlesdk.services.network.KSGsonRequest;
import com.dallanex.kastlesdk.services.network.KSVolleyBaseNetworkAPI;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;

import java.util.HashMap;

public class KSGenerateTempPinApi extends KSVolleyBaseNetworkAPI {

    public final KSServiceCallback mCallback;
    public KSGsonRequest<KSValidateUserNetworkResponse, KSValidateUser> mGsonRequest;

    public KSGenerateTempPinApi(KSServiceCallback callback) {
        super(true, KSAppPreference.getPrimaryUserCardHolderId());
        this.mCallback = callback;
    }

    @Override
    public void createRequestInstance() {
        // The base headers are extended in place, so EnterpriseType travels alongside them in this
        // request.
        HashMap<String, String> headers = getHeaders();

        String enterpriseType = KSBLEUtil.getAppConfiguredEnterpriseType();
        // When no enterprise type is configured, the header is left out rather than sent empty.
        if (enterpriseType != null) {
            headers.put("EnterpriseType", enterpriseType);
        }
        KSRequestProvider<KSValidateUser> requestProvider = new KSRequestProvider<>();
        requestProvider.setUrl(KSNetworkConfig.BASE_URL + "GenerateTempPin");
        requestProvider.setHeaders(headers);

        KSValidateUser requestData = new KSValidateUser();
        requestData.setEmailId(KSAppPreference.getEmailId());
        requestData.setMobileNumber(KSAppPreference.getMobileNumber());
        requestData.setCountryCode(KSAppPreference.getCountryCode());
        // An empty stored application name falls back to the name KSBLEUtil derives from the app
        // context, so the body always carries one of the two.
        if (KSAppPreference.getApplicationName().isEmpty()) {
            requestData.setApplicationName(KSBLEUtil.getApplicationName(DallanexManager.getInstance().getAppContext()));
        } else {
            requestData.setApplicationName(KSAppPreference.getApplicationName());
        }
        requestProvider.setBody(requestData);

        requestProvider.setMethodType(KSServiceConstants.MethodType.POST);
        requestProvider.setResponseClass(KSValidateUserNetworkResponse.class);

        mGsonRequest = new KSGsonRequest<>(requestProvider, this, this);
    }

    public void executeRequest() {
        // The request is built only when the network is available, so preferences are read at send
        // time.
        if (Utils.isNetworkAvailable()) {
            // make an API call and get data from server
            createRequestInstance();
            if (mGsonRequest != null) {
                mGsonRequest.execute();
            }
        } else {
            // Offline, a 9000 error is returned at once and no request object is created.
            KSError error = Utils.prepareError(9000);
            prepareAndSendResponse(error, null);
        }
    }

    @Override
    public void onError(KSError error) {
        prepareAndSendResponse(error, null);
    }

    @Override
    public void onResponse(Object response) {
        super.onResponse(response);
        KSValidateUserNetworkResponse tempResponse = (KSValidateUserNetworkResponse) response;

        if (tempResponse.isSuccess() && tempResponse.getData() != null) {
            prepareAndSendResponse(null, tempResponse);
        } else {
            KSError error = null;
            if (!TextUtils.isEmpty(tempResponse.getMessage())) {
                error = Utils.prepareError(9002, tempResponse.getMessage());

                // Error code 60635 clears the stored user data before the callback runs, so the
                // caller receives this error with the user already cleared. The check is made only
                // when the reply carries a non-empty message.
                if (tempResponse.getErrorCode().intValue() == 60635) {
                    KSBLEUtil.clearUserData();
                }
                DallanexLogger.i(KSGenerateTempPinApi.class.getSimpleName(), tempResponse.getMessage());

            } else {
                error = Utils.prepareError(9002);
            }
            // The server's error code is attached whether or not a message came back.
            Utils.setAPIErrorCode(error, tempResponse.getErrorCode());
            prepareAndSendResponse(error, null);
        }
    }

    /**
     * Purpose : Preparing and sending response in {@link com.dallanex.kastlesdk.services.api.model.response.KSValidateUserData}
     */
    public final void prepareAndSendResponse(KSError error, KSValidateUserNetworkResponse networkData) {

        // A non-null networkData reaches this method only from onResponse, after both isSuccess
        // and a non-null getData() were confirmed.
        KSValidateUserResponse response = new KSValidateUserResponse();
        if (error == null) {

            KSValidateUserData data = new KSValidateUserData();
            String statusMessage = networkData.getMessage();
            if (networkData.getData() != null) {
                data.setDualPinSubscribed(networkData.getData().getDualPinSubscribed());
            } else {
                data.setDualPinSubscribed(null);
            }
            data.setUserStatus(networkData.getData().getUserStatus());
            // An empty or null server message is replaced by the validate_user_success_msg string
            // resource, which needs the manager's app context; a non-empty message is used as the
            // success text.
            if (TextUtils.isEmpty(statusMessage)) {
                data.setSuccessMessage(DallanexManager.getInstance().getAppContext().getString(R.string.validate_user_success_msg));
            } else {
                data.setSuccessMessage(statusMessage);
            }
            response.setData(data);
        } else {
            response.setError(error);
        }
        mCallback.onResponse(response);
    }
}
