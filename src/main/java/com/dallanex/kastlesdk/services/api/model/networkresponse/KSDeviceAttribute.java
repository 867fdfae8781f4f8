/*
 * Serves both as a Room row in device_attribute and as a Gson model for AttributeID and
 * AttributeValue. The primary key id comes from neither JSON key; with autoGenerate, an id of 0 on
 * insert lets SQLite assign the next one.
 */
package com.dallanex.kastlesdk.services.api.model.networkresponse;

import androidx.annotation.Keep;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

@Keep
@Entity(tableName = "device_attribute")
public class KSDeviceAttribute {

    @PrimaryKey(autoGenerate = true)
    private int id;

    @SerializedName("AttributeID")
    private int AttributeID;

    private String cardholderID;

    @SerializedName("AttributeValue")
    private String AttributeValue;

    public int getAttributeID() {
        return AttributeID;
    }

    public String getAttributeValue() {
        return AttributeValue;
    }

    public String getCardholderID() {
        return cardholderID;
    }

    public int getId() {
        return id;
    }

    public void setAttributeID(int attributeID) {
        AttributeID = attributeID;
    }

    public void setAttributeValue(String attributeValue) {
        AttributeValue = attributeValue;
    }

    public void setCardholderID(String cardholderID) {
        this.cardholderID = cardholderID;
    }

    public void setId(int id) {
        this.id = id;
    }
}
