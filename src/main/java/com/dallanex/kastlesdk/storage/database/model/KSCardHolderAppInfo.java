/*
 * Room entity for table cardholder_app_info, with one row per cardholder ID holding the app
 * version, device OS version and SDK version strings. saveVirtualCredentials fills all three when
 * it saves a cardholder's virtual credentials.
 */
package com.dallanex.kastlesdk.storage.database.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "cardholder_app_info")
public class KSCardHolderAppInfo {
    /**
     * The ID must be set before saving, since it is the non-null primary key.
     */
    @PrimaryKey @NonNull
    public String cardholderID;
    public String appVersion;
    public String deviceOSVersion;
    public String sdkVersion;

    public String getAppVersion() {
        return appVersion;
    }

    public String getCardholderID() {
        return cardholderID;
    }

    public String getDeviceOSVersion() {
        return deviceOSVersion;
    }

    public String getSdkVersion() {
        return sdkVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setCardholderID(String cardholderID) {
        this.cardholderID = cardholderID;
    }

    public void setDeviceOSVersion(String deviceOSVersion) {
        this.deviceOSVersion = deviceOSVersion;
    }

    public void setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }
}
