/*
 * Posts a remote-unlock request for a reader and reports the outcome to the callback as a
 * KSRemoteUnlockResponse with no data. The constructor always builds the request body: reader
 * fields from the caller, names from preferences, and card identifiers either from the local
 * database record matching the card format id or, failing that, from preferences. The security
 * token and network are checked only when executeRequest runs, so a token stored after
 * construction still allows sending. Replies arrive in onResponse or onError, and both go through
 * prepareAndSendResponse.
 */
package com.dallanex.kastlesdk.services.api;

import android.text.TextUtils;

import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.logger.utility.DallanexLogger;
import com.dallanex.kastlesdk.services.api.common.KSNetworkConfig;
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback;
import com.dallanex.kastlesdk.services.api.common.KSServiceConstants;
import com.dallanex.kastlesdk.services.api.common.Utils;
import com.dallanex.kastlesdk.services.api.model.KSError;
import com.dallanex.kastlesdk.services.api.model.KSRequestProvider;
import com.dallanex.kastlesdk.services.api.model.networkrequest.KSRemoteUnlockNetworkRequest;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSCardDetailsNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSRemoteUnlockNetworkResponse;
import com.dallanex.kastlesdk.services.api.model.request.KSRemoteUnlock;
import com.dallanex.kastlesdk.services.api.model.response.KSRemoteUnlockResponse;
import com.dallanex.kastlesdk.services.network.KSGsonRequest;
import com.dallanex.kastlesdk.services.network.KSVolleyBaseNetworkAPI;
import com.dallanex.kastlesdk.storage.database.KSAppDatabase;
import com.dallanex.kastlesdk.storage.database.KSDatabaseUtil;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;

/**
 * Network calls related with Remote Unlock
 */

public class KSBLEReliableRemoteUnlockAPI extends KSVolleyBaseNetworkAPI {

    public final KSServiceCallback mCallback;
    /**
     * Final and assigned in the constructor, so the request exists whenever executeRequest can be
     * called.
     */
    public final KSGsonRequest<KSRemoteUnlockNetworkResponse, KSRemoteUnlockNetworkRequest> mGsonRequest;

    public KSBLEReliableRemoteUnlockAPI(KSRemoteUnlock requestObject, KSServiceCallback callback) {
        mCallback = callback;

        String securityToken = Utils.getSecurityTokenFromPreference();
        DallanexLogger.d("KSBLEReliableRemoteUnlockAPI", "Security token present: " + !TextUtils.isEmpty(securityToken));

        KSRequestProvider<KSRemoteUnlockNetworkRequest> requestProvider = new KSRequestProvider<>();
        requestProvider.setUrl(KSNetworkConfig.BASE_URL + "RemoteUnlock");
        requestProvider.setHeaders(getHeaders());

        // The database is opened and closed within the constructor even when no card format id is
        // given and no lookup happens.
        KSAppDatabase dallanexAppDatabase = KSDatabaseUtil.getDatabaseInstance(
                DallanexManager.getInstance().getAppContext());
        KSCardDetailsNetworkData cardDetails = null;
        // A null card format id skips the lookup, leaving cardDetails null so the preference
        // values are used below.
        if (requestObject.getCardFormatId() != null) {
            cardDetails = KSDatabaseUtil.getCardDetailsByCardFormatId(dallanexAppDatabase,
                    requestObject.getCardFormatId());
        }
        KSDatabaseUtil.closeDatabase(dallanexAppDatabase);

        KSRemoteUnlockNetworkRequest body = new KSRemoteUnlockNetworkRequest();

        body.setReaderId(requestObject.getReaderId());
        body.setReaderDesignator(requestObject.getReaderDesignator());

        body.setFirstName(KSAppPreference.getFirstName());
        body.setLastName(KSAppPreference.getLastName());


        // External number and card id always come from one source together: both from the matched
        // database record or both from preferences.
        if (cardDetails != null) {
            body.setExternalNumber(cardDetails.getExternalNumber());
            body.setCardId(cardDetails.getCardID());
        } else {
            body.setExternalNumber(KSAppPreference.getExternalNumber());
            body.setCardId(KSAppPreference.getCardId());
        }

        requestProvider.setBody(body);
        requestProvider.setMethodType(KSServiceConstants.MethodType.POST);
        requestProvider.setResponseClass(KSRemoteUnlockNetworkResponse.class);

        mGsonRequest = new KSGsonRequest<>(requestProvider, this, this);
    }

    public void executeRequest() {
        // The token is read again here rather than stored, so the check reflects preferences at
        // send time.
        String securityToken = Utils.getSecurityTokenFromPreference();
        DallanexLogger.d("KSBLEReliableRemoteUnlockAPI", "Security token present: " + !TextUtils.isEmpty(securityToken));

        // Order matters: an empty token reports 9003 before the network is checked, so a device
        // that is both offline and without a token gets 9003, not 9000.
        if (securityToken.equals("")) {
            prepareAndSendResponse(Utils.prepareError(9003));
        } else if (!Utils.isNetworkAvailable()) {
            prepareAndSendResponse(Utils.prepareError(9000));
        } else {
            if (mGsonRequest == null) return;
            mGsonRequest.execute();
        }
    }

    @Override
    public void onError(KSError error) {
        prepareAndSendResponse(error);
    }

    @Override
    public void onResponse(Object response) {
        super.onResponse(response);
        KSRemoteUnlockNetworkResponse remoteUnlockNetworkResponse = (KSRemoteUnlockNetworkResponse) response;
        // Success carries no payload, so the response sent has neither data nor error; failure
        // sends 9002 with the server message if it is non-empty.
        if (remoteUnlockNetworkResponse.isSuccess()) {
            prepareAndSendResponse(null);
        } else {
            if (!TextUtils.isEmpty(remoteUnlockNetworkResponse.getMessage())) {
                prepareAndSendResponse(Utils.prepareError(9002,
                        remoteUnlockNetworkResponse.getMessage()));
                DallanexLogger.i("KSBLEReliableRemoteUnlockAPI", remoteUnlockNetworkResponse.getMessage());
            } else {
                prepareAndSendResponse(Utils.prepareError(9002));
            }
        }
    }

    /**
     * Data is always null here, so the error field alone tells success from failure.
     */
    public final void prepareAndSendResponse(KSError error) {
        KSRemoteUnlockResponse kSRemoteUnlockResponse = new KSRemoteUnlockResponse();
        kSRemoteUnlockResponse.setData(null);
        kSRemoteUnlockResponse.setError(error);

        mCallback.onResponse(kSRemoteUnlockResponse);
    }
}
