/*
 * Checks that a security token is stored and the user is valid, then consults the local database
 * to decide whether to offer one key entry for the primary user, built from stored profile values
 * with card format id 59. The outcome, a list or a KSError, is passed to the callback on the
 * calling thread before executeRequest returns. The database instance is opened for the lookup and
 * closed in a finally block, so it is released whether the lookup succeeds or throws.
 */
package com.dallanex.kastlesdk.services.api;

import android.text.TextUtils;

import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.ble.util.KSBLEUtil;
import com.dallanex.kastlesdk.logger.utility.DallanexLogger;
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback;
import com.dallanex.kastlesdk.services.api.common.Utils;
import com.dallanex.kastlesdk.services.api.model.KSError;
import com.dallanex.kastlesdk.services.api.model.response.KSAvailableKeys;
import com.dallanex.kastlesdk.services.api.model.response.KSCardFormatDetails;
import com.dallanex.kastlesdk.services.api.model.response.KSGetAvailableKeysUserResponse;
import com.dallanex.kastlesdk.storage.database.KSAppDatabase;
import com.dallanex.kastlesdk.storage.database.KSDatabaseUtil;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;

import java.util.ArrayList;

public class KSGetAvailableKeysApi {
    public final KSServiceCallback mCallback;

    public KSGetAvailableKeysApi(KSServiceCallback callback) {
        mCallback = callback;
    }

    public void executeRequest() {
        String securityToken = Utils.getSecurityTokenFromPreference();
        // Both a non-empty token and a valid user are required; if either fails, the database is
        // never opened and the error carries code 9003 with the description "Authentication
        // failed.".
        if (!TextUtils.isEmpty(securityToken) && KSBLEUtil.isValidUser()) {
            KSAppDatabase instance = KSAppDatabase.getInstance(DallanexManager.getInstance().getAppContext());
            try {
                ArrayList<KSAvailableKeys> keysList = getAvailableKeysFromDataBase(instance);
                prepareAndSendResponse(null, keysList);
            } catch (Exception exception) {
                DallanexLogger.e("KSGetAvailableKeysApi : getAvailableKeysFromDataBase", "Exception : " + exception.getMessage());
                KSError ksError = new KSError();
                ksError.setDescription("Exception : " + exception.getMessage());
                prepareAndSendResponse(ksError, null);
            } finally {
                KSDatabaseUtil.closeDatabase(instance);
            }
        } else {
            KSError ksError = new KSError();
            ksError.setCode(9003);
            ksError.setDescription("Authentication failed.");
            prepareAndSendResponse(ksError, null);
        }
    }

    /**
     * A null error does not mean a non-null list: getAvailableKeysFromDataBase returns null when
     * nothing is offered, and that null is passed through unchanged as the available keys.
     */
    public final void prepareAndSendResponse(KSError error, ArrayList<KSAvailableKeys> arrayList) {
        KSGetAvailableKeysUserResponse getPhysicalKeysResponse = new KSGetAvailableKeysUserResponse();
        if (error == null) {
            getPhysicalKeysResponse.setAvailableKeys(arrayList);
        } else {
            DallanexLogger.d("KSGetAvailableKeysApi", error.toString());
            getPhysicalKeysResponse.setError(error);
        }
        mCallback.onResponse(getPhysicalKeysResponse);
    }

    /**
     * Returns a one-element list only when enterprise NFC is enabled and no card with format id 59
     * is stored; both other branches just log and return null rather than an empty list.
     */
    private ArrayList<KSAvailableKeys> getAvailableKeysFromDataBase(KSAppDatabase ksAppDatabase) {
        ArrayList<KSAvailableKeys> availableKeys = null;
        if (KSAppPreference.isEnterpriseNFCEnabled()) {
            // check if user already have NFC card
            if (KSDatabaseUtil.getCardDetailsByCardFormatId(ksAppDatabase, 59) == null) {
                availableKeys = new ArrayList<>();
                KSAvailableKeys ksAvailableKeys = new KSAvailableKeys();
                // Integer.parseInt throws NumberFormatException for an empty or non-numeric
                // primary cardholder id; it is caught in executeRequest and reported as an error.
                ksAvailableKeys.setCardholderId(Integer.parseInt(KSAppPreference.getPrimaryUserCardHolderId()));
                ksAvailableKeys.setFirstName(KSAppPreference.getFirstName());
                ksAvailableKeys.setLastName(KSAppPreference.getLastName());
                ksAvailableKeys.setCountryCode(KSAppPreference.getCountryCode());
                ksAvailableKeys.setEmail(KSAppPreference.getEmailId());
                ksAvailableKeys.setPhoneNumber(KSAppPreference.getMobileNumber());
                ksAvailableKeys.setAddress(KSAppPreference.getEnterpriseName());
                ArrayList<KSCardFormatDetails> cardFormatDetails = new ArrayList<>();
                KSCardFormatDetails card = new KSCardFormatDetails();
                card.setCardFormatId(59);
                cardFormatDetails.add(card);
                ksAvailableKeys.setCardFormatDetails(cardFormatDetails);
                availableKeys.add(ksAvailableKeys);
            } else {
                DallanexLogger.i("KSGetAvailableKeysApi : getAvailableKeysFromDataBase", "NFC card already added by user and found in local DB.");
            }
        } else {
            DallanexLogger.e("KSGetAvailableKeysApi : getAvailableKeysFromDataBase", "Enterprise has not NFC Subscription.");
        }
        return availableKeys;
    }
}
