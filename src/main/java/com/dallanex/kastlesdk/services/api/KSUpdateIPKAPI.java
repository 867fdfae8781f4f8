/*
 * Uploads the user's IPK as a hex string to the server's UpdateIPK endpoint and passes the
 * returned card-holder list back through a KSUpdateIPKResponse. executeRequest first runs the base
 * class's pre-request checks. It goes on only while KSAppPreference still marks the IPK sync as
 * pending, and reports error 9018 otherwise. Before sending, it sets the shared
 * KSAPIServiceDataModel in-progress flag; prepareAndSendResponse clears that flag on every outcome
 * but clears the pending mark only on success. The request is built in createRequestInstance at
 * send time, so the IPK is read when the request goes out, not at construction.
 */
package com.dallanex.kastlesdk.services.api;

import android.text.TextUtils;

import com.dallanex.kastlesdk.logger.utility.DallanexLogger;
import com.dallanex.kastlesdk.services.api.common.KSNetworkConfig;
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback;
import com.dallanex.kastlesdk.services.api.common.KSServiceConstants;
import com.dallanex.kastlesdk.services.api.common.Utils;
import com.dallanex.kastlesdk.services.api.model.KSAPIServiceDataModel;
import com.dallanex.kastlesdk.services.api.model.KSError;
import com.dallanex.kastlesdk.services.api.model.KSRequestProvider;
import com.dallanex.kastlesdk.services.api.model.networkrequest.KSUpdateIPKNetworkRequest;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSUpdateIPKNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSUpdateIPKNetworkResponse;
import com.dallanex.kastlesdk.services.api.model.response.KSUpdateIPKData;
import com.dallanex.kastlesdk.services.api.model.response.KSUpdateIPKResponse;
import com.dallanex.kastlesdk.services.network.KSGsonRequest;
import com.dallanex.kastlesdk.services.network.KSVolleyBaseNetworkAPI;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;

import java.util.List;

public class KSUpdateIPKAPI extends KSVolleyBaseNetworkAPI {
    /**
     * Rebuilt by createRequestInstance on each executeRequest call that passes both checks.
     */
    public KSGsonRequest<KSUpdateIPKNetworkResponse, KSUpdateIPKNetworkRequest> mGsonRequest;
    public final KSServiceCallback mCallback;
    public List<String> mCardHolderIds;

    public KSUpdateIPKAPI(KSServiceCallback callback) {
        super(KSAppPreference.getPrimaryUserCardHolderId());
        this.mCallback = callback;
    }

    public KSUpdateIPKAPI(KSServiceCallback callback,List<String> cardHolderIds) {
        // Delegates so that both constructors share the callback and the base-class setup.
        this(callback);
        this.mCardHolderIds = cardHolderIds;
    }


    @Override
    public void createRequestInstance() {
        KSRequestProvider<KSUpdateIPKNetworkRequest> apiRequestProvider = new KSRequestProvider<>();
        apiRequestProvider.setUrl(KSNetworkConfig.BASE_URL + "UpdateIPK");
        apiRequestProvider.setHeaders(getHeaders());
        String strIPK = Utils.getIPKHexString();
        // When no IPK hex string exists yet, one is generated and read again before it is put in
        // the body.
        if (TextUtils.isEmpty(strIPK)) {
            Utils.generateUserIPKIfNotExists();
            strIPK = Utils.getIPKHexString();
        }
        DallanexLogger.i("KSUpdateIPKAPI", "prepareRequest : IPK : " + strIPK);

        KSUpdateIPKNetworkRequest apiRequest = new KSUpdateIPKNetworkRequest();
        apiRequest.setIPK(strIPK);
        apiRequestProvider.setBody(apiRequest);
        apiRequestProvider.setMethodType(KSServiceConstants.MethodType.POST);
        apiRequestProvider.setResponseClass(KSUpdateIPKNetworkResponse.class);

        mGsonRequest = new KSGsonRequest<>(apiRequestProvider, this, this);
    }

    public void executeRequest() {
        KSError error = validatePreRequestConditions();
        if (error != null) {
            prepareAndSendResponse(error, null);
        } else {
            // A false pending status is reported as code 9018 ("IPK Already updated.") and no
            // request is sent.
            if(!KSAppPreference.isIPKSyncingPendingStatus()){
                KSError error1 = new KSError();
                error1.setCode(9018);
                error1.setDescription("IPK Already updated.");
                prepareAndSendResponse(error1, null);
            }else {
                // Marked in progress before the request is built. prepareAndSendResponse resets it
                // on success, on server failure, on network error and on the 9018 and pre-check
                // paths alike.
                KSAPIServiceDataModel.getInstance().setIPKSyncInProgress(true);
                createRequestInstance();
                if (mGsonRequest != null) {
                    mGsonRequest.execute();
                }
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
        DallanexLogger.d("KSUpdateIPKAPI", "response fetched");

        KSUpdateIPKNetworkResponse apiResponse = (KSUpdateIPKNetworkResponse) response;
        // Success also needs non-null data, because prepareAndSendResponse reads the card-holder
        // list whenever no error is passed. Any other outcome becomes error 9002, with the server
        // message if there is one.
        if (apiResponse.isSuccess() && apiResponse.getData() != null) {
            prepareAndSendResponse(null, apiResponse.getData());
        } else {
            if (!TextUtils.isEmpty(apiResponse.getMessage())) {
                KSError dispenserError = Utils.prepareError(9002, apiResponse.getMessage());
                prepareAndSendResponse(dispenserError, null);
                DallanexLogger.i("KSUpdateIPKAPI", apiResponse.getMessage());
            } else {
                KSError dispenserError = Utils.prepareError(9002);
                prepareAndSendResponse(dispenserError, null);
            }
            DallanexLogger.i("KSUpdateIPKAPI", "Updating IPK on server failed");
        }
    }

    public final void prepareAndSendResponse(KSError error, KSUpdateIPKNetworkData updateIPKData) {
        KSUpdateIPKResponse response = new KSUpdateIPKResponse();
        // Cleared first, so every response, success or error, ends the shared in-progress state.
        KSAPIServiceDataModel.getInstance().setIPKSyncInProgress(false);
        if (error == null) {
            // Only a successful upload clears the pending mark, so after an error a later
            // executeRequest will try again.
            KSAppPreference.setIPKSyncingPendingStatus(false);
            KSUpdateIPKData data = new KSUpdateIPKData();
            data.setCardHolderData(updateIPKData.getCardHolderList());
            response.setData(data);
        } else {
            response.setError(error);
        }
        mCallback.onResponse(response);
    }
}
