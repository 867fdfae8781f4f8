/*
 * Describes one building's location for one cardholder, read from JSON by Gson and stored by Room
 * in the geofence table keyed by cardholderID and buildingId together. The same building can
 * therefore hold several rows, one per cardholder, yet equals and hashCode look at buildingId
 * alone, so those rows compare equal as objects. Coordinates and radii are boxed and remain null
 * when the JSON omits them.
 */
package com.dallanex.kastlesdk.services.api.model.networkresponse;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;
import androidx.room.Entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;

@Entity(tableName = "geofence", primaryKeys = {"cardholderID", "buildingId"})
@Keep
public class KSBuildingLocationNetworkData {

    @Expose
    @SerializedName("CardHolderId")
    @NotNull
    private String cardholderID;
    @Expose
    @SerializedName("BuildingNumber")
    private String buildingNumber;
    @Expose
    @SerializedName("BuildingAddress")
    private String buildingAddress;

    @Expose
    @SerializedName("Latitude")
    private Double latitude;
    @Expose
    @SerializedName("Longitude")
    private Double longitude;
    @SerializedName("BuildingId")
    @Expose
    @NotNull
    private Integer buildingId;
    @SerializedName("EmergencyNumber")
    @Expose
    private String emergencyNumber;

    // Separate radii for Android and iOS come as distinct JSON keys; both are Integer, so an
    // absent value is null rather than 0 and callers must check before unboxing.
    @SerializedName("AndroidRadius")
    @Expose
    private Integer androidRadius;

    @SerializedName("IosRadius")
    @Expose
    private Integer iosRadius;

    public KSBuildingLocationNetworkData() {
        //Default constructor
    }

    public String getCardholderID() {
        return cardholderID;
    }

    public void setCardholderID(String cardholderID) {
        this.cardholderID = cardholderID;
    }

    public String getBuildingNumber() {
        return buildingNumber;
    }

    public void setBuildingNumber(String buildingNumber) {
        this.buildingNumber = buildingNumber;
    }

    public String getBuildingAddress() {
        return buildingAddress;
    }

    public void setBuildingAddress(String buildingAddress) {
        this.buildingAddress = buildingAddress;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public Integer getBuildingId() {
        return buildingId;
    }

    public void setBuildingId(Integer buildingId) {
        this.buildingId = buildingId;
    }

    public String getEmergencyNumber() {
        return emergencyNumber;
    }

    public void setEmergencyNumber(String emergencyNumber) {
        this.emergencyNumber = emergencyNumber;
    }

    public Integer getAndroidRadius() {
        return androidRadius;
    }

    public void setAndroidRadius(Integer androidRadius) {
        this.androidRadius = androidRadius;
    }

    public Integer getIosRadius() {
        return iosRadius;
    }

    public void setIosRadius(Integer iosRadius) {
        this.iosRadius = iosRadius;
    }

    // Objects for cardholders A and B in building 12 are equal here even though they are different
    // table rows. The comparison is called on the argument's buildingId, so the argument must have
    // one set.
    @Override
    public boolean equals(@Nullable Object obj) {
        return obj instanceof KSBuildingLocationNetworkData && ((KSBuildingLocationNetworkData) obj).getBuildingId().equals(this.getBuildingId());
    }

    // Returns 0 for a null buildingId, otherwise the Integer hash, which is the int value itself,
    // e.g. 12 for building 12.
    @Override
    public int hashCode() {
        return buildingId != null ? buildingId.hashCode() : 0;
    }
}
