/*
 * Payload of the user validation reply: Gson fills the cardholder id, security token, status, flag
 * and type codes, feature flags, NFC cards and a PIN validation time from the listed keys. None of
 * the fields carry @Expose, so a Gson instance that requires it would leave them all at their
 * defaults.
 */
package com.dallanex.kastlesdk.services.api.model.networkresponse;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class KSValidateUserNetworkData {

    @SerializedName("CardHolderId")
    private String CardholderId;

    @SerializedName("SecurityToken")
    private String SecurityToken;

    /**
     * The int fields default to 0 when their keys are missing, while the Boolean fields stay null;
     * unboxing a null Boolean throws NullPointerException.
     */
    @SerializedName("UserStatus")
    private int UserStatus;

    @SerializedName("UserFlag")
    private int UserFlag;

    @SerializedName("UserType")
    private int UserType;

    @SerializedName("InstAlertEnabled")
    private String InstAlertEnabled;

    @SerializedName("IsDualPinSubscribed")
    private Boolean IsDualPinSubscribed;

    @SerializedName("IsBleEnabledInst")
    private Boolean isBleEnabledInst;

    /**
     * Null when "NfcCards" is missing; otherwise one KSNFCCardData per array element.
     */
    @SerializedName("NfcCards")
    private List<KSNFCCardData> nfcCardDataList;

    @SerializedName("PinValidationTime")
    private int pinValidationTime;

    public Boolean getBleEnabledInst() {
        return isBleEnabledInst;
    }

    public String getCardholderId() {
        return CardholderId;
    }

    public Boolean getDualPinSubscribed() {
        return IsDualPinSubscribed;
    }

    public String getInstAlertEnabled() {
        return InstAlertEnabled;
    }

    public List<KSNFCCardData> getNfcCardDataList() {
        return nfcCardDataList;
    }

    public int getPinValidationTime() {
        return pinValidationTime;
    }

    public String getSecurityToken() {
        return SecurityToken;
    }

    public int getUserFlag() {
        return UserFlag;
    }

    public int getUserStatus() {
        return UserStatus;
    }

    public int getUserType() {
        return UserType;
    }

    public void setBleEnabledInst(Boolean bleEnabledInst) {
        isBleEnabledInst = bleEnabledInst;
    }

    public void setCardholderId(String CardholderId) {
        this.CardholderId = CardholderId;
    }

    /**
     * Stores the argument and returns whether it equals Boolean.TRUE. Because the check uses
     * equals, a null argument is stored as null and returns false. For example, true returns true,
     * while false or null returns false.
     */
    public boolean setDualPinSubscribed(Boolean dualPinSubscribed) {
        IsDualPinSubscribed = dualPinSubscribed;
        return Boolean.TRUE.equals(dualPinSubscribed);
    }

    public void setInstAlertEnabled(String InstAlertEnabled) {
        this.InstAlertEnabled = InstAlertEnabled;
    }

    public void setNfcCardDataList(List<KSNFCCardData> nfcCardDataList) {
        this.nfcCardDataList = nfcCardDataList;
    }

    public void setPinValidationTime(int pinValidationTime) {
        this.pinValidationTime = pinValidationTime;
    }

    public void setSecurityToken(String SecurityToken) {
        this.SecurityToken = SecurityToken;
    }

    public void setUserFlag(int UserFlag) {
        this.UserFlag = UserFlag;
    }

    public void setUserStatus(int UserStatus) {
        this.UserStatus = UserStatus;
    }

    public void setUserType(int UserType) {
        this.UserType = UserType;
    }
}
