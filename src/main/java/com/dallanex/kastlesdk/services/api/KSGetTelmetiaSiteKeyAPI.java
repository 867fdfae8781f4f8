/*
 * Requests Telmetia site keys for the logged-in user with the given signature, and keeps them in
 * the database and in memory. The constructor builds a POST request once. executeRequest checks
 * for a security token, then for a registered user with a PIN set, then for the network, and
 * answers 9003, 9013 or 9000 respectively without contacting the server. onResponse inserts the
 * keys into the database on a new thread and puts them in KSBLEServiceDataModel as a map keyed by
 * institution id, replacing that map with an empty one when no keys arrive. prepareAndSendResponse
 * passes the server response object itself to the callback, with any error attached.
 */
package com.dallanex.kastlesdk.services.api;

import com.dallanex.kastlesdk.ble.model.KSBLEServiceDataModel;
import com.dallanex.kastlesdk.logger.utility.DallanexLogger;
import com.dallanex.kastlesdk.services.api.common.KSNetworkConfig;
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback;
import com.dallanex.kastlesdk.services.api.common.KSServiceConstants;
import com.dallanex.kastlesdk.services.api.common.Utils;
import com.dallanex.kastlesdk.services.api.model.KSError;
import com.dallanex.kastlesdk.services.api.model.KSRequestProvider;
import com.dallanex.kastlesdk.services.api.model.networkrequest.KSgetTelmetiaSiteKeyRequest;
import com.dallanex.kastlesdk.services.api.model.response.KSGetTelmetiaSiteKeyResponse;
import com.dallanex.kastlesdk.services.api.model.response.KSSiteKey;
import com.dallanex.kastlesdk.services.network.KSGsonRequest;
import com.dallanex.kastlesdk.services.network.KSVolleyBaseNetworkAPI;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;

import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.storage.database.KSAppDatabase;
import com.dallanex.kastlesdk.storage.database.KSDatabaseUtil;
import java.util.HashMap;

public class KSGetTelmetiaSiteKeyAPI extends KSVolleyBaseNetworkAPI {

    public final KSServiceCallback mCallback;
    public final KSGsonRequest<KSGetTelmetiaSiteKeyResponse, KSgetTelmetiaSiteKeyRequest> mGsonRequest;
    /**
     * The signature is copied into the request body in the constructor, so assigning this field
     * afterwards does not change the request that is sent.
     */
    public String signatures;

    public KSGetTelmetiaSiteKeyAPI(String signature,
                                   KSServiceCallback callback) {
        this.mCallback = callback;
        this.signatures = signature;

        KSRequestProvider<KSgetTelmetiaSiteKeyRequest> requestProvider = new KSRequestProvider<>();
        requestProvider.setUrl(KSNetworkConfig.BASE_URL + "GetTelmetiaSiteKeys");
        requestProvider.setHeaders(getHeaders());

        DallanexLogger.i(KSGetTelmetiaSiteKeyAPI.class.getSimpleName(), "Preparing request with RSAPublicKey");
        KSgetTelmetiaSiteKeyRequest siteKeyRequest = new KSgetTelmetiaSiteKeyRequest();
        // The manufacturer is always sent as "Android".
        siteKeyRequest.setDeviceManufacturer("Android");
        siteKeyRequest.setSignature(signatures);
        requestProvider.setBody(siteKeyRequest);

        requestProvider.setMethodType(KSServiceConstants.MethodType.POST);
        requestProvider.setResponseClass(KSGetTelmetiaSiteKeyResponse.class);

        mGsonRequest = new KSGsonRequest<>(requestProvider, this, this);
    }

    public void executeRequest() {
        // The token check comes first, so a logged-out user gets 9003 even when offline or
        // unregistered.
        if (Utils.getSecurityTokenFromPreference().equals("")) {
            // No user logged in
            prepareAndSendResponse(Utils.prepareError(9003), null);
            return;
        }
        if (KSAppPreference.isRegisterUser() && KSAppPreference.isPinSet()) {
            // make an API call and get data from server
            if (Utils.isNetworkAvailable()) {
                if (mGsonRequest != null) {
                    mGsonRequest.execute();
                }
            } else {
                prepareAndSendResponse(Utils.prepareError(9000), null);
            }
        } else {
            prepareAndSendResponse(Utils.prepareError(9013), null);
        }
    }

    @Override
    public void onError(KSError error) {
        prepareAndSendResponse(error, null);
    }

    @Override
    public void onResponse(Object response) {
        super.onResponse(response);

        KSGetTelmetiaSiteKeyResponse tempResponse = (KSGetTelmetiaSiteKeyResponse) response;

        KSGetTelmetiaSiteKeyResponse.SiteKeyData data = tempResponse.getData();

        // Only the presence of data decides what is stored; the response is then passed on with no
        // error set in either case.
        if (data != null) {
            Runnable runnable = () -> {
                // The keys are also kept in the database, for the offline lock unlocks.
                KSAppDatabase database = KSDatabaseUtil.getDatabaseInstance(DallanexManager.getInstance().getAppContext());
                // The database insert runs on its own thread, and the callback below does not wait
                // for it.
                KSDatabaseUtil.insertTelmetiaSiteKeys(database, data.getSiteKeys());
                KSDatabaseUtil.closeDatabase(database);
            };
            new Thread(runnable).start();

            // save data in memory
            if (!data.getSiteKeys().isEmpty()) {
                HashMap<String, String> telmetiaSiteKeys = new HashMap<>();
                for (KSSiteKey key : data.getSiteKeys()) {
                    // Keys are strings of the institution id, so id 42 becomes "42"; if two
                    // entries share an id, the later site key wins.
                    telmetiaSiteKeys.put("" + key.getInstId(), key.getSiteKey());
                }
                // The whole map is replaced, so keys from an earlier fetch that are missing from
                // this reply are dropped.
                KSBLEServiceDataModel.getInstance().setTelmetiaSiteKeys(telmetiaSiteKeys);
            } else {
                // clear variable
                KSBLEServiceDataModel.getInstance().setTelmetiaSiteKeys(new HashMap<>());
            }

        } else {
            // clear variable
            KSBLEServiceDataModel.getInstance().setTelmetiaSiteKeys(new HashMap<>());
        }
        prepareAndSendResponse(null, tempResponse);
    }

    public final void prepareAndSendResponse(KSError error, KSGetTelmetiaSiteKeyResponse tempResponse) {
        if (error != null) {
            // Errors from executeRequest and onError arrive without a response object, so an empty
            // one is created to carry the error.
            if (tempResponse == null) {
                tempResponse = new KSGetTelmetiaSiteKeyResponse();
            }
            tempResponse.setError(error);
        }
        // On success, the callback receives the network response type directly rather than a
        // converted model.
        mCallback.onResponse(tempResponse);
    }
}
