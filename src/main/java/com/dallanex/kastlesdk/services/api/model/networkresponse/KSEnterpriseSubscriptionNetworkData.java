/*
 * Stores one subscription module record for an enterprise, with its flag, id, name and display
 * text, as a Room row in enterprise_subscription that Gson also fills from JSON keys. All
 * JSON-bound fields are boxed or strings, so absent keys leave nulls that the getters return as
 * they are. The primary key id has no JSON key, so values parsed from a response hold 0, which
 * Room's autoGenerate insert treats as unset and replaces with a new key.
 */
package com.dallanex.kastlesdk.services.api.model.networkresponse;

import androidx.annotation.Keep;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
@Entity(tableName = "enterprise_subscription")
public class KSEnterpriseSubscriptionNetworkData {

    /**
     * ModuleFlag is kept as a raw Integer; this class neither tests its bits nor maps its values.
     */
    @Expose
    @SerializedName("ModuleFlag")
    private Integer moduleFlag;

    @Expose
    @SerializedName("ModuleId")
    private Integer moduleId;

    @Expose
    @SerializedName("EnterpriseId")
    private Integer enterpriseId;

    @Expose
    @SerializedName("ModuleName")
    private String moduleName;

    @Expose
    @SerializedName("DisplayText")
    private String displayText;

    @PrimaryKey(autoGenerate = true)
    private int id;

    /**
     * Read as a String from CardHolderId, matching KSEnterpriseConfigurationNetworkData, so rows
     * in both tables carry the same id type.
     */
    @Expose
    @SerializedName("CardHolderId")
    private String cardholderID;

    public String getCardholderID() {
        return cardholderID;
    }

    public String getDisplayText() {
        return displayText;
    }

    public Integer getEnterpriseId() {
        return enterpriseId;
    }

    public int getId() {
        return id;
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

    public void setCardholderID(String cardholderID) {
        this.cardholderID = cardholderID;
    }

    public void setDisplayText(String displayText) {
        this.displayText = displayText;
    }

    public void setEnterpriseId(Integer enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public void setId(int id) {
        this.id = id;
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
