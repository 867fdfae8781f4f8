/*
 * Carries device details, contact details, a PKOC string and temporary PINs as one JSON request
 * body. Each private field is mapped by @SerializedName to the key the server receives, so the
 * Java field names can differ from the wire keys. A caller fills the object through the setters
 * and hands it to Gson, and the getters read back what was set. @Keep retains the class and its
 * members through code shrinking, which matters because Gson finds fields by reflection.
 */
package com.dallanex.kastlesdk.services.api.model.networkrequest;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class KSRegisterUserWithPinRequest {

    /**
     * The Java name differs from the JSON key, so the value passed to setPKOCHexString goes out
     * under "PKOC".
     */
    @SerializedName("PKOC")
    private String PKOCHexString;

    @SerializedName("DeviceOS")
    private String DeviceOS;

    @SerializedName("DeviceModel")
    private String DeviceModel;

    @SerializedName("MobileNumber")
    private String MobileNumber;

    @SerializedName("DeviceManufacturer")
    private String DeviceManufacturer;

    @SerializedName("DeviceBuildId")
    private String DeviceBuildId;

    @SerializedName("EmailId")
    private String EmailId;

    @SerializedName("AppVersion")
    private String AppVersion;

    @SerializedName("WebApiVersion")
    private String WebApiVersion;

    public String getWebApiVersion() {
        return WebApiVersion;
    }

    public void setWebApiVersion(String webApiVersion) {
        WebApiVersion = webApiVersion;
    }

    /**
     * Reads SdkVersion, which is declared further down. Java allows a field to be used above its
     * declaration, and its position does not change the "SdkVersion" key.
     */
    public String getSdkVersion() {
        return SdkVersion;
    }

    public void setSdkVersion(String sdkVersion) {
        SdkVersion = sdkVersion;
    }

    @SerializedName("SdkVersion")
    private String SdkVersion;

    @SerializedName("DeviceRegistrationID")
    private String DeviceRegistrationID;

    /**
     * A primitive int, so it defaults to 0 and is always written, even when setUserType is never
     * called. The String fields, by contrast, stay null until set.
     */
    @SerializedName("UserType")
    private int UserType;

    // CountryCode
    @SerializedName("CountryCode")
    private String CountryCode;

    // SecondaryTemporaryPin
    @SerializedName("SecondaryTemporaryPin")
    private String SecondaryTemporaryPin;

    @SerializedName("ApplicationName")
    private String ApplicationName;

    /**
     * Returns null until setCountryId is called, because the boxed Integer has no default value.
     * With Gson's default settings a null field is left out of the JSON rather than sent as 0.
     */
    public Integer getCountryId() {
        return countryId;
    }

    public void setCountryId(Integer countryId) {
        this.countryId = countryId;
    }

    /**
     * Lower-case Java name, still sent under the capitalised key "CountryId".
     */
    @SerializedName("CountryId")
    private Integer countryId;

    public String getSecondaryTemporaryPin() {
        return SecondaryTemporaryPin;
    }

    public void setSecondaryTemporaryPin(String secondaryTemporaryPin) {
        SecondaryTemporaryPin = secondaryTemporaryPin;
    }


    public String getCountryCode() {
        return CountryCode;
    }

    public void setCountryCode(String countryCode) {
        CountryCode = countryCode;
    }

    public String getApplicationName() {
        return ApplicationName;
    }

    public void setApplicationName(String applicationName) {
        ApplicationName = applicationName;
    }

    public String getDeviceTime() {
        return deviceTime;
    }

    public void setDeviceTime(String deviceTime) {
        this.deviceTime = deviceTime;
    }

    /**
     * Serialized as "DeviceTime". Its format is whatever string the caller sets, since nothing
     * here parses or checks it.
     */
    @SerializedName("DeviceTime")
    private String deviceTime;
    // Temporary Pin
    @SerializedName("TemporaryPin")
    private String TemporaryPin;

    public String getAppVersion() {
        return AppVersion;
    }

    public String getDeviceRegistrationID() {
        return DeviceRegistrationID;
    }

    public void setDeviceRegistrationID(String deviceRegistrationID) {
        DeviceRegistrationID = deviceRegistrationID;
    }

    public int getUserType() {
        return UserType;
    }

    public void setUserType(int userType) {
        UserType = userType;
    }


    public String getTemporaryPin() {
        return TemporaryPin;
    }

    /**
     * Assigns through this. because the parameter shadows the field of the same name. Without it
     * the assignment would only change the parameter, and the field would stay null.
     */
    public void setAppVersion(String AppVersion) {
        this.AppVersion = AppVersion;
    }

    public void setTemporaryPin(String temporaryPin) {
        TemporaryPin = temporaryPin;
    }

    public void setEmailId(String EmailId) {
        this.EmailId = EmailId;
    }

    public String getDeviceOS() {
        return DeviceOS;
    }

    public void setDeviceOS(String DeviceOS) {
        this.DeviceOS = DeviceOS;
    }

    public String getDeviceModel() {
        return DeviceModel;
    }

    public void setDeviceModel(String DeviceModel) {
        this.DeviceModel = DeviceModel;
    }

    public String getMobileNumber() {
        return MobileNumber;
    }

    public String getEmailId() {
        return EmailId;
    }

    public void setMobileNumber(String MobileNumber) {
        this.MobileNumber = MobileNumber;
    }

    public String getDeviceManufacturer() {
        return DeviceManufacturer;
    }

    public void setDeviceManufacturer(String DeviceManufacturer) {
        this.DeviceManufacturer = DeviceManufacturer;
    }

    public String getDeviceBuildId() {
        return DeviceBuildId;
    }

    public void setDeviceBuildId(String DeviceBuildId) {
        this.DeviceBuildId = DeviceBuildId;
    }

    public void setPKOCHexString(String PKOCHexString) {
        this.PKOCHexString = PKOCHexString;
    }

    public String getPKOCHexString() {
        return PKOCHexString;
    }
}
