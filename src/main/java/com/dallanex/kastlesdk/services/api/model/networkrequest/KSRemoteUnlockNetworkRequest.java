/*
 * Holds a cardholder's name, external number and card id together with reader identifiers as one
 * request body. Gson writes each field under the key given in its @SerializedName. A caller sets
 * the fields and passes the object to Gson; nothing here checks or combines the values.
 */
package com.dallanex.kastlesdk.services.api.model.networkrequest;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class KSRemoteUnlockNetworkRequest {
    @SerializedName("ExternalNumber")
    private String ExternalNumber;

    @SerializedName("LastName")
    private String LastName;

    @SerializedName("FirstName")
    private String FirstName;

    @SerializedName("CardId")
    private String CardId;

    /**
     * Primitive int, so it is 0 and still serialized when setReaderId is never called, unlike the
     * String fields, which stay null.
     */
    @SerializedName("ReaderId")
    private int ReaderId;

    @SerializedName("ReaderDesignator")
    private String ReaderDesignator;

    public String getExternalNumber() {
        return ExternalNumber;
    }

    public String getLastName() {
        return LastName;
    }

    public String getFirstName() {
        return FirstName;
    }

    public String getCardId() {
        return CardId;
    }

    public int getReaderId() {
        return ReaderId;
    }

    public String getReaderDesignator() {
        return ReaderDesignator;
    }

    public void setExternalNumber(String externalNumber) {
        ExternalNumber = externalNumber;
    }

    public void setLastName(String lastName) {
        LastName = lastName;
    }

    public void setFirstName(String firstName) {
        FirstName = firstName;
    }

    public void setCardId(String cardId) {
        CardId = cardId;
    }

    public void setReaderId(int readerId) {
        ReaderId = readerId;
    }

    public void setReaderDesignator(String readerDesignator) {
        ReaderDesignator = readerDesignator;
    }
}
