/*
 * Nests card details, cardholder details and two floor records under one JSON body with a reader
 * id, so Gson writes each nested member as its own JSON object under the given key. The source and
 * destination floors share the KSFloorDetailsRequest type and differ only by key.
 */
package com.dallanex.kastlesdk.services.api.model.networkrequest;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSCardDetailsNetworkData;
import com.dallanex.kastlesdk.services.api.model.request.KSCardholderDetails;

@Keep
public class KSDDElevatorRequest {

    /**
     * The field is named readerID but the key is ReaderId. Gson takes the key from the annotation,
     * so only the annotation decides the casing that is sent.
     */
    @SerializedName("ReaderId")
    @Expose
    private Integer readerID;

    /**
     * This key is lower-case cardDetails while the others start with a capital. Gson matches keys
     * case-sensitively, so the spelling must stay as written.
     */
    @SerializedName("cardDetails")
    @Expose
    private KSCardDetailsNetworkData cardDetailsNetworkData;

    @SerializedName("CardholderDetails")
    @Expose
    private KSCardholderDetails cardholderDetails;

    @SerializedName("DestinationFloorDetails")
    @Expose
    private KSFloorDetailsRequest destinationFloor;

    /**
     * The field name currentSourceFloor differs from its key. Gson writes SourceFloorDetails, so
     * renaming the field does not change the JSON.
     */
    @SerializedName("SourceFloorDetails")
    @Expose
    private KSFloorDetailsRequest currentSourceFloor;

    public KSCardDetailsNetworkData getCardDetailsNetworkData() {
        return cardDetailsNetworkData;
    }

    public KSCardholderDetails getCardholderDetails() {
        return cardholderDetails;
    }

    public KSFloorDetailsRequest getCurrentSourceFloor() {
        return currentSourceFloor;
    }

    public KSFloorDetailsRequest getDestinationFloor() {
        return destinationFloor;
    }

    public Integer getReaderID() {
        return readerID;
    }

    public void setCardDetailsNetworkData(KSCardDetailsNetworkData cardDetailsNetworkData) {
        this.cardDetailsNetworkData = cardDetailsNetworkData;
    }

    public void setCardholderDetails(KSCardholderDetails cardholderDetails) {
        this.cardholderDetails = cardholderDetails;
    }

    public void setCurrentSourceFloor(KSFloorDetailsRequest currentSourceFloor) {
        this.currentSourceFloor = currentSourceFloor;
    }

    public void setDestinationFloor(KSFloorDetailsRequest destinationFloor) {
        this.destinationFloor = destinationFloor;
    }

    public void setReaderID(Integer readerID) {
        this.readerID = readerID;
    }
}
