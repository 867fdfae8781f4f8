/*
 * Sends an "AppAwake" POST that carries cardholder and card details read from KSAppPreference, and
 * reports the outcome to a KSServiceCallback as a KSSetAwakeAppResponse. The constructor builds
 * the whole request only when a security token is stored. Without a token it reports error 9003 at
 * once and leaves mGsonRequest null. executeRequest sends the built request when the network is
 * up. onResponse and onError pass every outcome through prepareAndSendResponse, which adds a
 * localized success message only when no error is given.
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
import com.dallanex.kastlesdk.services.api.model.networkrequest.KSSetAwakeAppRequest;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSSetAwakeAppNetworkResponse;
import com.dallanex.kastlesdk.services.api.model.request.KSCardDetails;
import com.dallanex.kastlesdk.services.api.model.request.KSCardholderDetails;
import com.dallanex.kastlesdk.services.api.model.response.KSSetAwakeAppResponse;
import com.dallanex.kastlesdk.services.network.KSGsonRequest;
import com.dallanex.kastlesdk.services.network.KSVolleyBaseNetworkAPI;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;

public class KSSetAwakeAppApi extends KSVolleyBaseNetworkAPI {

    /**
     * Set only by the constructor, and null when no token was stored; executeRequest treats null
     * as "nothing to send".
     */
    public KSGsonRequest<KSSetAwakeAppNetworkResponse, KSSetAwakeAppRequest> mGsonRequest;
    public final KSServiceCallback mCallback;

    public KSSetAwakeAppApi(KSServiceCallback callback) {
        // Assigned before anything else because the no-token branch below calls
        // prepareAndSendResponse, which uses mCallback before the constructor returns.
        mCallback = callback;

        String token = Utils.getSecurityTokenFromPreference();

        if (!token.equals("")) {
            KSRequestProvider requestProvider = new KSRequestProvider<>();
            requestProvider.setUrl(KSNetworkConfig.BASE_URL + "AppAwake");
            requestProvider.setHeaders(getHeaders());

            KSSetAwakeAppRequest request = new KSSetAwakeAppRequest();

            KSCardholderDetails cardholderDetails = new KSCardholderDetails();
            KSCardDetails cardDetails = new KSCardDetails();

            // Every body field is read from KSAppPreference here, at construction time, so
            // preference changes made after this point do not reach the sent request.
            cardholderDetails.setFirstName(KSAppPreference.getFirstName());
            cardholderDetails.setLastName(KSAppPreference.getLastName());
            cardholderDetails.setBuildingNumber(KSAppPreference.getBuildingNumber());
            cardholderDetails.setCardholderInstId(KSAppPreference.getInstId());

            cardDetails.setCardID(KSAppPreference.getCardId());
            cardDetails.setVirtualCard(KSAppPreference.getVirtualCard());
            cardDetails.setExternalNumber(KSAppPreference.getExternalNumber());

            request.setCardholderDetails(cardholderDetails);
            request.setCardDetails(cardDetails);

            requestProvider.setBody(request);
            requestProvider.setMethodType(KSServiceConstants.MethodType.POST);
            // onResponse casts the parsed result to this class, so the two must stay in step.
            requestProvider.setResponseClass(KSSetAwakeAppNetworkResponse.class);

            // This object is passed twice because it supplies the onResponse and onError overrides
            // below that handle the result.
            mGsonRequest = new KSGsonRequest<>(requestProvider, this, this);
        } else {
            // The callback fires during construction, before the caller can call executeRequest.
            prepareAndSendResponse(Utils.prepareError(9003));
        }
    }

    public void executeRequest() {
        // The null check comes before the network check, so with no network and an empty token the
        // callback gets only the 9003 from the constructor.
        if (mGsonRequest == null) {
            return;
        }
        // With no network the request is never sent; the callback gets error 9000 instead.
        if (Utils.isNetworkAvailable()) {
            mGsonRequest.execute();
        } else {
            KSError error = Utils.prepareError(9000);
            prepareAndSendResponse(error);
        }
    }

    @Override
    public void onError(KSError error) {
        prepareAndSendResponse(error);
    }

    @Override
    public void onResponse(Object networkResponse) {
        super.onResponse(networkResponse);
        KSSetAwakeAppNetworkResponse result = (KSSetAwakeAppNetworkResponse) networkResponse;
        if (result.isSuccess()) {
            result.getData();
            prepareAndSendResponse(null);
        } else {
            // A failed response with a server message gives 9002 carrying that message, which is
            // also logged; a failure without one gives a plain 9002.
            if (!TextUtils.isEmpty(result.getMessage())) {
                KSError error = Utils.prepareError(9002, result.getMessage());
                prepareAndSendResponse(error);
                DallanexLogger.i("KSSetAwakeAppApi", result.getMessage());
            } else {
                KSError error = Utils.prepareError(9002);
                prepareAndSendResponse(error);
            }
        }
    }

    public final void prepareAndSendResponse(KSError error) {
        KSSetAwakeAppResponse response = new KSSetAwakeAppResponse();
        if (error == null) {
            // Needs a non-null application context from DallanexManager to resolve the string
            // resource.
            String successAwakeAppPreferenceSetMessage = DallanexManager.getInstance().getAppContext().getString(R.string.set_preference_success_msg);

            response.setData(successAwakeAppPreferenceSetMessage);
        }
        // Error is null on success, so callers can tell success from failure by checking the error
        // alone.
        response.setError(error);
        mCallback.onResponse(response);
    }
}
