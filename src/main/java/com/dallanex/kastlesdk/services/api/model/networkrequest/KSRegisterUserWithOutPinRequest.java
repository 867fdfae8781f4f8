/*
 * Gathers the registration body for a user: application and SDK details, device model, build, OS
 * and manufacturer, contact fields, a device time, a PKOC value, a temporary pin, and version and
 * user type strings. Fields start with capitals to echo their keys, but Gson takes every key from
 * @SerializedName, so a field name may differ from its key, as with UserIdentityGuid and
 * PKOCHexString. Every field is a reference type, so with a default Gson any value left unset is
 * dropped from the JSON rather than sent as a default.
 */
package com.dallanex.kastlesdk.services.api.model.networkrequest;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class KSRegisterUserWithOutPinRequest {

    @SerializedName("ApplicationName")
    private String ApplicationName;

    @SerializedName("DeviceModel")
    private String DeviceModel;

    @SerializedName("DeviceBuildId")
    private String DeviceBuildId;

    @SerializedName("EmailId")
    private String EmailId;

    @SerializedName("MobileNumber")
    private String MobileNumber;

    @SerializedName("CountryCode")
    private String CountryCode;

    @SerializedName("DeviceOS")
    private String DeviceOS;

    @SerializedName("DeviceManufacturer")
    private String DeviceManufacturer;

    @SerializedName("AppVersion")
    private String AppVersion;

    @SerializedName("SdkVersion")
    private String SdkVersion;

    @SerializedName("DeviceRegistrationID")
    private String DeviceRegistrationID;

    /**
     * The key ends in GUID in capitals while the field and accessors use Guid; only the
     * annotation's spelling appears in the JSON.
     */
    @SerializedName("UserIdentityGUID")
    private String UserIdentityGuid;

    /**
     * deviceTime and countryId start lower-case, unlike the other fields; this has no effect on
     * their keys DeviceTime and CountryId.
     */
    @SerializedName("DeviceTime")
    private String deviceTime;

    /**
     * The field PKOCHexString is written under the shorter key PKOC. The value is passed as given,
     * and nothing here checks its format.
     */
    @SerializedName("PKOC")
    private String PKOCHexString;

    @SerializedName("TemporaryPin")
    private String TemporaryPin;

    /**
     * CountryId is an Integer next to the string CountryCode. The two are set separately, so one
     * may be present in the JSON without the other.
     */
    @SerializedName("CountryId")
    private Integer countryId;

    @SerializedName("WebApiVersion")
    private String WebApiVersion;

    @SerializedName("UserType")
    private String UserType;

    public String getAppVersion() {
        return AppVersion;
    }

    public String getApplicationName() {
        return ApplicationName;
    }

    public String getCountryCode() {
        return CountryCode;
    }

    public Integer getCountryId() {
        return countryId;
    }

    public String getDeviceBuildId() {
        return DeviceBuildId;
    }

    public String getDeviceManufacturer() {
        return DeviceManufacturer;
    }

    public String getDeviceModel() {
        return DeviceModel;
    }

    public String getDeviceOS() {
        return DeviceOS;
    }

    public String getDeviceRegistrationID() {
        return DeviceRegistrationID;
    }

    public String getDeviceTime() {
        return deviceTime;
    }

    public String getEmailId() {
        return EmailId;
    }

    public String getMobileNumber() {
        return MobileNumber;
    }

    public String getPKOCHexString() {
        return PKOCHexString;
    }

    public String getSdkVersion() {
        return SdkVersion;
    }

    public String getTemporaryPin() {
        return TemporaryPin;
    }

    public String getUserIdentityGuid() {
        return UserIdentityGuid;
    }

    public String getUserType() {
        return UserType;
    }

    public String getWebApiVersion() {
        return WebApiVersion;
    }

    /**
     * Setters assign straight to the field without this., which works only because the parameter
     * names differ from the capitalised field names. Renaming a parameter to match its field would
     * make the assignment hit the parameter instead and leave the field unset.
     */
    public void setAppVersion(String appVersion) {
        AppVersion = appVersion;
    }

    public void setApplicationName(String applicationName) {
        ApplicationName = applicationName;
    }

    public void setCountryCode(String countryCode) {
        CountryCode = countryCode;
    }

    public void setCountryId(Integer countryId) {
        this.countryId = countryId;
    }

    public void setDeviceBuildId(String deviceBuildId) {
        DeviceBuildId = deviceBuildId;
    }

    public void setDeviceManufacturer(String deviceManufacturer) {
        DeviceManufacturer = deviceManufacturer;
    }

    public void setDeviceModel(String deviceModel) {
        DeviceModel = deviceModel;
    }

    public void setDeviceOS(String deviceOS) {
        DeviceOS = deviceOS;
    }

    public void setDeviceRegistrationID(String deviceRegistrationID) {
        DeviceRegistrationID = deviceRegistrationID;
    }

    public void setDeviceTime(String deviceTime) {
        this.deviceTime = deviceTime;
    }

    public void setEmailId(String emailId) {
        EmailId = emailId;
    }

    public void setMobileNumber(String mobileNumber) {
        MobileNumber = mobileNumber;
    }

    public void setPKOCHexString(String PKOCHexString) {
        this.PKOCHexString = PKOCHexString;
    }

    public void setSdkVersion(String sdkVersion) {
        SdkVersion = sdkVersion;
    }

    public void setTemporaryPin(String temporaryPin) {
        TemporaryPin = temporaryPin;
    }

    public void setUserIdentityGuid(String userIdentityGuid) {
        UserIdentityGuid = userIdentityGuid;
    }

    public void setUserType(String userType) {
        UserType = userType;
    }

    public void setWebApiVersion(String webApiVersion) {
        WebApiVersion = webApiVersion;
    }
}
