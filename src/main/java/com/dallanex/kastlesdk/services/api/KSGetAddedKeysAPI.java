/*
 * Lists the user's added keys from the cards stored in the local database, with no network call.
 * executeRequest requires a non-empty security token and KSBLEUtil.isValidUser(). It then reads
 * the cards on a new thread, maps each to a KSAddedKeysUserData and passes the list to
 * prepareAndSendResponse; if either check fails, it sends error 9003, "Authentication failed.". An
 * empty result is turned into an error, so callers receive either keys or an error.
 */
package com.dallanex.kastlesdk.services.api;

import android.text.TextUtils;

import com.dallanex.kastlesdk.ble.util.KSBLEUtil;
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback;
import com.dallanex.kastlesdk.services.api.common.Utils;
import com.dallanex.kastlesdk.services.api.model.KSError;
import com.dallanex.kastlesdk.services.api.model.response.KSAddedKeysUserResponse;

import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSCardDetailsNetworkData;
import com.dallanex.kastlesdk.services.api.model.response.KSAddedKeysUserData;
import com.dallanex.kastlesdk.storage.database.KSAppDatabase;
import com.dallanex.kastlesdk.storage.database.KSDatabaseUtil;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;

import java.util.ArrayList;
import java.util.List;


public class KSGetAddedKeysAPI {

    public final KSServiceCallback mCallback;
    public final String TAG;

    public KSGetAddedKeysAPI(KSServiceCallback callback) {
        this.TAG = "KSGetAddedKeysAPI";
        this.mCallback = callback;
    }

    public void executeRequest() {
        if (!TextUtils.isEmpty(Utils.getSecurityTokenFromPreference()) &&
                KSBLEUtil.isValidUser()) {
            Runnable runnable = () -> {
                // The added keys are the cards saved for the user, read from the database.
                KSAppDatabase database = KSDatabaseUtil.getDatabaseInstance(DallanexManager.getInstance().getAppContext());
                List<KSCardDetailsNetworkData> cards = KSDatabaseUtil.getCardDetailsList(database);
                KSDatabaseUtil.closeDatabase(database);
                ArrayList<KSAddedKeysUserData> addedKeys = new ArrayList<>();
                if (cards != null) {
                    for (KSCardDetailsNetworkData card : cards) {
                        KSAddedKeysUserData key = new KSAddedKeysUserData();
                        key.setCardGuid(card.getSourceGuid());
                        key.setCardHolderId(card.getCardholderID());
                        // The cardholder GUID comes from preferences, not from the card, so every
                        // key in one result carries the same value.
                        key.setCardholderGuid(KSAppPreference.getCardHolderGUID());
                        key.setBuildingAddress(card.getBuildingAddress());
                        // A null card format id becomes 0.
                        key.setCardFormatID(card.getCardFormatId() != null ? card.getCardFormatId() : 0);
                        // Only Boolean.TRUE counts as revoked, so a null revoked flag leaves the
                        // key active.
                        key.setActive(!Boolean.TRUE.equals(card.isRevoked()));
                        // A key is an overlay when its card has a non-empty hex credential.
                        key.setOverlay(!TextUtils.isEmpty(card.getHexCredential()));
                        addedKeys.add(key);
                    }
                }
                // The callback runs on this background thread.
                prepareAndSendResponse(null, addedKeys);
            };
            new Thread(runnable).start();
        } else {
            KSError error = new KSError();
            error.setCode(9003);
            error.setDescription("Authentication failed.");
            prepareAndSendResponse(error, null);
        }
    }

    public final void prepareAndSendResponse(KSError error, ArrayList digitalKeyModelList) {
        KSAddedKeysUserResponse response = new KSAddedKeysUserResponse();
        if (error == null) {
            // Both a null list and an empty list, with no error, become error 9016, so no card in
            // the database is reported as a failure.
            if (digitalKeyModelList != null && !digitalKeyModelList.isEmpty()) {
                response.setAddedKeysList(digitalKeyModelList);
            } else {
                response.setError(Utils.prepareError(9016));
            }
        } else {
            response.setError(error);
        }
        mCallback.onResponse(response);
    }
}
