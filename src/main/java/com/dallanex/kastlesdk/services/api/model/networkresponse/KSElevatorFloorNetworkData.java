/*
 * Holds one floor entry, the nested FloorDetails object inside KSElevatorDetailNetworkData, as two
 * strings (ButtonLabel and FloorCode) and four Integer values that Gson reads from their
 * capitalised JSON keys. All fields are boxed or strings, so each getter yields null for a key the
 * server omits, and the setters store values without range checks.
 */
package com.dallanex.kastlesdk.services.api.model.networkresponse;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class KSElevatorFloorNetworkData {

    @Expose
    @SerializedName("ButtonLabel")
    private String ButtonLabel;

    @Expose
    @SerializedName("FloorCode")
    private String FloorCode;

    /**
     * FloorId and CardHolderId use the same key names and Integer type as
     * KSDefaultFloorNetworkData.
     */
    @Expose
    @SerializedName("FloorId")
    private Integer FloorId;

    @Expose
    @SerializedName("CardHolderId")
    private Integer CardHolderId;

    @Expose
    @SerializedName("FloorNumber")
    private Integer FloorNumber;

    /**
     * Kept as a raw Integer code; nothing in this class maps its values to meanings.
     */
    @Expose
    @SerializedName("ElevatorType")
    private Integer ElevatorType;

    public String getButtonLabel() {
        return ButtonLabel;
    }

    public Integer getCardHolderId() {
        return CardHolderId;
    }

    public Integer getElevatorType() {
        return ElevatorType;
    }

    public String getFloorCode() {
        return FloorCode;
    }

    public Integer getFloorId() {
        return FloorId;
    }

    public Integer getFloorNumber() {
        return FloorNumber;
    }

    public void setButtonLabel(String buttonLabel) {
        ButtonLabel = buttonLabel;
    }

    public void setCardHolderId(Integer cardHolderId) {
        CardHolderId = cardHolderId;
    }

    public void setElevatorType(Integer elevatorType) {
        ElevatorType = elevatorType;
    }

    public void setFloorCode(String floorCode) {
        FloorCode = floorCode;
    }

    public void setFloorId(Integer floorId) {
        FloorId = floorId;
    }

    public void setFloorNumber(Integer floorNumber) {
        FloorNumber = floorNumber;
    }
}
