/*
 * Holds cardholder and building details as a JSON-mapped object, with every field paired with a
 * getter and a setter that store and return the value unchanged. Boxed Integer fields can stay
 * null, while the primitive int id always has a value. This changes what a serializer sees when
 * nothing has been set.
 */
package com.dallanex.kastlesdk.services.api.model.request.deviceInformationRequest;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class KSDeviceInformationCardholderDetailsRequest {
    @SerializedName("AppLatestVersion")
    private String AppLatestVersion;

    /**
     * Unlike BuildingNumber, this is a boxed Integer. If it is never set it is null, and Gson with
     * default settings omits it instead of writing it.
     */
    @SerializedName("BuildingId")
    private Integer BuildingId;

    @SerializedName("BuildingNumber")
    private String BuildingNumber;

    /**
     * This is a primitive int, so it reads as 0 when unset. Unlike the boxed fields it is always
     * written out, which means a 0 here cannot be told apart from a value that was never set.
     */
    @SerializedName("CardholderInstId")
    private int CardholderInstId;

    @SerializedName("EmailId")
    private String EmailId;

    /**
     * This is boxed like BuildingId, so it can stay null and be dropped from the JSON.
     */
    @SerializedName("EnterpriseID")
    private Integer EnterpriseID;

    /**
     * This field is public while its siblings are private. Code can therefore assign it directly
     * as well as through setEnterpriseName, and either way it is written under the same
     * EnterpriseName key.
     */
    @SerializedName("EnterpriseName")
    public String EnterpriseName;

    @SerializedName("FirstName")
    private String FirstName;

    @SerializedName("LastName")
    private String LastName;

    @SerializedName("MobileNumber")
    private String MobileNumber;

    public String getAppLatestVersion() {
        return AppLatestVersion;
    }

    public Integer getBuildingId() {
        return BuildingId;
    }

    public String getBuildingNumber() {
        return BuildingNumber;
    }

    public int getCardholderInstId() {
        return CardholderInstId;
    }

    public String getEmailId() {
        return EmailId;
    }

    public Integer getEnterpriseID() {
        return EnterpriseID;
    }

    public String getEnterpriseName() {
        return EnterpriseName;
    }

    public String getFirstName() {
        return FirstName;
    }

    public String getLastName() {
        return LastName;
    }

    public String getMobileNumber() {
        return MobileNumber;
    }

    public void setAppLatestVersion(String appLatestVersion) {
        AppLatestVersion = appLatestVersion;
    }

    public void setBuildingId(Integer buildingId) {
        BuildingId = buildingId;
    }

    public void setBuildingNumber(String buildingNumber) {
        BuildingNumber = buildingNumber;
    }

    public void setCardholderInstId(int cardholderInstId) {
        CardholderInstId = cardholderInstId;
    }

    public void setEmailId(String emailId) {
        EmailId = emailId;
    }

    public void setEnterpriseID(Integer enterpriseID) {
        EnterpriseID = enterpriseID;
    }

    public void setEnterpriseName(String enterpriseName) {
        EnterpriseName = enterpriseName;
    }

    public void setFirstName(String firstName) {
        FirstName = firstName;
    }

    public void setLastName(String lastName) {
        LastName = lastName;
    }

    public void setMobileNumber(String mobileNumber) {
        MobileNumber = mobileNumber;
    }
}
