package com.dallanex.kastlesdk.services.api.model.networkresponse;

import androidx.annotation.Keep;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

@Keep
@Entity(tableName = "reader_inst_subscription")
public class KSReaderInstSubscriptionNetworkData {

    @Expose
    @SerializedName("BuildingId")
    private Integer buildingId;
    /**
     * This JSON key begins in lower case, unlike the others, and must match the reply exactly for
     * Gson to bind it.
     */
    @Expose
    @SerializedName("cardholderID")
    private String cardholderID;
    @Expose
    @SerializedName("DisplayText")
    private String displayText;
    /**
     * Left null after parsing, so Room assigns a new rowid on insert; inserting the same parsed
     * entry twice therefore creates two rows rather than a conflict.
     */
    @PrimaryKey(autoGenerate = true)
    private Integer id;
    @Expose
    @SerializedName("InstId")
    private Integer instId;
    @Expose
    @SerializedName("ModuleFlag")
    private Integer moduleFlag;
    @Expose
    @SerializedName("ModuleId")
    private Integer moduleId;
    @Expose
    @SerializedName("ModuleName")
    private String moduleName;

    /**
     * Compares only moduleId, ignoring id and cardholderID: two rows with moduleId 3 for different
     * cardholders are equal, so a HashSet of them keeps just one.
     */
    @Override
    public boolean equals(Object entity) {
        return entity instanceof KSReaderInstSubscriptionNetworkData &&
                Objects.equals(((KSReaderInstSubscriptionNetworkData) entity).getModuleId(),
                        getModuleId());
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(getModuleId());
    }

    public Integer getBuildingId() {
        return buildingId;
    }

    public String getCardholderID() {
        return cardholderID;
    }

    public String getDisplayText() {
        return displayText;
    }

    public Integer getId() {
        return id;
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

    public void setCardholderID(String cardholderID) {
        this.cardholderID = cardholderID;
    }

    public void setDisplayText(String displayText) {
        this.displayText = displayText;
    }

    public void setId(Integer id) {
        this.id = id;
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
