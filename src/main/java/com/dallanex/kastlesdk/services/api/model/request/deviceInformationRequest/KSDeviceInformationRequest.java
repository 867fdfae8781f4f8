/*
 * Gathers a device status snapshot into one JSON-mapped object made of two nested objects for card
 * and cardholder details, a long run of String fields, coordinates and several numeric ids.
 * Callers create the nested request objects, attach them through setCardDetails and
 * setCardholderDetails, and then fill in the scalar fields. Gson writes the nested objects as JSON
 * objects under the CardDetails and CardholderDetails keys. Nothing is computed or checked here.
 * Whether a field appears in the output depends on its type: boxed and String fields left null are
 * skipped under Gson's default settings, while the two primitive longs are always written.
 */
package com.dallanex.kastlesdk.services.api.model.request.deviceInformationRequest;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class KSDeviceInformationRequest {

    /**
     * Like CardholderDetails this field is public, so it can be assigned directly or through
     * setCardDetails. If it is left null, the whole nested CardDetails object is omitted from the
     * JSON by default.
     */
    @SerializedName("CardDetails")
    public KSDeviceInformationCardDetailsRequest CardDetails;

    @SerializedName("CardholderDetails")
    public KSDeviceInformationCardholderDetailsRequest CardholderDetails;

    /**
     * This and the status and time fields that follow are plain Strings, so this class fixes no
     * format for them. Whatever text the caller supplies is sent as it is.
     */
    @SerializedName("AllowLocationAccess")
    private String AllowLocationAccess;

    @SerializedName("AppLaunchTime")
    private String AppLaunchTime;

    @SerializedName("AppRegistrationTime")
    private String AppRegistrationTime;

    /**
     * AssignedEnterprisesAndReaders, BldgLocations and BuildingIds are each a single String, so
     * any list must already be joined into one string before it is set.
     */
    @SerializedName("AssignedEnterprisesAndReaders")
    private String AssignedEnterprisesAndReaders;

    @SerializedName("BackgroundRefresh")
    private String BackgroundRefresh;

    @SerializedName("BldgLocations")
    private String BldgLocations;

    @SerializedName("BuildingIds")
    private String BuildingIds;

    @SerializedName("Carrier")
    private String Carrier;

    @SerializedName("Device")
    private String Device;

    /**
     * Like the other time fields, DeviceTime is held as text. TimezoneOffset below is the only
     * time-related value kept as a number.
     */
    @SerializedName("DeviceTime")
    private String DeviceTime;

    @SerializedName("LastReaderName")
    private String LastReaderName;

    @SerializedName("LastReaderUsedTime")
    private String LastReaderUsedTime;

    @SerializedName("LastWhiteListUpdate")
    private String LastWhiteListUpdate;

    @SerializedName("LocationServices")
    private String LocationServices;

    @SerializedName("LowPowerModeEnabled")
    private String LowPowerModeEnabled;

    @SerializedName("OsVersion")
    private String OsVersion;

    @SerializedName("WiFiStatus")
    private String WiFiStatus;

    /**
     * Latitude and Longitude are boxed Doubles. When unset, both are null and dropped from the
     * output instead of being written as 0.0, which would read as a real coordinate.
     */
    @SerializedName("Latitude")
    private Double Latitude;

    @SerializedName("Longitude")
    private Double Longitude;

    /**
     * Major and Minor are primitive longs, so they start at 0 and are always serialized. A caller
     * that skips setMajor or setMinor still sends 0 for that field.
     */
    @SerializedName("Major")
    private long Major;

    @SerializedName("Minor")
    private long Minor;

    /**
     * ReaderId and Rssi are boxed Integers, unlike Major and Minor, so they can be left out
     * entirely when no value is known.
     */
    @SerializedName("ReaderId")
    private Integer ReaderId;

    @SerializedName("Rssi")
    private Integer Rssi;

    /**
     * This is a boxed Long whose unit is whatever the caller uses. A null value means the key is
     * omitted by default.
     */
    @SerializedName("TimezoneOffset")
    private Long TimezoneOffset;

    public String getAllowLocationAccess() {
        return AllowLocationAccess;
    }

    public String getAppLaunchTime() {
        return AppLaunchTime;
    }

    public String getAppRegistrationTime() {
        return AppRegistrationTime;
    }

    public String getAssignedEnterprisesAndReaders() {
        return AssignedEnterprisesAndReaders;
    }

    public String getBackgroundRefresh() {
        return BackgroundRefresh;
    }

    public String getBldgLocations() {
        return BldgLocations;
    }

    public String getBuildingIds() {
        return BuildingIds;
    }

    /**
     * Returns the stored reference itself, so changes made through the returned object show up in
     * this request.
     */
    public KSDeviceInformationCardDetailsRequest getCardDetails() {
        return CardDetails;
    }

    public KSDeviceInformationCardholderDetailsRequest getCardholderDetails() {
        return CardholderDetails;
    }

    public String getCarrier() {
        return Carrier;
    }

    public String getDevice() {
        return Device;
    }

    public String getDeviceTime() {
        return DeviceTime;
    }

    public String getLastReaderName() {
        return LastReaderName;
    }

    public String getLastReaderUsedTime() {
        return LastReaderUsedTime;
    }

    public String getLastWhiteListUpdate() {
        return LastWhiteListUpdate;
    }

    public String getLocationServices() {
        return LocationServices;
    }

    public String getLowPowerModeEnabled() {
        return LowPowerModeEnabled;
    }

    public String getOsVersion() {
        return OsVersion;
    }

    public String getWiFiStatus() {
        return WiFiStatus;
    }

    public Double getLatitude() {
        return Latitude;
    }

    public Double getLongitude() {
        return Longitude;
    }

    public long getMajor() {
        return Major;
    }

    public long getMinor() {
        return Minor;
    }

    public Integer getReaderId() {
        return ReaderId;
    }

    public Integer getRssi() {
        return Rssi;
    }

    public Long getTimezoneOffset() {
        return TimezoneOffset;
    }

    public void setAllowLocationAccess(String allowLocationAccess) {
        AllowLocationAccess = allowLocationAccess;
    }

    public void setAppLaunchTime(String appLaunchTime) {
        AppLaunchTime = appLaunchTime;
    }

    public void setAppRegistrationTime(String appRegistrationTime) {
        AppRegistrationTime = appRegistrationTime;
    }

    public void setAssignedEnterprisesAndReaders(String assignedEnterprisesAndReaders) {
        AssignedEnterprisesAndReaders = assignedEnterprisesAndReaders;
    }

    public void setBackgroundRefresh(String backgroundRefresh) {
        BackgroundRefresh = backgroundRefresh;
    }

    public void setBldgLocations(String bldgLocations) {
        BldgLocations = bldgLocations;
    }

    public void setBuildingIds(String buildingIds) {
        BuildingIds = buildingIds;
    }

    /**
     * Stores the reference exactly as given. A later change to the passed object is visible when
     * this request is serialized, and passing null removes the nested object from the output by
     * default.
     */
    public void setCardDetails(KSDeviceInformationCardDetailsRequest cardDetails) {
        CardDetails = cardDetails;
    }

    public void setCardholderDetails(KSDeviceInformationCardholderDetailsRequest cardholderDetails) {
        CardholderDetails = cardholderDetails;
    }

    public void setCarrier(String carrier) {
        Carrier = carrier;
    }

    public void setDevice(String device) {
        Device = device;
    }

    public void setDeviceTime(String deviceTime) {
        DeviceTime = deviceTime;
    }

    public void setLastReaderName(String lastReaderName) {
        LastReaderName = lastReaderName;
    }

    public void setLastReaderUsedTime(String lastReaderUsedTime) {
        LastReaderUsedTime = lastReaderUsedTime;
    }

    public void setLastWhiteListUpdate(String lastWhiteListUpdate) {
        LastWhiteListUpdate = lastWhiteListUpdate;
    }

    public void setLocationServices(String locationServices) {
        LocationServices = locationServices;
    }

    public void setLowPowerModeEnabled(String lowPowerModeEnabled) {
        LowPowerModeEnabled = lowPowerModeEnabled;
    }

    public void setOsVersion(String osVersion) {
        OsVersion = osVersion;
    }

    public void setWiFiStatus(String wiFiStatus) {
        WiFiStatus = wiFiStatus;
    }

    public void setLatitude(Double latitude) {
        Latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        Longitude = longitude;
    }

    /**
     * Takes a primitive long, so an int argument widens without loss. There is no way to reset
     * this field back to unset, because it can only hold a number.
     */
    public void setMajor(long major) {
        Major = major;
    }

    public void setMinor(long minor) {
        Minor = minor;
    }

    public void setReaderId(Integer readerId) {
        ReaderId = readerId;
    }

    public void setRssi(Integer rssi) {
        Rssi = rssi;
    }

    /**
     * Passing null clears the offset, so it is again omitted from the JSON under default settings.
     */
    public void setTimezoneOffset(Long timezoneOffset) {
        TimezoneOffset = timezoneOffset;
    }
}
