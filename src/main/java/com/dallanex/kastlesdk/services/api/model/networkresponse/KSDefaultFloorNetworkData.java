/*
 * Holds default-floor settings as four Integer ids that Gson reads from their JSON keys. All are
 * boxed, so any key the server leaves out comes back null from its getter. CardHolderId is an
 * Integer here, while other models in this package bind the same key to a String, so comparing ids
 * across them needs a conversion.
 */
package com.dallanex.kastlesdk.services.api.model.networkresponse;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class KSDefaultFloorNetworkData {

    @Expose
    @SerializedName("DefaultDownFloorId")
    private Integer defaultDownFloorId;

    @Expose
    @SerializedName("FloorId")
    private Integer FloorId;

    @Expose
    @SerializedName("CardHolderId")
    private Integer CardHolderId;

    @Expose
    @SerializedName("BuildingId")
    private Integer BuildingId;

    public Integer getBuildingId() {
        return BuildingId;
    }

    public Integer getCardHolderId() {
        return CardHolderId;
    }

    public Integer getDefaultDownFloorId() {
        return defaultDownFloorId;
    }

    public Integer getFloorId() {
        return FloorId;
    }

    public void setBuildingId(Integer buildingId) {
        BuildingId = buildingId;
    }

    public void setCardHolderId(Integer cardHolderId) {
        CardHolderId = cardHolderId;
    }

    public void setDefaultDownFloorId(Integer defaultDownFloorId) {
        this.defaultDownFloorId = defaultDownFloorId;
    }

    public void setFloorId(Integer floorId) {
        FloorId = floorId;
    }
}
