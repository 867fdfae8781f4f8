/*
 * Represents one user preference exchanged through Gson: cardholder id, preference ID and Name,
 * OperationType and an int Value, each bound to a fixed JSON key.
 */
package com.dallanex.kastlesdk.services.api.model.request;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class KSUserPreferences {

    /**
     * The key is CardHolderId while the field is CardholderID, and JSON is matched against the
     * key's casing.
     */
    @SerializedName("CardHolderId")
    private String CardholderID;
    @SerializedName("ID")
    private int ID;
    @SerializedName("Name")
    private String Name;
    /**
     * Operation type, value and ID are ints, so missing keys read as 0.
     */
    @SerializedName("OperationType")
    private int OperationType;
    @SerializedName("Value")
    private int Value;

    public String getCardholderID() {
        return CardholderID;
    }

    public int getId() {
        return ID;
    }

    public String getName() {
        return Name;
    }

    public int getOperationType() {
        return OperationType;
    }

    public int getValue() {
        return Value;
    }

    public void setCardholderID(String cardholderID) {
        CardholderID = cardholderID;
    }

    public void setId(int id) {
        ID = id;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setOperationType(int operationType) {
        OperationType = operationType;
    }

    public void setValue(int value) {
        Value = value;
    }
}
