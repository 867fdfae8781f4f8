/*
 * Builds a monitoring report whose device time, session, cardholder ID and external card number
 * are filled in at construction from the clock and the stored app preferences. The caller sets
 * action, status and message afterwards. The fields are public as well as having accessors, and
 * Gson writes them under their @SerializedName keys.
 */
package com.dallanex.kastlesdk.services.api.model.networkrequest;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.dallanex.kastlesdk.ble.model.KSBLEServiceDataModel;
import com.dallanex.kastlesdk.services.api.common.Utils;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;

@Keep
public class KSTelmetiaMonitorRequest {
    // Device current date and time
    @SerializedName("DeviceTime")
    public String deviceTime;

    // Virtual card Id
    @SerializedName("SessionId")
    public String sessionId;

    // CardHolderId
    @SerializedName("CardHolderId")
    public String cardHolderId;

    // External Number
    @SerializedName("CardExternalNumber")
    public String cardExternalNumber;

    /**
     * Action, Status and Message are not touched by the constructor and stay null until set.
     */
    @SerializedName("Action")
    public String action;

    @SerializedName("Status")
    public String status;

    @SerializedName("Message")
    public String message;

    /**
     * Reads the clock and preferences only once. A request built early keeps those values even if
     * the preferences change before it is sent, so build one request per report.
     */
    public KSTelmetiaMonitorRequest() {

        KSBLEServiceDataModel mManager = KSBLEServiceDataModel.getInstance();
        mManager.getTelmetiaCardDetails();

        // Device current date and time
        deviceTime = Utils.formatDate(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss");
        // These values are stored exactly as KSAppPreference returns them, with no checks here.
        sessionId = KSAppPreference.getVirtualCard();
        cardHolderId = KSAppPreference.getPrimaryUserCardHolderId();
        cardExternalNumber = KSAppPreference.getExternalNumber();
    }

    public String getAction() {
        return action;
    }

    public String getCardExternalNumber() {
        return cardExternalNumber;
    }

    public String getCardHolderId() {
        return cardHolderId;
    }

    public String getDeviceTime() {
        return deviceTime;
    }

    public String getMessage() {
        return message;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getStatus() {
        return status;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setCardExternalNumber(String cardExternalNumber) {
        this.cardExternalNumber = cardExternalNumber;
    }

    public void setCardHolderId(String cardHolderId) {
        this.cardHolderId = cardHolderId;
    }

    public void setDeviceTime(String deviceTime) {
        this.deviceTime = deviceTime;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
