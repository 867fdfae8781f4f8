package com.dallanex.kastlesdk.services.api.model.networkresponse;

import androidx.annotation.Keep;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
@Entity(tableName = "enterprise_configuration")
public class KSEnterpriseConfigurationNetworkData {

    @Expose
    @SerializedName("PropertyId")
    private Integer propertyId;

    @Expose
    @SerializedName("PropertyValue")
    private String propertyValue;

    @PrimaryKey(autoGenerate = true)
    private int id;

    /**
     * Read as a String although the floor models read the same CardHolderId key as an Integer;
     * Gson turns a JSON number 7 into "7".
     */
    @Expose
    @SerializedName("CardHolderId")
    private String cardholderID;

    public String getCardholderID() {
        return cardholderID;
    }

    public int getId() {
        return id;
    }

    public Integer getPropertyId() {
        return propertyId;
    }

    public String getPropertyValue() {
        return propertyValue;
    }

    public void setCardholderID(String cardholderID) {
        this.cardholderID = cardholderID;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPropertyId(Integer propertyId) {
        this.propertyId = propertyId;
    }

    public void setPropertyValue(String propertyValue) {
        this.propertyValue = propertyValue;
    }
}
