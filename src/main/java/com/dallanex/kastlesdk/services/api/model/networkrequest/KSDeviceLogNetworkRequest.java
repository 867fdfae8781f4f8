/*
 * Gathers a device diagnostic report: app name, version and registration time, user contact
 * fields, device make, model and OS version, Bluetooth and location state, whitelist update time,
 * and a list of KSDeviceLog rows. Gson reads the fields, not the accessors, so each JSON key comes
 * from its @SerializedName. The nested rows are written as an array of objects, each with its own
 * keys.
 */
package com.dallanex.kastlesdk.services.api.model.networkrequest;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class KSDeviceLogNetworkRequest {

    @SerializedName("AppName")
    private String appName;

    @SerializedName("AppVersion")
    private String appVersion;

    @SerializedName("AppRegistrationTime")
    private String appRegistrationTime;

    @SerializedName("EmailId")
    private String emailId;

    /**
     * AssignedEnterpriseAndReaders and BuildingLocations below are single strings, not lists. Any
     * inner format is set by whoever builds them, and this class passes them through untouched.
     */
    @SerializedName("AssignedEnterpriseAndReaders")
    private String assignedEnterpriseAndReaders;

    @SerializedName("BuildingLocations")
    private String buildingLocations;

    /**
     * The setter keeps the caller's list reference, so rows added to that list after setDeviceLogs
     * still end up in the serialized body.
     */
    @SerializedName("DeviceLogs")
    private List<KSDeviceLog> deviceLogs;

    /**
     * A boxed Boolean has three states: true, false, or null when never set. In the null case a
     * default Gson omits IsBluetoothOn rather than sending false.
     */
    @SerializedName("IsBluetoothOn")
    private Boolean isBluetoothOn;

    @SerializedName("DeviceManufacturer")
    private String deviceManufacturer;

    @SerializedName("DeviceModel")
    private String deviceModel;

    @SerializedName("CountryCode")
    private String countryCode;

    /**
     * Location permission is carried as a string while IsLocationServiceOn is a Boolean, so the
     * two are filled and read with different types.
     */
    @SerializedName("LocationPermission")
    private String locationPermission;

    @SerializedName("IsLocationServiceOn")
    private Boolean isLocationServiceOn;

    @SerializedName("MobileNumber")
    private String mobileNumber;

    @SerializedName("OSVersion")
    private String oSVersion;

    @SerializedName("UserName")
    private String userName;

    @SerializedName("WhiteListUpdateTime")
    private String whiteListUpdateTime;

    public String getAppName() {
        return appName;
    }

    public String getAppRegistrationTime() {
        return appRegistrationTime;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getAssignedEnterpriseAndReaders() {
        return assignedEnterpriseAndReaders;
    }

    /**
     * The getter and setter are named getBluetoothOn and setBluetoothOn without the is prefix.
     * Gson ignores accessor names, so renaming them does not change the JSON key.
     */
    public Boolean getBluetoothOn() {
        return isBluetoothOn;
    }

    public String getBuildingLocations() {
        return buildingLocations;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public List<KSDeviceLog> getDeviceLogs() {
        return deviceLogs;
    }

    public String getDeviceManufacturer() {
        return deviceManufacturer;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public String getEmailId() {
        return emailId;
    }

    public String getLocationPermission() {
        return locationPermission;
    }

    public Boolean getLocationServiceOn() {
        return isLocationServiceOn;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getUserName() {
        return userName;
    }

    public String getWhiteListUpdateTime() {
        return whiteListUpdateTime;
    }

    /**
     * getoSVersion and setoSVersion follow the field name oSVersion; the JSON key is still
     * OSVersion, taken from the annotation.
     */
    public String getoSVersion() {
        return oSVersion;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setAppRegistrationTime(String appRegistrationTime) {
        this.appRegistrationTime = appRegistrationTime;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setAssignedEnterpriseAndReaders(String assignedEnterpriseAndReaders) {
        this.assignedEnterpriseAndReaders = assignedEnterpriseAndReaders;
    }

    public void setBluetoothOn(Boolean bluetoothOn) {
        isBluetoothOn = bluetoothOn;
    }

    public void setBuildingLocations(String buildingLocations) {
        this.buildingLocations = buildingLocations;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setDeviceLogs(List<KSDeviceLog> deviceLogs) {
        this.deviceLogs = deviceLogs;
    }

    public void setDeviceManufacturer(String deviceManufacturer) {
        this.deviceManufacturer = deviceManufacturer;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public void setLocationPermission(String locationPermission) {
        this.locationPermission = locationPermission;
    }

    public void setLocationServiceOn(Boolean locationServiceOn) {
        isLocationServiceOn = locationServiceOn;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setWhiteListUpdateTime(String whiteListUpdateTime) {
        this.whiteListUpdateTime = whiteListUpdateTime;
    }

    public void setoSVersion(String oSVersion) {
        this.oSVersion = oSVersion;
    }
}
