/*
 * Acts both as a Gson model for one key entry and as a Room entity in the "keys" table, so a
 * parsed object can be inserted as it is.
 */
package com.dallanex.kastlesdk.services.api.model.networkresponse;

import androidx.annotation.Keep;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
@Entity(tableName = "keys")
public class KSValidKeyNetworkData {

    /**
     * With autoGenerate on an int key, Room treats 0 as unset and assigns a new row id on insert.
     * Objects fresh from Gson therefore get their id from the database.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;

    /**
     * Gson matches keys case-sensitively, so this field reads "cardHolderId" with a lower-case c
     * and not "CardHolderId".
     */
    @SerializedName("cardHolderId")
    @Expose
    private String cardholderID;

    @SerializedName("ValidDate")
    @Expose
    private String validDate;

    @SerializedName("BleKey")
    @Expose
    private String bleKey;

    /**
     * Has no JSON annotations and is a nullable Integer column, so it stays null unless set
     * locally.
     */
    private Integer readerId;

    public String getBleKey() {
        return bleKey;
    }

    public String getCardholderID() {
        return cardholderID;
    }

    public int getId() {
        return id;
    }

    public Integer getReaderId() {
        return readerId;
    }

    public String getValidDate() {
        return validDate;
    }

    public void setBleKey(String bleKey) {
        this.bleKey = bleKey;
    }

    public void setCardholderID(String cardholderID) {
        this.cardholderID = cardholderID;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setReaderId(Integer readerId) {
        this.readerId = readerId;
    }

    public void setValidDate(String validDate) {
        this.validDate = validDate;
    }
}
