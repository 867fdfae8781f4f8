/*
 * Stores Telmetia CMS registration data for each cardholder, both as a Gson JSON model and as a
 * Room entity in table telmetia_cms keyed by cardholderID. Gson maps each @SerializedName key to
 * its field. The enrollment and payload flags have no JSON mapping and change only through their
 * setters. Both equals and hashCode use cardholderID alone, matching the primary key, so two
 * records for the same cardholder compare equal whatever their tokens or flags hold.
 */
package com.dallanex.kastlesdk.services.api.model.response;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
@Entity(tableName = "telmetia_cms")
public class KSTelmetiaCMSData {

    @Expose
    @SerializedName("TelmetiaAccessToken")
    private String telmetiaAccessToken;
    @Expose
    @SerializedName("TelmetiaIdToken")
    private String telmetiaIdToken;
    /**
     * The primary key of the Room table and the only value used by equals and hashCode. It must be
     * non-null, or both methods throw NullPointerException.
     */
    @Expose
    @SerializedName("CardHolderId")
    @NonNull
    @PrimaryKey
    private String cardholderID;

    @Expose
    @SerializedName("CredentialId")
    private String credentialId;

    @Expose
    @SerializedName("FailureMessage")
    private String failureMessage;

    /**
     * The JSON key is ItegrationId exactly as written; changing this string changes which input
     * key fills the field.
     */
    @Expose
    @SerializedName("ItegrationId")
    private String integrationId;

    /**
     * Filled from the IsCredentialCreated key. Its getter is getIsTelmetiaCMSRegisterd and its
     * setter is setTelmetiaCMSRegisterd.
     */
    @Expose
    @SerializedName("IsCredentialCreated")
    private boolean isTelmetiaCMSRegisterd;

    private boolean isTelmetiaEnrollmentCompleted;

    /**
     * Mapped the same way as the enrollment flag: no JSON key, stored by Room, and false by
     * default.
     */
    private boolean isTelmetiaPayloadFetched;
    @Expose
    @SerializedName("SubscriptionKey")
    private String subscriptionKey;

    /**
     * Compares only cardholderID. The receiver's own id is dereferenced, while a null id on the
     * other record simply gives false.
     */
    @Override
    public boolean equals(Object obj) {
        if(obj instanceof KSTelmetiaCMSData) {
            KSTelmetiaCMSData data = (KSTelmetiaCMSData) obj;
            return cardholderID.equals(data.getCardholderID());
        } else {
            return false;
        }
    }

    public String getTelmetiaAccessToken() {
        return telmetiaAccessToken;
    }

    public String getTelmetiaIdToken() {
        return telmetiaIdToken;
    }

    public String getCardholderID() {
        return cardholderID;
    }

    public String getCredentialId() {
        return credentialId;
    }

    public String getFailureMessage() {
        return failureMessage;
    }

    public String getIntegrationId() {
        return integrationId;
    }

    public boolean getIsTelmetiaCMSRegisterd() {
        return isTelmetiaCMSRegisterd;
    }

    public String getSubscriptionKey() {
        return subscriptionKey;
    }

    @Override
    public int hashCode() {
        return cardholderID.hashCode();
    }

    public boolean isTelmetiaEnrollmentCompleted() {
        return isTelmetiaEnrollmentCompleted;
    }

    public boolean isTelmetiaPayloadFetched() {
        return isTelmetiaPayloadFetched;
    }

    public void setTelmetiaAccessToken(String telmetiaAccessToken) {
        this.telmetiaAccessToken = telmetiaAccessToken;
    }

    public void setTelmetiaCMSRegisterd(boolean telmetiaCMSRegisterd) {
        isTelmetiaCMSRegisterd = telmetiaCMSRegisterd;
    }

    public void setTelmetiaEnrollmentCompleted(boolean telmetiaEnrollmentCompleted) {
        isTelmetiaEnrollmentCompleted = telmetiaEnrollmentCompleted;
    }

    public void setTelmetiaIdToken(String telmetiaIdToken) {
        this.telmetiaIdToken = telmetiaIdToken;
    }

    public void setTelmetiaPayloadFetched(boolean telmetiaPayloadFetched) {
        isTelmetiaPayloadFetched = telmetiaPayloadFetched;
    }

    public void setCardholderID(String cardholderID) {
        this.cardholderID = cardholderID;
    }

    public void setCredentialId(String credentialId) {
        this.credentialId = credentialId;
    }

    public void setFailureMessage(String failureMessage) {
        this.failureMessage = failureMessage;
    }

    public void setIntegrationId(String integrationId) {
        this.integrationId = integrationId;
    }

    public void setSubscriptionKey(String subscriptionKey) {
        this.subscriptionKey = subscriptionKey;
    }
}
