/*
 * Holds one cardholder profile as Gson reads it from a JSON object, with each field bound to the
 * JSON key in its @SerializedName rather than to its Java name. Every field has a plain getter and
 * setter pair that does no checking or conversion. Nested card entries arrive as a list of
 * KSCardDetailsNetworkData, which Gson builds from the CardDetailsList array. Primitive fields
 * fall back to 0 or false when their key is missing, while boxed Integer, Boolean and reference
 * fields stay null, so callers must null-check those before unboxing. @Keep stops the shrinker
 * from removing or renaming the class and its members, which Gson reaches by reflection.
 */
package com.dallanex.kastlesdk.services.api.model.networkresponse;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class KSCardholderDetailsNetworkData {

    /**
     * Primitive int, so a response without UserType reads as 0 rather than null; the same holds
     * for UserFlag and InstId.
     */
    @Expose
    @SerializedName("UserType")
    private int userType;

    @Expose
    @SerializedName("SecurityToken")
    private String SecurityToken;

    @Expose
    @SerializedName("CountryCode")
    private String CountryCode;

    @Expose
    @SerializedName("MobileNumber")
    private String mobileNumber;

    /**
     * Boxed, so a missing EnterpriseFlag stays null and unboxing it into an int throws
     * NullPointerException; EnterpriseID, MobileVerificationFlag and CardholderInstId behave the
     * same way.
     */
    @Expose
    @SerializedName("EnterpriseFlag")
    private Integer enterpriseFlag;

    @Expose
    @SerializedName("BuildingNumber")
    private String buildingNumber;

    /**
     * Primitive boolean, so an absent InstAlertEnabled key gives false, which cannot be told apart
     * from an explicit false.
     */
    @Expose
    @SerializedName("InstAlertEnabled")
    private boolean InstAlertEnabled;

    @Expose
    @SerializedName("EnterpriseName")
    private String enterpriseName;

    @Expose
    @SerializedName("AppLatestVersion")
    private String appLatestVersion;

    @Expose
    @SerializedName("ServiceUUID")
    private String serviceUUID;

    @Expose
    @SerializedName("ProfileImageUrl")
    private String profileImageUrl;

    @Expose
    @SerializedName("MobileVerificationFlag")
    private Integer mobileVerificationFlag;

    /**
     * Boxed Boolean with three states: true, false, or null when the key is absent.
     */
    @Expose
    @SerializedName("IsIc")
    private Boolean isIc;

    @Expose
    @SerializedName("CardHolderGUID")
    private String CardHolderGUID;

    @Expose
    @SerializedName("Pin")
    private String Pin;

    @Expose
    @SerializedName("LastName")
    private String lastName;

    @Expose
    @SerializedName("Allegion2Locks")
    private boolean Telmetia2Locks;

    @Expose
    @SerializedName("VirtualCard")
    private String VirtualCard;

    @Expose
    @SerializedName("UserFlag")
    private int userFlag;

    @Expose
    @SerializedName("EnterpriseID")
    private Integer enterpriseID;

    @Expose
    @SerializedName("FirstName")
    private String firstName;

    /**
     * Package-private rather than private, so classes in this package can read and replace the
     * list directly, bypassing getCardDetails and setCardDetails.
     */
    @Expose
    @SerializedName("CardDetailsList")
    List<KSCardDetailsNetworkData> CardDetailsList;

    @Expose
    @SerializedName("EmailId")
    private String emailId;

    @Expose
    @SerializedName("CardholderInstId")
    private Integer cardholderInstId;

    @Expose
    @SerializedName("InstId")
    private int InstId;

    @SerializedName("IsBleEnabledInst")
    private Boolean isBleEnabledInst;

    @Expose
    @SerializedName("SharingInstanceIdentifier")
    private String sharingInstanceIdentifier;

    /**
     * The CardHolderId key is read as a String here, and Gson turns a JSON number such as 1024
     * into the text "1024".
     */
    @Expose
    @SerializedName("CardHolderId")
    private String CardholderId;

    @Expose
    @SerializedName("HasNFCCredential")
    private boolean hasNFCCredential;

    public int getUserType() {
        return userType;
    }

    public String getSecurityToken() {
        return SecurityToken;
    }

    public String getCountryCode() {
        return CountryCode;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public Integer getEnterpriseFlag() {
        return enterpriseFlag;
    }

    public String getBuildingNumber() {
        return buildingNumber;
    }

    public boolean getInstAlertEnabled() {
        return InstAlertEnabled;
    }

    public String getEnterpriseName() {
        return enterpriseName;
    }

    public String getAppLatestVersion() {
        return appLatestVersion;
    }

    public String getServiceUUID() {
        return serviceUUID;
    }

    public String getProfileImageUrl() {
        return profileImageUrl;
    }

    public Integer getMobileVerificationFlag() {
        return mobileVerificationFlag;
    }

    public Boolean getIsIc() {
        return isIc;
    }

    public String getCardHolderGUID() {
        return CardHolderGUID;
    }

    public String getPin() {
        return Pin;
    }

    public String getLastName() {
        return lastName;
    }

    /**
     * Reads the value stored under the JSON key named on the field, not under a key matching this
     * method name.
     */
    public boolean isTelmetia2Locks() {
        return Telmetia2Locks;
    }

    public String getVirtualCard() {
        return VirtualCard;
    }

    public int getUserFlag() {
        return userFlag;
    }

    public Integer getEnterpriseID() {
        return enterpriseID;
    }

    public String getFirstName() {
        return firstName;
    }

    /**
     * Named for the details, while the JSON key is CardDetailsList. It returns the stored list
     * itself, not a copy, so edits to it change this object, and it is null when the key was
     * absent.
     */
    public List<KSCardDetailsNetworkData> getCardDetails() {
        return CardDetailsList;
    }

    public String getEmailId() {
        return emailId;
    }

    public Integer getCardholderInstId() {
        return cardholderInstId;
    }

    public int getInstId() {
        return InstId;
    }

    /**
     * Returns the boxed value, which is null when the key was missing or skipped, so guard it
     * before using it in a condition.
     */
    public Boolean getBleEnabledInst() {
        return isBleEnabledInst;
    }

    public String getSharingInstanceIdentifier() {
        return sharingInstanceIdentifier;
    }

    public String getCardholderId() {
        return CardholderId;
    }

    public boolean isHasNFCCredential() {
        return hasNFCCredential;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public void setSecurityToken(String securityToken) {
        SecurityToken = securityToken;
    }

    public void setCountryCode(String countryCode) {
        CountryCode = countryCode;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setEnterpriseFlag(Integer enterpriseFlag) {
        this.enterpriseFlag = enterpriseFlag;
    }

    public void setBuildingNumber(String buildingNumber) {
        this.buildingNumber = buildingNumber;
    }

    public void setInstAlertEnabled(boolean instAlertEnabled) {
        InstAlertEnabled = instAlertEnabled;
    }

    public void setEnterpriseName(String enterpriseName) {
        this.enterpriseName = enterpriseName;
    }

    public void setAppLatestVersion(String appLatestVersion) {
        this.appLatestVersion = appLatestVersion;
    }

    public void setServiceUUID(String serviceUUID) {
        this.serviceUUID = serviceUUID;
    }

    public void setProfileImageUrl(String profileImageUrl) {
        this.profileImageUrl = profileImageUrl;
    }

    public void setMobileVerificationFlag(Integer mobileVerificationFlag) {
        this.mobileVerificationFlag = mobileVerificationFlag;
    }

    public void setIsIc(Boolean ic) {
        isIc = ic;
    }

    public void setCardHolderGUID(String cardHolderGUID) {
        CardHolderGUID = cardHolderGUID;
    }

    public void setPin(String pin) {
        Pin = pin;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setTelmetia2Locks(boolean telmetia2Locks) {
        Telmetia2Locks = telmetia2Locks;
    }

    public void setVirtualCard(String virtualCard) {
        VirtualCard = virtualCard;
    }

    public void setUserFlag(int userFlag) {
        this.userFlag = userFlag;
    }

    public void setEnterpriseID(Integer enterpriseID) {
        this.enterpriseID = enterpriseID;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    /**
     * Stores the caller's list reference without copying, so later changes the caller makes to
     * that list are visible here.
     */
    public void setCardDetails(List<KSCardDetailsNetworkData> cardDetails) {
        this.CardDetailsList = cardDetails;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public void setCardholderInstId(Integer cardholderInstId) {
        this.cardholderInstId = cardholderInstId;
    }

    public void setInstId(int instId) {
        InstId = instId;
    }

    public void setBleEnabledInst(Boolean bleEnabledInst) {
        isBleEnabledInst = bleEnabledInst;
    }

    public void setSharingInstanceIdentifier(String sharingInstanceIdentifier) {
        this.sharingInstanceIdentifier = sharingInstanceIdentifier;
    }

    public void setCardholderId(String cardholderId) {
        CardholderId = cardholderId;
    }

    public void setHasNFCCredential(boolean hasNFCCredential) {
        this.hasNFCCredential = hasNFCCredential;
    }
}
