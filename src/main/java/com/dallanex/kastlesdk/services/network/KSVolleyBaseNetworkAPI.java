package com.dallanex.kastlesdk.services.network;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.ble.util.KSBLEUtil;
import com.dallanex.kastlesdk.logger.utility.DallanexLogger;
import com.dallanex.kastlesdk.services.api.common.Utils;
import com.dallanex.kastlesdk.services.api.model.KSAPIServiceDataModel;
import com.dallanex.kastlesdk.services.api.model.KSDigitalSignatureDetails;
import com.dallanex.kastlesdk.services.api.model.KSError;
import com.dallanex.kastlesdk.storage.database.model.KSCardHolderData;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;

/**
 * Base of the SDK's REST calls. A subclass builds its KSGsonRequest with itself as both listeners;
 * replies come to onResponse, failures to onError as a KSError.
 */
public class KSVolleyBaseNetworkAPI implements Response.Listener<Object>, Response.ErrorListener {

    private static final String TAG = "KSVolleyBaseNetworkAPI";

    /** When set, the KPK nonce and digital signature held by DallanexManager go in the headers. */
    public final boolean mDigitalSignatureRequired;
    /** The cardholder the call is made for; its security token authenticates the call. */
    public String cardHolderId;
    /** That cardholder's data (the primary user's when the call names none), as loaded by the SDK. */
    public KSCardHolderData mCardHolderData;

    public KSVolleyBaseNetworkAPI() {
        this(false, null);
    }

    public KSVolleyBaseNetworkAPI(boolean digitalSignatureRequired) {
        this(digitalSignatureRequired, null);
    }

    public KSVolleyBaseNetworkAPI(String cardHolderId) {
        this(false, cardHolderId);
    }

    public KSVolleyBaseNetworkAPI(boolean digitalSignatureRequired, String cardHolderId) {
        this.mDigitalSignatureRequired = digitalSignatureRequired;
        this.cardHolderId = cardHolderId;
        String id = !TextUtils.isEmpty(cardHolderId) ? cardHolderId : KSAppPreference.getPrimaryUserCardHolderId();
        // No cardholder yet (before registration, or after the user data was cleared): no data.
        this.mCardHolderData = TextUtils.isEmpty(id) ? null : KSAPIServiceDataModel.getInstance().getCardHolderData(id);
    }

    public String getCardHolderId() {
        return cardHolderId;
    }

    /**
     * Builds the request; subclasses that build it lazily override this.
     */
    public void createRequestInstance() {
    }

    @Override
    public void onResponse(Object response) {
        DallanexLogger.d(TAG, "onResponse : " + (response != null ? response.getClass().getSimpleName() : null));
    }

    public void onError(KSError error) {
        DallanexLogger.e(TAG, "onError : " + (error != null ? error.getCode() + " " + error.getDescription() : null));
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        onError(getError(volleyError));
    }

    /**
     * No connection gives 9000; any other failure 9002, with the server's status code and reply
     * text when there is one.
     */
    public static KSError getError(VolleyError volleyError) {
        if (volleyError instanceof NoConnectionError) {
            return Utils.prepareError(9000);
        }
        KSError error = Utils.prepareError(9002);
        NetworkResponse networkResponse = volleyError.networkResponse;
        if (networkResponse != null) {
            error.setMessage(networkResponse.statusCode + " " + new String(networkResponse.data, StandardCharsets.UTF_8));
        } else if (volleyError instanceof TimeoutError) {
            error.setMessage("Request timed out");
        } else {
            error.setMessage(volleyError.getMessage());
        }
        DallanexLogger.e(TAG, "onErrorResponse : " + error.getMessage());
        return error;
    }

    /**
     * The security token of the call's cardholder (the primary user's stored token when the call
     * names none), the configured enterprise type and, when required, the KPK nonce and signature.
     */
    public HashMap<String, String> getHeaders() {
        HashMap<String, String> headers = new HashMap<>();
        String securityToken = null;
        if (!TextUtils.isEmpty(cardHolderId)) {
            KSCardHolderData cardHolderData = KSAPIServiceDataModel.getInstance().getCardHolderData(cardHolderId);
            if (cardHolderData != null) {
                securityToken = cardHolderData.getSecurityToken();
            }
        }
        if (TextUtils.isEmpty(securityToken)) {
            securityToken = Utils.getSecurityTokenFromPreference();
        }
        if (!TextUtils.isEmpty(securityToken)) {
            headers.put("SecurityToken", securityToken);
        }
        String enterpriseType = KSBLEUtil.getAppConfiguredEnterpriseType();
        if (enterpriseType != null) {
            headers.put("EnterpriseType", enterpriseType);
        }
        if (mDigitalSignatureRequired) {
            KSDigitalSignatureDetails signatureDetails = DallanexManager.getInstance().getKPKNonceAndDigitalSignature();
            if (signatureDetails != null) {
                headers.put("DigitalSignature", signatureDetails.getDigitalSignature());
                headers.put("Nonce", signatureDetails.getNonce());
            }
        }
        return headers;
    }

    /**
     * Checks run in order and the first failure wins: no app context gives 9013, no security
     * token for the call's cardholder 9003, no network 9000.
     */
    public KSError validatePreRequestConditions() {
        Context appContext = DallanexManager.getInstance().getAppContext();
        if (appContext == null) {
            return Utils.prepareError(9013);
        }
        // The token getHeaders sends: the cardholder's, else the primary user's stored one.
        KSCardHolderData cardHolderData = TextUtils.isEmpty(cardHolderId) ? null
                : KSAPIServiceDataModel.getInstance().getCardHolderData(cardHolderId);
        if ((cardHolderData == null || TextUtils.isEmpty(cardHolderData.getSecurityToken()))
                && TextUtils.isEmpty(Utils.getSecurityTokenFromPreference())) {
            return Utils.prepareError(9003);
        }
        if (!Utils.isNetworkAvailable()) {
            return Utils.prepareError(9000);
        }
        return null;
    }
}
