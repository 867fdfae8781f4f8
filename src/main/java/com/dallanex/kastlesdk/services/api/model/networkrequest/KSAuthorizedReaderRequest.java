/*
 * Describes the device, app and SDK to the server, along with two key values given as hex strings.
 * Gson serializes each field under its @SerializedName key. The strings stay null until set, and
 * the boolean starts as false.
 */
package com.dallanex.kastlesdk.services.api.model.networkrequest;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * Request to define Authorized Reader
 * */
@Keep
public class KSAuthorizedReaderRequest {
    @SerializedName("DeviceModel")
    private String DeviceModel;

    @SerializedName("DeviceManufacturer")
    private String DeviceManufacturer;

    @SerializedName("DeviceOS")
    private String DeviceOS;

    /**
     * Serialized under the key IPK rather than the field name. Renaming the Java field does not
     * change the JSON, but changing the annotation does.
     */
    @SerializedName("IPK")
    private String IPKHexString;

    /**
     * Sent as PKOC. The hex string is stored as given, and nothing here checks its format.
     */
    @SerializedName("PKOC")
    private String PKOCHexString;

    @SerializedName("WebApiVersion")
    private String WebApiVersion;

    @SerializedName("AppVersion")
    private String AppVersion;

    /**
     * A plain string, so the date format is whatever the caller supplies; nothing here parses or
     * checks it.
     */
    @SerializedName("LastUpdateDateTime")
    private String LastUpdateDateTime;

    @SerializedName("SdkVersion")
    private String  SdkVersion;

    /**
     * A primitive, so it is always sent, as false when setAppUpdated was never called. Its
     * accessors follow the isX and setX form.
     */
    @SerializedName("IsAppUpdated")
    private boolean  IsAppUpdated;

    public KSAuthorizedReaderRequest() {
    }

    public String getAppVersion() {
        return AppVersion;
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

    public String getIPKHexString() {
        return IPKHexString;
    }

    public String getLastUpdateDateTime() {
        return LastUpdateDateTime;
    }

    public String getPKOCHexString() {
        return PKOCHexString;
    }

    public String getSdkVersion() {
        return SdkVersion;
    }

    public String getWebApiVersion() {
        return WebApiVersion;
    }

    public void setAppVersion(String appVersion) {
        AppVersion = appVersion;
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

    public void setIPKHexString(String IPKHexString) {
        this.IPKHexString = IPKHexString;
    }

    public void setLastUpdateDateTime(String lastUpdateDateTime) {
        LastUpdateDateTime = lastUpdateDateTime;
    }

    public void setPKOCHexString(String PKOCHexString) {
        this.PKOCHexString = PKOCHexString;
    }

    public void setSdkVersion(String sdkVersion) {
        SdkVersion = sdkVersion;
    }

    public void setWebApiVersion(String webApiVersion) {
        WebApiVersion = webApiVersion;
    }

    public boolean isAppUpdated() {
        return IsAppUpdated;
    }

    public void setAppUpdated(boolean appUpdated) {
        IsAppUpdated = appUpdated;
    }
}
