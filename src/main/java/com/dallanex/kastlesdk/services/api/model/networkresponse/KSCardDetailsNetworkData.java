/*
 * Carries one credential card record that Gson reads from JSON and Room stores in the card_details
 * table, one row per cardId. Most fields are boxed Integer, Boolean or String, so a key absent
 * from the JSON leaves null rather than 0 or false. @ColumnInfo pins lower-camel column names, so
 * capitalised field names such as CardID or VirtualCard do not reach the schema; the accessors
 * only copy values and nothing here validates or converts them.
 */
package com.dallanex.kastlesdk.services.api.model.networkresponse;

import androidx.annotation.Keep;
import androidx.room.ColumnInfo;
import androidx.room.Entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;

@Entity(tableName = "card_details", primaryKeys = "cardId")
@Keep
public class KSCardDetailsNetworkData {
    @Expose
    @SerializedName("BitCount")
    @ColumnInfo(name = "bitCount")
    private Integer bitCount;
    @Expose
    @SerializedName("BuildingAddress")
    @ColumnInfo(name = "buildingAddress")
    private String buildingAddress;
    @Expose
    @SerializedName("CardFlag")
    @ColumnInfo(name = "cardFlag")
    private Integer cardFlag;
    @Expose
    @SerializedName("CardFormatID")
    @ColumnInfo(name = "cardFormatId")
    @NotNull
    private Integer cardFormatId;
    @Expose
    @SerializedName("CardID")
    @ColumnInfo(name = "cardId")
    @NotNull
    private String CardID;
    /**
     * cardNumber and cityCode are Integer, so a JSON number outside int range makes Gson fail the
     * whole parse rather than clamp it.
     */
    @Expose
    @SerializedName("CardNumber")
    @ColumnInfo(name = "cardNumber")
    private Integer cardNumber;
    @Expose
    @SerializedName("CardHolderId")
    @NotNull
    private String cardholderID;
    @Expose
    @SerializedName("CityCode")
    @ColumnInfo(name = "cityCode")
    private Integer cityCode;
    @Expose
    @SerializedName("EnterpriseName")
    @ColumnInfo(name = "enterpriseName")
    private String enterpriseName;
    @Expose
    @SerializedName("ExternalMapppingFlag")
    @ColumnInfo(name = "externalMapppingFlag")
    private Integer externalMapppingFlag;
    @Expose
    @SerializedName("ExternalNumber")
    @ColumnInfo(name = "externalNumber")
    private String ExternalNumber;
    @Expose
    @SerializedName("Flags")
    @ColumnInfo(name = "flags")
    private Integer flags;
    /**
     * hexCredential is carried as text; this class does not decode or check it.
     */
    @Expose
    @SerializedName("HexCredential")
    @ColumnInfo(name = "hexCredential")
    private String hexCredential;
    @Expose
    @SerializedName("InstitutionName")
    @ColumnInfo(name = "institutionName")
    private String institutionName;
    /**
     * Boolean, not boolean: null means the JSON gave no IsRevoked value, which callers of
     * isRevoked() must treat apart from false before unboxing.
     */
    @Expose
    @SerializedName("IsRevoked")
    @ColumnInfo(name = "isRevoked")
    private Boolean isRevoked;
    /**
     * Kept as the raw JSON string; no parsing into a time value happens here.
     */
    @Expose
    @SerializedName("LastUpdatedTime")
    @ColumnInfo(name = "lastUpdatedTime")
    private String lastUpdatedTime;
    @Expose
    @SerializedName("OfflineCode")
    @ColumnInfo(name = "offlineCode")
    private Integer offlineCode;
    @Expose
    @SerializedName("ProvisioningCredentialIdentifier")
    @ColumnInfo(name = "provisioningCredentialIdentifier")
    private String provisioningCredentialIdentifier;
    @Expose
    @SerializedName("SourceGuid")
    @ColumnInfo(name = "sourceGuid")
    private String sourceGuid;

    @Expose
    @SerializedName("VirtualCard")
    @ColumnInfo(name = "virtualCard")
    private String VirtualCard;

    /**
     * The empty constructor lets Gson and Room create the object before setting its fields one by
     * one.
     */
    public KSCardDetailsNetworkData() {
    }

    public String getCardID() {
        return CardID;
    }

    public void setCardID(String CardID) {
        this.CardID = CardID;
    }

    public Integer getBitCount() {
        return bitCount;
    }

    public void setBitCount(Integer bitCount) {
        this.bitCount = bitCount;
    }

    public String getBuildingAddress() {
        return buildingAddress;
    }

    public void setBuildingAddress(String buildingAddress) {
        this.buildingAddress = buildingAddress;
    }

    public Integer getCardFlag() {
        return cardFlag;
    }

    public void setCardFlag(Integer cardFlag) {
        this.cardFlag = cardFlag;
    }

    public Integer getCardFormatId() {
        return cardFormatId;
    }

    public void setCardFormatId(Integer cardFormatId) {
        this.cardFormatId = cardFormatId;
    }

    public Integer getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(Integer cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getCardholderID() {
        return cardholderID;
    }

    public void setCardholderID(String cardholderID) {
        this.cardholderID = cardholderID;
    }

    public Integer getCityCode() {
        return cityCode;
    }

    public void setCityCode(Integer cityCode) {
        this.cityCode = cityCode;
    }

    public String getEnterpriseName() {
        return enterpriseName;
    }

    public void setEnterpriseName(String enterpriseName) {
        this.enterpriseName = enterpriseName;
    }

    public Integer getExternalMapppingFlag() {
        return externalMapppingFlag;
    }

    public void setExternalMapppingFlag(Integer externalMapppingFlag) {
        this.externalMapppingFlag = externalMapppingFlag;
    }

    public String getExternalNumber() {
        return ExternalNumber;
    }

    public void setExternalNumber(String ExternalNumber) {
        this.ExternalNumber = ExternalNumber;
    }

    public Integer getFlags() {
        return flags;
    }

    public void setFlags(Integer flags) {
        this.flags = flags;
    }

    public String getHexCredential() {
        return hexCredential;
    }

    public void setHexCredential(String hexCredential) {
        this.hexCredential = hexCredential;
    }

    public String getInstitutionName() {
        return institutionName;
    }

    public void setInstitutionName(String institutionName) {
        this.institutionName = institutionName;
    }

    public Boolean isRevoked() {
        return isRevoked;
    }

    public void setIsRevoked(Boolean isRevoked) {
        this.isRevoked = isRevoked;
    }

    public String getLastUpdatedTime() {
        return lastUpdatedTime;
    }

    public void setLastUpdatedTime(String lastUpdatedTime) {
        this.lastUpdatedTime = lastUpdatedTime;
    }

    public Integer getOfflineCode() {
        return offlineCode;
    }

    public void setOfflineCode(Integer offlineCode) {
        this.offlineCode = offlineCode;
    }

    public String getProvisioningCredentialIdentifier() {
        return provisioningCredentialIdentifier;
    }

    public void setProvisioningCredentialIdentifier(String provisioningCredentialIdentifier) {
        this.provisioningCredentialIdentifier = provisioningCredentialIdentifier;
    }

    public String getSourceGuid() {
        return sourceGuid;
    }

    public void setSourceGuid(String sourceGuid) {
        this.sourceGuid = sourceGuid;
    }

    public String getVirtualCard() {
        return VirtualCard;
    }

    public void setVirtualCard(String virtualCard) {
        this.VirtualCard = virtualCard;
    }
}
