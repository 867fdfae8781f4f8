/*
 * Gson model for one building whose equality and hash follow the building id, so hashed
 * collections treat two parsed copies of the same building as one.
 */
package com.dallanex.kastlesdk.services.api.model.networkresponse;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class KSZoneBuildingInfoNetworkData {

    @SerializedName("BuildingAddress")
    @Expose
    private String mBuildingAddress;
    @SerializedName("BuildingId")
    @Expose
    private Integer mBuildingId;
    @SerializedName("BuildingNumber")
    @Expose
    private String mBuildingNumber;

    public String getBuildingAddress() {
        return mBuildingAddress;
    }

    public Integer getBuildingId() {
        return mBuildingId;
    }

    public String getBuildingNumber() {
        return mBuildingNumber;
    }

    public void setBuildingAddress(String buildingAddress) {
        this.mBuildingAddress = buildingAddress;
    }

    public void setBuildingId(Integer buildingId) {
        this.mBuildingId = buildingId;
    }

    public void setBuildingNumber(String buildingNumber) {
        this.mBuildingNumber = buildingNumber;
    }

    @Override
    public boolean equals(Object other) {
        // instanceof is false for null, so equals(null) returns false without a separate check.
        if (other instanceof KSZoneBuildingInfoNetworkData) {
            KSZoneBuildingInfoNetworkData data = (KSZoneBuildingInfoNetworkData) other;
            // With a non-null id, equality is by value: ids 7 and 7 match. With a null id, only
            // the same instance matches, so two id-less buildings are never merged.
            return this.mBuildingId != null ? this.mBuildingId.equals(data.getBuildingId()) : data == this;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Keeps hashCode consistent with equals: id 7 hashes to 7, and a null id falls back to the
        // identity hash. Changing the id while the object sits in a hashed set leaves it
        // unreachable there.
        if (mBuildingId != null) {
            return mBuildingId.hashCode();
        } else {
            return super.hashCode();
        }
    }
}
