/*
 * Carries one access report: device and community times, signal fields (Rssi, Major, Minor),
 * reader and lock identifiers, audit event codes, app and phone details, and nested card and
 * cardholder objects. Gson writes every field under its @SerializedName key. The KSCardDetails and
 * KSCardholderDetails values become nested JSON objects with their own keys. The class only stores
 * what the setters receive, so any conversion of times or codes has to happen before it is filled.
 */
package com.dallanex.kastlesdk.services.api.model.networkrequest;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.dallanex.kastlesdk.services.api.model.request.KSCardDetails;
import com.dallanex.kastlesdk.services.api.model.request.KSCardholderDetails;

@Keep
public class KSReportOfflineAccessRequest {
    @SerializedName("DeviceTime")
    private String DeviceTime;

    /**
     * A long holding whatever offset the caller computes. No unit is fixed here, so the caller and
     * the server must agree on it.
     */
    @SerializedName("TimezoneOffset")
    private long TimezoneOffset;

    /**
     * Rssi, Major, Minor and the other int fields default to 0 and are always written, so in the
     * JSON an unset value looks the same as a real 0.
     */
    @SerializedName("Rssi")
    private int Rssi;

    @SerializedName("Major")
    private int Major;

    @SerializedName("Minor")
    private int Minor;

    @SerializedName("ReaderNumber")
    private String ReaderNumber;

    /**
     * Primitive boolean: it is false unless setSequenceReset(true) is called, and it is always
     * present in the JSON.
     */
    @SerializedName("SequenceReset")
    private boolean SequenceReset;

    @SerializedName("LockSerial")
    private String LockSerial;

    @SerializedName("EntryLockoutCode")
    private int EntryLockoutCode;

    @SerializedName("ReaderInstId")
    private int ReaderInstId;

    /**
     * Nested object serialized as a JSON object under "CardDetails". When it is left null, Gson's
     * default settings omit the key entirely.
     */
    @SerializedName("CardDetails")
    private KSCardDetails CardDetails;

    @SerializedName("CardholderDetails")
    private KSCardholderDetails CardholderDetails;

    /**
     * A full audit code and a short one are carried side by side and set independently. The class
     * does not derive one from the other.
     */
    @SerializedName("AuditEventCode")
    private String AuditEventCode;

    @SerializedName("ShortAuditEventCode")
    private String ShortAuditEventCode;

    @SerializedName("ReaderDesignator")
    private String ReaderDesignator;

    /**
     * Separate from DeviceTime. Both are plain strings passed through unchanged.
     */
    @SerializedName("CommunityCurrentTime")
    private String CommunityCurrentTime;

    @SerializedName("CommunityNumber")
    private String CommunityNumber;

    @SerializedName("AppVersion")
    private String AppVersion;

    public String getDeviceTime() {
        return DeviceTime;
    }

    public void setDeviceTime(String deviceTime) {
        DeviceTime = deviceTime;
    }

    public long getTimezoneOffset() {
        return TimezoneOffset;
    }

    public void setTimezoneOffset(long timezoneOffset) {
        TimezoneOffset = timezoneOffset;
    }

    public int getRssi() {
        return Rssi;
    }

    public void setRssi(int rssi) {
        Rssi = rssi;
    }

    public int getMajor() {
        return Major;
    }

    public void setMajor(int major) {
        Major = major;
    }

    public int getMinor() {
        return Minor;
    }

    public void setMinor(int minor) {
        Minor = minor;
    }

    public String getReaderNumber() {
        return ReaderNumber;
    }

    public void setReaderNumber(String readerNumber) {
        ReaderNumber = readerNumber;
    }

    /**
     * Gson reads the field directly and ignores accessors, so the is-prefixed getter name has no
     * effect on the "SequenceReset" key.
     */
    public boolean isSequenceReset() {
        return SequenceReset;
    }

    public void setSequenceReset(boolean sequenceReset) {
        SequenceReset = sequenceReset;
    }

    public String getLockSerial() {
        return LockSerial;
    }

    public void setLockSerial(String lockSerial) {
        LockSerial = lockSerial;
    }

    public int getEntryLockoutCode() {
        return EntryLockoutCode;
    }

    public void setEntryLockoutCode(int entryLockoutCode) {
        EntryLockoutCode = entryLockoutCode;
    }

    public int getReaderInstId() {
        return ReaderInstId;
    }

    public void setReaderInstId(int readerInstId) {
        ReaderInstId = readerInstId;
    }

    public KSCardDetails getCardDetails() {
        return CardDetails;
    }

    public void setCardDetails(KSCardDetails cardDetails) {
        CardDetails = cardDetails;
    }

    public KSCardholderDetails getCardholderDetails() {
        return CardholderDetails;
    }

    public void setCardholderDetails(KSCardholderDetails cardholderDetails) {
        CardholderDetails = cardholderDetails;
    }

    public String getAuditEventCode() {
        return AuditEventCode;
    }

    public void setAuditEventCode(String auditEventCode) {
        AuditEventCode = auditEventCode;
    }

    public String getShortAuditEventCode() {
        return ShortAuditEventCode;
    }

    public void setShortAuditEventCode(String shortAuditEventCode) {
        ShortAuditEventCode = shortAuditEventCode;
    }

    public String getReaderDesignator() {
        return ReaderDesignator;
    }

    public void setReaderDesignator(String readerDesignator) {
        ReaderDesignator = readerDesignator;
    }

    public String getCommunityCurrentTime() {
        return CommunityCurrentTime;
    }

    public void setCommunityCurrentTime(String communityCurrentTime) {
        CommunityCurrentTime = communityCurrentTime;
    }

    public String getCommunityNumber() {
        return CommunityNumber;
    }

    public void setCommunityNumber(String communityNumber) {
        CommunityNumber = communityNumber;
    }

    public String getAppVersion() {
        return AppVersion;
    }

    public void setAppVersion(String appVersion) {
        AppVersion = appVersion;
    }

    /**
     * Reads OSVersion, which is declared at the end of the class. Its place in the source does not
     * change the "OSVersion" key.
     */
    public String getOSVersion() {
        return OSVersion;
    }

    /**
     * Uses this. because the parameter has the same name as the field.
     */
    public void setOSVersion(String OSVersion) {
        this.OSVersion = OSVersion;
    }

    public String getPhoneModel() {
        return PhoneModel;
    }

    public void setPhoneModel(String phoneModel) {
        PhoneModel = phoneModel;
    }

    @SerializedName("OSVersion")
    private String OSVersion;

    @SerializedName("PhoneModel")
    private String PhoneModel;

}
