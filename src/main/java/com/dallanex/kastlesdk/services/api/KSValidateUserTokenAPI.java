/*
 * Sends a GET with no body to the ValidateUserToken endpoint to check whether the stored user's
 * token is still accepted, and reports the result to a KSServiceCallback as a
 * KSAuthorizedUserResponse. createRequestInstance builds the request only after the base class's
 * pre-request checks pass. Both network listeners lead into prepareAndSendResponse.
 */
package com.dallanex.kastlesdk.services.api;

import android.text.TextUtils;

import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.R;
import com.dallanex.kastlesdk.logger.utility.DallanexLogger;
import com.dallanex.kastlesdk.services.api.common.KSNetworkConfig;
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback;
import com.dallanex.kastlesdk.services.api.common.KSServiceConstants;
import com.dallanex.kastlesdk.services.api.common.Utils;
import com.dallanex.kastlesdk.services.api.model.KSError;
import com.dallanex.kastlesdk.services.api.model.KSRequestProvider;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSBaseNetworkResponse;
import com.dallanex.kastlesdk.services.api.model.response.KSAuthorizedUserResponse;
import com.dallanex.kastlesdk.services.network.KSGsonRequest;
import com.dallanex.kastlesdk.services.network.KSVolleyBaseNetworkAPI;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;

public class KSValidateUserTokenAPI extends KSVolleyBaseNetworkAPI {

    public final KSServiceCallback mCallback;
    /**
     * The body type is Void because the GET carries no payload.
     */
    public KSGsonRequest<KSBaseNetworkResponse, Void> mGsonRequest;

    public KSValidateUserTokenAPI(KSServiceCallback callback) {
        super(KSAppPreference.getPrimaryUserCardHolderId());
        this.mCallback = callback;
    }

    @Override
    public void createRequestInstance() {
        KSRequestProvider<Void> requestProvider = new KSRequestProvider<>();
        requestProvider.setUrl(KSNetworkConfig.BASE_URL + "ValidateUserToken");
        requestProvider.setHeaders(getHeaders());
        requestProvider.setMethodType(KSServiceConstants.MethodType.GET);
        requestProvider.setResponseClass(KSBaseNetworkResponse.class);

        mGsonRequest = new KSGsonRequest<>(requestProvider, this, this);
    }

    public void executeRequest() {
        KSError error = validatePreRequestConditions();
        if (error != null) {
            prepareAndSendResponse(error, null);
        } else {
            createRequestInstance();
            if (mGsonRequest != null) {
                mGsonRequest.execute();
            }
        }
    }

    @Override
    public void onError(KSError error) {
        prepareAndSendResponse(error, null);
    }

    @Override
    public void onResponse(Object response) {
        super.onResponse(response);
        KSBaseNetworkResponse tempResponse = (KSBaseNetworkResponse) response;
        // A success flag wins regardless of tokenStatus. Otherwise, any tokenStatus other than
        // "VALID" in any letter case, including null, gives 9009, and a VALID token on a failed
        // call gives 9002. Each error carries the server message when it is non-empty; success
        // false with tokenStatus "expired" and an empty message yields a bare 9009.
        if (tempResponse.isSuccess()) {
            prepareAndSendResponse(null, tempResponse.getMessage());
        } else {
            if (!"VALID".equalsIgnoreCase(tempResponse.getTokenStatus())) {
                if (!TextUtils.isEmpty(tempResponse.getMessage())) {
                    prepareAndSendResponse(Utils.prepareError(9009, tempResponse.getMessage()), null);
                } else {
                    prepareAndSendResponse(Utils.prepareError(9009), null);
                }
            } else {
                if (!TextUtils.isEmpty(tempResponse.getMessage())) {
                    prepareAndSendResponse(Utils.prepareError(9002, tempResponse.getMessage()), null);
                    DallanexLogger.i("KSValidateUserTokenAPI", tempResponse.getMessage());
                } else {
                    prepareAndSendResponse(Utils.prepareError(9002), null);
                }
            }
        }
    }

    /**
     * On success, the server message is passed on, or the authorized_user_success_msg string
     * resource when it is null or empty. Only the message or the error is set, never a data
     * object.
     */
    public final void prepareAndSendResponse(KSError error, String message) {
        KSAuthorizedUserResponse response = new KSAuthorizedUserResponse();
        if (error == null) {
            String successMessage = message;
            if (TextUtils.isEmpty(successMessage)) {
                response.setSuccessMessage(DallanexManager.getInstance().getAppContext().getString(R.string.authorized_user_success_msg));
            } else {
                response.setSuccessMessage(successMessage);
            }
        } else {
            response.setError(error);
        }
        mCallback.onResponse(response);
    }
}
