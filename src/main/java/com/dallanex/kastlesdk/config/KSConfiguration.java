/*
 * Holds the SDK settings an app chooses; they are built through the nested Builder and passed to
 * KSConfigurationManager.configure, which persists them. Builder setters record values and return
 * the builder for chaining. build copies those values into a new KSConfiguration, and the manager
 * reads them through its getters. The notification color has a separate configured flag because an
 * unset int color and a chosen 0 would otherwise both read as 0.
 */
package com.dallanex.kastlesdk.config;

import android.os.Build;

import androidx.annotation.RequiresApi;

import com.dallanex.kastlesdk.enums.KSEnvironment;

/**
 * Has only the implicit constructor, so an instance made directly starts with a delay of 0, not
 * the builder's 2000.
 */
public class KSConfiguration {
    public KSEnvironment mEnvironment;

    public boolean mBluetoothWithLocationRequired;
    //Default value is : 2 seconds
    public int mTelmetiaTourUnlockDelayTime;
    /**
     * Only 1 and 2 survive KSConfigurationManager.configure; any other value clears the stored
     * type.
     */
    public int mEnterpriseType;
    public int mNotificationColor;
    /**
     * True only when setNotificationColor was called on the builder, which separates a chosen
     * color from the 0 default.
     */
    public boolean mIsNotificationColorConfigured;
    /**
     * 0 means no icon was chosen, and the manager then removes any stored icon.
     */
    public int mNotificationSmallIconResId;

    public boolean mHandleAppTapNotificationModeAppSide;
    public CharSequence mNotificationContentTitle;
    public CharSequence mNotificationBLEServiceContentText;
    public KSEnvironment getEnvironment() {
        return mEnvironment;
    }

    public void setEnvironment(KSEnvironment mEnvironment) {
        this.mEnvironment = mEnvironment;
    }

    public boolean isBluetoothWithLocationRequired() {
        return mBluetoothWithLocationRequired;
    }

    /***
     * Delay in milliseconds before the unlock success view is shown.
     */
    public int getTelmetiaTourUnlockDelayTime() {
        return mTelmetiaTourUnlockDelayTime;
    }

    public boolean isHandleAppTapNotificationModeAppSide() {
        return mHandleAppTapNotificationModeAppSide;
    }

    public int getEnterpriseType() {
        return mEnterpriseType;
    }

    public int getNotificationColor() {
        return mNotificationColor;
    }

    public int getNotificationSmallIconResId() {
        return mNotificationSmallIconResId;
    }

    public CharSequence getNotificationContentTitle() {
        return mNotificationContentTitle;
    }

    public CharSequence getNotificationBLEServiceContentText() {
        return mNotificationBLEServiceContentText;
    }

    public boolean isNotificationColorConfigured() {
        return mIsNotificationColorConfigured;
    }

    public static class Builder {
        public KSEnvironment mEnvironment;
        public boolean mBluetoothWithLocationRequired;
        /**
         * The 2000 ms default matches the fallback that KSConfigurationPreference uses when no
         * delay is stored.
         */
        public int mTelmetiaTourUnlockDelayTime = 2000;
        public int notificationColor;
        public int notificationSmallIconResId = 0;
        public boolean mHandleAppTapNotificationModeAppSide;
        public CharSequence notificationContentTitle;
        public CharSequence notificationBLEServiceContentText;
        /**
         * 0 means no enterprise type was chosen.
         */
        public int enterpriseType = 0;
        public boolean isNotificationColorConfigured;

        public Builder() {
        }

        public Builder setEnterpriseType(int enterpriseType) {
            this.enterpriseType = enterpriseType;
            return this;
        }

        public Builder setEnvironment(KSEnvironment environment) {
            this.mEnvironment = environment;
            return this;
        }

        /**
         * The annotation only drives lint checks for API 31 and later; the setter itself just
         * stores the flag.
         */
        @RequiresApi(api = Build.VERSION_CODES.S)
        public Builder setBluetoothWithLocationRequired(boolean isBluetoothWithLocationRequired) {
            this.mBluetoothWithLocationRequired = isBluetoothWithLocationRequired;
            return this;
        }

        /**
         * Sets the delay in milliseconds before the unlock success view is shown.
         */
        public Builder setTelmetiaTourUnlockDelay(int delay) {
            this.mTelmetiaTourUnlockDelayTime = delay;
            return this;
        }

        /**
         * Also marks the color as configured, so even a 0 color is later persisted rather than
         * removed.
         */
        public Builder setNotificationColor(int notificationColor) {
            this.notificationColor = notificationColor;
            this.isNotificationColorConfigured = true;
            return this;
        }

        public Builder setNotificationSmallIconResId(int notificationSmallIconResId) {
            this.notificationSmallIconResId = notificationSmallIconResId;
            return this;
        }

        public Builder setHandleAppTapNotificationModeAppSide(boolean handleAppTapNotificationModeAppSide) {
            mHandleAppTapNotificationModeAppSide = handleAppTapNotificationModeAppSide;
            return this;
        }

        public Builder setNotificationContentTitle(CharSequence notificationContentTitle) {
            this.notificationContentTitle = notificationContentTitle;
            return this;
        }

        /**
         * Despite the parameter name, this sets the BLE service notification text, not the title.
         */
        public Builder setBLEServiceNotificationContentText(CharSequence notificationContentTitle) {
            this.notificationBLEServiceContentText = notificationContentTitle;
            return this;
        }

        /**
         * Each call creates a new configuration from the builder's current values, so one builder
         * can produce several; the CharSequence references are shared, not copied.
         */
        public KSConfiguration build() {
            KSConfiguration config = new KSConfiguration();
            config.mEnterpriseType = enterpriseType;
            // Without setNotificationColor, the result keeps color 0 and the flag false.
            if (isNotificationColorConfigured) {
                config.mNotificationColor = notificationColor;
                config.mIsNotificationColorConfigured = true;
            }
            config.mNotificationSmallIconResId = notificationSmallIconResId;
            config.mNotificationContentTitle = notificationContentTitle;
            config.mNotificationBLEServiceContentText = notificationBLEServiceContentText;
            config.mBluetoothWithLocationRequired = mBluetoothWithLocationRequired;
            config.mTelmetiaTourUnlockDelayTime = mTelmetiaTourUnlockDelayTime;
            config.mHandleAppTapNotificationModeAppSide = mHandleAppTapNotificationModeAppSide;
            config.setEnvironment(mEnvironment);
            return config;
        }
    }
}
