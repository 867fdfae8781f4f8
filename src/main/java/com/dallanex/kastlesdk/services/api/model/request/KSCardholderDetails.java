/*
 * Holds a cardholder's profile as Gson maps it to and from JSON. Each field is bound by
 * @SerializedName to its key, so a Java name may differ from the wire name. Most values are
 * Strings, flags included, so nothing here parses or validates them and callers work with the raw
 * text. When a key is absent, the two Boolean wrappers and the String fields come back null, while
 * the int instance id falls back to 0.
 */
package com.dallanex.kastlesdk.services.api.model.request;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class KSCardholderDetails {

    @SerializedName("AppLatestVersion")
    private String AppLatestVersion;
    @SerializedName("BuildingNumber")
    private String BuildingNumber;
    /**
     * A primitive int, so a missing CardholderInstId reads as 0 and cannot be told apart from a
     * real 0.
     */
    @SerializedName("CardholderInstId")
    private int CardholderInstId;
    @SerializedName("EmailId")
    private String EmailId;
    /**
     * This flag, IsIc and MobileVerificationFlag are Strings. Gson stores whatever JSON string is
     * sent, and turns a JSON true, false or number into its text form.
     */
    @SerializedName("EnterpriseFlag")
    private String EnterpriseFlag;
    @SerializedName("EnterpriseID")
    private String EnterpriseID;
    @SerializedName("EnterpriseName")
    private String EnterpriseName;
    @SerializedName("FirstName")
    private String FirstName;
    @SerializedName("IsIc")
    private String IsIc;
    @SerializedName("LastName")
    private String LastName;
    @SerializedName("MobileNumber")
    private String MobileNumber;
    @SerializedName("MobileVerificationFlag")
    private String MobileVerificationFlag;
    @SerializedName("ProfileImageUrl")
    private String ProfileImageUrl;

    @SerializedName("SharingInstanceIdentifier")
    private String sharingInstanceIdentifier;

    /**
     * Held as a String, unlike the int CardholderInstId. The field cardHolderId and the key
     * CardHolderId differ only in case, and Gson matches on the key.
     */
    @SerializedName("CardHolderId")
    private String cardHolderId;

    /**
     * These Boolean wrappers have three states: true, false, and null when the key was missing.
     */
    @SerializedName("HasNFCCredential")
    private Boolean hasNFCCredential;

    @SerializedName("IsBleEnabledInst")
    private Boolean isBleEnabledInst;


    public String getAppLatestVersion() {
        return AppLatestVersion;
    }

    /**
     * The getter drops the is prefix of isBleEnabledInst. Gson reads fields, not getters, so the
     * JSON key stays IsBleEnabledInst.
     */
    public Boolean getBleEnabledInst() {
        return isBleEnabledInst;
    }

    public String getBuildingNumber() {
        return BuildingNumber;
    }

    public String getCardHolderId() {
        return cardHolderId;
    }

    public int getCardholderInstId() {
        return CardholderInstId;
    }

    public String getEmailId() {
        return EmailId;
    }

    public String getEnterpriseFlag() {
        return EnterpriseFlag;
    }

    public String getEnterpriseID() {
        return EnterpriseID;
    }

    public String getEnterpriseName() {
        return EnterpriseName;
    }

    public String getFirstName() {
        return FirstName;
    }

    public Boolean getHasNFCCredential() {
        return hasNFCCredential;
    }

    public String getIsIc() {
        return IsIc;
    }

    public String getLastName() {
        return LastName;
    }

    public String getMobileNumber() {
        return MobileNumber;
    }

    public String getMobileVerificationFlag() {
        return MobileVerificationFlag;
    }

    public String getProfileImageUrl() {
        return ProfileImageUrl;
    }

    public String getSharingInstanceIdentifier() {
        return sharingInstanceIdentifier;
    }

    public void setAppLatestVersion(String appLatestVersion) {
        AppLatestVersion = appLatestVersion;
    }

    public void setBleEnabledInst(Boolean bleEnabledInst) {
        isBleEnabledInst = bleEnabledInst;
    }

    public void setBuildingNumber(String buildingNumber) {
        BuildingNumber = buildingNumber;
    }

    public void setCardHolderId(String cardHolderId) {
        this.cardHolderId = cardHolderId;
    }

    public void setCardholderInstId(int cardholderInstId) {
        CardholderInstId = cardholderInstId;
    }

    public void setEmailId(String emailId) {
        EmailId = emailId;
    }

    public void setEnterpriseFlag(String enterpriseFlag) {
        EnterpriseFlag = enterpriseFlag;
    }

    public void setEnterpriseID(String enterpriseID) {
        EnterpriseID = enterpriseID;
    }

    public void setEnterpriseName(String enterpriseName) {
        EnterpriseName = enterpriseName;
    }

    public void setFirstName(String firstName) {
        FirstName = firstName;
    }

    public void setHasNFCCredential(Boolean hasNFCCredential) {
        this.hasNFCCredential = hasNFCCredential;
    }

    public void setIsIc(String isIc) {
        IsIc = isIc;
    }

    public void setLastName(String lastName) {
        LastName = lastName;
    }

    public void setMobileNumber(String mobileNumber) {
        MobileNumber = mobileNumber;
    }

    public void setMobileVerificationFlag(String mobileVerificationFlag) {
        MobileVerificationFlag = mobileVerificationFlag;
    }

    public void setProfileImageUrl(String profileImageUrl) {
        ProfileImageUrl = profileImageUrl;
    }

    public void setSharingInstanceIdentifier(String sharingInstanceIdentifier) {
        this.sharingInstanceIdentifier = sharingInstanceIdentifier;
    }
}
