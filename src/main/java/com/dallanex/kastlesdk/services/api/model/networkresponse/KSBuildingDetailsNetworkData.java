/*
 * Carries one building's details as Gson reads them from JSON and Room stores them in the
 * building_details table, with @ColumnInfo fixing each mapped column name. Room supplies the
 * Integer id on insert, and nothing else here computes or checks values; the accessors only read
 * and write the fields.
 */
package com.dallanex.kastlesdk.services.api.model.networkresponse;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Entity(tableName = "building_details")
@Keep
public class KSBuildingDetailsNetworkData {

    @SerializedName("InstitutionId")
    @ColumnInfo(name = "institutionId")
    @Expose
    private int institutionId;
    @SerializedName("InstitutionName")
    @ColumnInfo(name = "institutionName")
    @Expose
    private String institutionName;
    @SerializedName("BuildingAddress")
    @ColumnInfo(name = "buildingAddress")
    @Expose
    private String buildingAddress;
    @SerializedName("BuildingNumber")
    @ColumnInfo(name = "buildingNumber")
    @Expose
    private String buildingNumber;
    @SerializedName("BuildingId")
    @ColumnInfo(name = "buildingId")
    @Expose
    private int buildingId;

    @Expose
    private String cardHolderId;
    @SerializedName("CredentialSourceGuid")
    @ColumnInfo(name = "credentialSourceGuid")
    @Expose
    @NonNull
    private String credentialSourceGuid;
    @SerializedName("EnterpriseName")
    @ColumnInfo(name = "enterpriseName")
    @Expose
    private String enterpriseName;
    @PrimaryKey(autoGenerate = true)
    private Integer id;

    public KSBuildingDetailsNetworkData() {
    }

    public int getInstitutionId() {
        return institutionId;
    }

    public void setInstitutionId(int instId) {
        this.institutionId = instId;
    }

    public String getInstitutionName() {
        return institutionName;
    }

    public void setInstitutionName(String instName) {
        this.institutionName = instName;
    }

    public String getBuildingAddress() {
        return buildingAddress;
    }

    public void setBuildingAddress(String buildingAddress) {
        this.buildingAddress = buildingAddress;
    }

    public String getBuildingNumber() {
        return buildingNumber;
    }

    public void setBuildingNumber(String buildingNumber) {
        this.buildingNumber = buildingNumber;
    }

    public int getBuildingId() {
        return buildingId;
    }

    public void setBuildingId(int buildingId) {
        this.buildingId = buildingId;
    }

    public String getCredentialSourceGuid() {
        return credentialSourceGuid;
    }

    public void setCredentialSourceGuid(String credentialSourceGuid) {
        this.credentialSourceGuid = credentialSourceGuid;
    }

    public String getCardHolderId() {
        return cardHolderId;
    }

    public void setCardHolderId(String cardHolderId) {
        this.cardHolderId = cardHolderId;
    }

    public String getEnterpriseName() {
        return enterpriseName;
    }

    public void setEnterpriseName(String enterpriseName) {
        this.enterpriseName = enterpriseName;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }
}
