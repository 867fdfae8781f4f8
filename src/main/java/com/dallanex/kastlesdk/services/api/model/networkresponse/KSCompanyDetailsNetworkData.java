/*
 * Carries a single BuildingNumber string bound to the same-named JSON key; a missing key leaves it
 * null, and the accessors pass it through unchanged.
 */
package com.dallanex.kastlesdk.services.api.model.networkresponse;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class KSCompanyDetailsNetworkData {
    @SerializedName("BuildingNumber")
    private String BuildingNumber;

    public String getBuildingNumber() {
        return BuildingNumber;
    }

    public void setBuildingNumber(String BuildingNumber) {
        this.BuildingNumber = BuildingNumber;
    }
}
