/*
 * Extends KSNfcCredentialDataRequest with app, device, contact, PKOC, registration and cardholder
 * fields. Gson writes the inherited fields and these into one JSON object. Every field here
 * carries @Expose, which only matters when the Gson instance is built to exclude fields without
 * it; with a plain Gson instance all fields are written either way. Callers fill the object with
 * the setters before serialization, and nothing in the class sets any field itself.
 */
package com.dallanex.kastlesdk.services.api.model.networkrequest;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Inherited fields share the same JSON object, so a key declared here must not also be declared in
 * KSNfcCredentialDataRequest. Gson rejects a class that has two fields under the same name.
 */
@Keep
public class KSUpdateVirtualCredentialNetworkRequest extends KSNfcCredentialDataRequest {
    @SerializedName("MobileCarrier")
    @Expose
    private String mobileCarrier;
    /**
     * Kept as a String, so it is serialized as a JSON string. KSRegisterUserWithPinRequest, by
     * contrast, sends its UserType as a number.
     */
    @SerializedName("UserType")
    @Expose
    private String userType;
    @SerializedName("ApplicationName")
    @Expose
    private String applicationName;
    @SerializedName("AppVersion")
    @Expose
    private String appVersion;
    @SerializedName("DeviceBuildId")
    @Expose
    private String deviceBuildId;
    @SerializedName("DeviceManufacturer")
    @Expose
    private String deviceManufacturer;
    @SerializedName("DeviceModel")
    @Expose
    private String deviceModel;
    @SerializedName("DeviceOS")
    @Expose
    private String deviceOS;
    @SerializedName("MobileNumber")
    @Expose
    private String mobileNumber;
    @SerializedName("PKOC")
    @Expose
    private String pkoc;
    /**
     * Boxed Boolean, so it can be null and left out under Gson's defaults. A primitive boolean
     * would always be sent as true or false.
     */
    @SerializedName("IsAppStoreBuild")
    @Expose
    private Boolean isAppStoreBuild;


    /**
     * Separate from deviceRegistrationID. The two ids are set through different setters and sent
     * under different keys.
     */
    @SerializedName("VoIPDeviceRegistrationID")
    @Expose
    private String VoIPDeviceRegistrationID;
    @SerializedName("WebApiVersion")
    @Expose
    private String webApiVersion;
    @SerializedName("SdkVersion")
    @Expose
    private String sdkVersion;
    @SerializedName("DeviceRegistrationID")
    @Expose
    private String deviceRegistrationID;
    @SerializedName("CountryCode")
    @Expose
    private String countryCode;
    /**
     * Primitive int, so the key is always written and holds 0 until setCardHolderId is called.
     */
    @SerializedName("CardHolderId")
    @Expose
    private int CardHolderId;
    @SerializedName("CardHolderSecurityToken")
    @Expose
    private String CardHolderSecurityToken;

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getApplicationName() {
        return applicationName;
    }

    public void setApplicationName(String applicationName) {
        this.applicationName = applicationName;
    }

    public int getCardHolderId() {
        return CardHolderId;
    }

    public void setCardHolderId(int cardHolderId) {
        CardHolderId = cardHolderId;
    }

    public String getCardHolderSecurityToken() {
        return CardHolderSecurityToken;
    }

    public void setCardHolderSecurityToken(String cardHolderSecurityToken) {
        CardHolderSecurityToken = cardHolderSecurityToken;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getDeviceBuildId() {
        return deviceBuildId;
    }

    public void setDeviceBuildId(String deviceBuildId) {
        this.deviceBuildId = deviceBuildId;
    }

    public String getDeviceManufacturer() {
        return deviceManufacturer;
    }

    public void setDeviceManufacturer(String deviceManufacturer) {
        this.deviceManufacturer = deviceManufacturer;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public String getDeviceOS() {
        return deviceOS;
    }

    public void setDeviceOS(String deviceOS) {
        this.deviceOS = deviceOS;
    }

    public String getDeviceRegistrationID() {
        return deviceRegistrationID;
    }

    public void setDeviceRegistrationID(String deviceRegistrationID) {
        this.deviceRegistrationID = deviceRegistrationID;
    }

    public String getVoIPDeviceRegistrationID() {
        return VoIPDeviceRegistrationID;
    }

    public void setVoIPDeviceRegistrationID(String VoIPregisteredId) {
        VoIPDeviceRegistrationID = VoIPregisteredId;
    }

    public Boolean getIsAppStoreBuild() {
        return isAppStoreBuild;
    }

    /**
     * Gson reads the field, not the accessors, so the getIsAppStoreBuild and setIsAppStoreBuild
     * names do not affect the "IsAppStoreBuild" key.
     */
    public void setIsAppStoreBuild(Boolean appStoreBuild) {
        isAppStoreBuild = appStoreBuild;
    }

    public String getMobileCarrier() {
        return mobileCarrier;
    }

    public void setMobileCarrier(String mobileCarrier) {
        this.mobileCarrier = mobileCarrier;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public String getPkoc() {
        return pkoc;
    }

    public void setPkoc(String pkoc) {
        this.pkoc = pkoc;
    }

    public String getSdkVersion() {
        return sdkVersion;
    }

    public void setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getWebApiVersion() {
        return webApiVersion;
    }

    public void setWebApiVersion(String webApiVersion) {
        this.webApiVersion = webApiVersion;
    }
}
