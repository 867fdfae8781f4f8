/*
 * Maps one institution subscription from JSON, through the SerializedName keys, and into the Room
 * table institution_subscription, where ModuleId is the primary key. Equality and hashing use only
 * moduleId, matching the table key, so sets and list lookups treat two entries with the same
 * module as one whatever their other fields hold.
 */
package com.dallanex.kastlesdk.services.api.model.networkresponse;

import androidx.annotation.Keep;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

@Keep
@Entity(tableName = "institution_subscription")
public class KSInstitutionSubscriptionsNetworkData {

    @SerializedName("BuildingId")
    private Integer buildingId;
    @SerializedName("DisplayText")
    private String displayText;
    @SerializedName("InstId")
    private Integer instId;
    @SerializedName("ModuleFlag")
    private Integer moduleFlag;
    /**
     * Room keys rows by this value, so inserting a second entry with the same module id collides
     * with the first under whatever conflict strategy the insert uses.
     */
    @PrimaryKey
    @SerializedName("ModuleId")
    private Integer moduleId;
    @SerializedName("ModuleName")
    private String moduleName;

    /**
     * Compares only moduleId: entries with moduleId 7 in buildings 1 and 2 are equal, and two
     * entries whose moduleId is null are equal too, since Objects.equals treats two nulls as
     * equal.
     */
    @Override
    public boolean equals(Object entity) {
        return entity instanceof KSInstitutionSubscriptionsNetworkData &&
                Objects.equals(((KSInstitutionSubscriptionsNetworkData) entity).getModuleId(),
                        getModuleId());
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(getModuleId());
    }

    public Integer getBuildingId() {
        return buildingId;
    }

    public String getDisplayText() {
        return displayText;
    }

    public Integer getInstId() {
        return instId;
    }

    public Integer getModuleFlag() {
        return moduleFlag;
    }

    public Integer getModuleId() {
        return moduleId;
    }

    public String getModuleName() {
        return moduleName;
    }

    public void setBuildingId(Integer buildingId) {
        this.buildingId = buildingId;
    }

    public void setDisplayText(String displayText) {
        this.displayText = displayText;
    }

    public void setInstId(Integer instId) {
        this.instId = instId;
    }

    public void setModuleFlag(Integer moduleFlag) {
        this.moduleFlag = moduleFlag;
    }

    public void setModuleId(Integer moduleId) {
        this.moduleId = moduleId;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }
}
