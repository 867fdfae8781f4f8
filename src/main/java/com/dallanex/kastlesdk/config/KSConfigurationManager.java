/*
 * Applies a KSConfiguration by writing each setting through KSConfigurationPreference and also
 * updating KSNetworkConfig.BASE_URL for the environment. Each call replaces the whole stored
 * state. A value that is set is saved. An unset one has its key removed, so a value from an
 * earlier call does not linger and readers get their defaults.
 */
package com.dallanex.kastlesdk.config;

import android.text.TextUtils;

import com.dallanex.kastlesdk.ble.util.KSBLEUtil;
import com.dallanex.kastlesdk.services.api.common.KSNetworkConfig;

public class KSConfigurationManager {

    /**
     * Class-level synchronization stops two concurrent calls from interleaving their writes; a
     * null config is ignored and leaves everything stored as it was.
     */
    public static synchronized void configure(KSConfiguration config) {
        if (config != null) {
            int enterpriseType = config.getEnterpriseType();
            // For example, 3 or 0 removes the key, after which getAppConfiguredEnterpriseType
            // returns 0.
            if (enterpriseType == 1 || enterpriseType == 2) {
                KSConfigurationPreference.setAppConfiguredEnterpriseType(enterpriseType);
            } else {
                KSConfigurationPreference.removeAppConfiguredEnterpriseTypeValue();
            }
            int notificationColor = config.getNotificationColor();
            if (config.isNotificationColorConfigured()) {
                KSConfigurationPreference.setNotificationColor(notificationColor);
                KSConfigurationPreference.setIsNotificationColorConfigured(true);
            } else {
                KSConfigurationPreference.removeNotificationColorValue();
                KSConfigurationPreference.removeIsNotificationColorConfiguredValue();
            }

            int notificationSmallIconResId = config.getNotificationSmallIconResId();
            if (notificationSmallIconResId != 0) {
                KSConfigurationPreference.setNotificationSmallIconResId(notificationSmallIconResId);
            } else {
                KSConfigurationPreference.removeNotificationSmallIconResIdValue();
            }

            CharSequence notificationContentTitle = config.getNotificationContentTitle();
            if (!TextUtils.isEmpty(notificationContentTitle)) {
                KSConfigurationPreference.setNotificationContentTitle(notificationContentTitle);
            } else {
                KSConfigurationPreference.removeNotificationContentTitleValue();
            }

            CharSequence notificationBLEServiceContentText = config.getNotificationBLEServiceContentText();
            if (!TextUtils.isEmpty(notificationBLEServiceContentText)) {
                KSConfigurationPreference.setNotificationBLEServiceContentText(notificationBLEServiceContentText);
            } else {
                KSConfigurationPreference.removeNotificationBLEServiceContentTextValue();
            }

            // false removes the key rather than storing false; both read back as false.
            if (config.isBluetoothWithLocationRequired()) {
                KSConfigurationPreference.setBluetoothWithLocationRequired(true);
            } else {
                KSConfigurationPreference.removeBluetoothWithLocationRequired();
            }

            // These two are always written, even a 0 delay or false, and are never removed.
            KSConfigurationPreference.saveTelmetiaTourUnlockDelayTime(config.getTelmetiaTourUnlockDelayTime());
            KSConfigurationPreference.saveHandleAppTapNotificationFromAppSide(config.isHandleAppTapNotificationModeAppSide());

            // Environment :
            if (config.getEnvironment() != null) {
                // BASE_URL is assigned first and the same string is then persisted; with a null
                // environment both keep their earlier values.
                KSConfigurationPreference.setEnvironment(KSNetworkConfig.BASE_URL = KSBLEUtil.getEnvironment(config.getEnvironment()));
            }
        }
    }
}
