/*
 * Typed accessors over KSConfigurationPreferenceUtil that pair each setting with its key from
 * KSConfigurationPreferenceConstants and, for reads, a default. Setters store values. Remove
 * methods delete a key so the matching getter falls back to its default. KSConfigurationManager
 * writes through the setters and removers. Every call depends on the app context, because without
 * it KSConfigurationPreferenceUtil skips writes and returns defaults.
 */
package com.dallanex.kastlesdk.config;

public class KSConfigurationPreference {

    /**
     * Stored under the beacon scanning key, which isBluetoothWithLocationRequired also reads.
     */
    public static void setBluetoothWithLocationRequired(boolean isBeaconScanningRequired) {
        KSConfigurationPreferenceUtil.putBoolean(KSConfigurationPreferenceConstants.BEACON_SCANNING_REQUIRED_PREFERENCE, isBeaconScanningRequired);
    }

    /**
     * Receives the resolved URL string from KSConfigurationManager, not the environment enum.
     */
    public static void setEnvironment(String stringUrl) {
        KSConfigurationPreferenceUtil.putString(KSConfigurationPreferenceConstants.ENVIRONMENT, stringUrl);
    }

    public static void setNotificationColor(int colorARGB) {
        KSConfigurationPreferenceUtil.putInt(KSConfigurationPreferenceConstants.NOTIFICATION_COLOR, colorARGB);
    }

    public static void setNotificationSmallIconResId(int notificationSmallIconResId) {
        KSConfigurationPreferenceUtil.putInt(KSConfigurationPreferenceConstants.NOTIFICATION_SMALL_ICON_RES_ID, notificationSmallIconResId);
    }

    /**
     * Calls toString, so a null argument throws; KSConfigurationManager only calls this after
     * TextUtils.isEmpty has ruled out null and empty text.
     */
    public static void setNotificationContentTitle(CharSequence notificationContentTitle) {
        KSConfigurationPreferenceUtil.putString(KSConfigurationPreferenceConstants.NOTIFICATION_CONTENT_TITLE, notificationContentTitle.toString());
    }

    /**
     * Despite the parameter name, this stores the BLE service notification text; the same null
     * rule as setNotificationContentTitle applies.
     */
    public static void setNotificationBLEServiceContentText(CharSequence notificationContentTitle) {
        KSConfigurationPreferenceUtil.putString(KSConfigurationPreferenceConstants.NOTIFICATION_BLE_SERVICE_CONTENT_TEXT, notificationContentTitle.toString());
    }

    public static void setIsNotificationColorConfigured(boolean isNotificationColorConfigured) {
        KSConfigurationPreferenceUtil.putBoolean(KSConfigurationPreferenceConstants.NOTIFICATION_COLOR_IS_CONFIGURED, isNotificationColorConfigured);
    }

    public static void saveHandleAppTapNotificationFromAppSide(boolean isNotificationModeAppTapUseHandleFromAppSde) {
        KSConfigurationPreferenceUtil.putBoolean(KSConfigurationPreferenceConstants.APP_TAP_NOTIFICATION_HANDLING_APP_SIDE, isNotificationModeAppTapUseHandleFromAppSde);
    }

    /**
     * Each remover returns the commit result, which is also false when no app context exists;
     * KSConfigurationManager ignores it.
     */
    public static boolean removeBluetoothWithLocationRequired() {
        return KSConfigurationPreferenceUtil.removeSpecificKeyValue(KSConfigurationPreferenceConstants.BEACON_SCANNING_REQUIRED_PREFERENCE);
    }

    public static boolean removeAppConfiguredEnterpriseTypeValue() {
        return KSConfigurationPreferenceUtil.removeSpecificKeyValue(KSConfigurationPreferenceConstants.APP_CONFIGURED_ENTERPRISE_TYPE);
    }

    public static boolean removeIsNotificationColorConfiguredValue() {
        return KSConfigurationPreferenceUtil.removeSpecificKeyValue(KSConfigurationPreferenceConstants.NOTIFICATION_COLOR_IS_CONFIGURED);
    }

    public static boolean removeNotificationColorValue() {
        return KSConfigurationPreferenceUtil.removeSpecificKeyValue(KSConfigurationPreferenceConstants.NOTIFICATION_COLOR);
    }

    public static boolean removeNotificationSmallIconResIdValue() {
        return KSConfigurationPreferenceUtil.removeSpecificKeyValue(KSConfigurationPreferenceConstants.NOTIFICATION_SMALL_ICON_RES_ID);
    }

    public static boolean removeNotificationBLEServiceContentTextValue() {
        return KSConfigurationPreferenceUtil.removeSpecificKeyValue(KSConfigurationPreferenceConstants.NOTIFICATION_BLE_SERVICE_CONTENT_TEXT);
    }

    public static boolean removeNotificationContentTitleValue() {
        return KSConfigurationPreferenceUtil.removeSpecificKeyValue(KSConfigurationPreferenceConstants.NOTIFICATION_CONTENT_TITLE);
    }

    /**
     * A missing key reads as false, so removing the key and storing false look the same.
     */
    public static boolean isBluetoothWithLocationRequired() {
        return KSConfigurationPreferenceUtil.getBoolean(KSConfigurationPreferenceConstants.BEACON_SCANNING_REQUIRED_PREFERENCE);
    }

    public static boolean getIsNotificationColorConfigured() {
        return KSConfigurationPreferenceUtil.getBoolean(KSConfigurationPreferenceConstants.NOTIFICATION_COLOR_IS_CONFIGURED);
    }

    public static boolean getHandleAppTapNotificationFromAppSide() {
        return KSConfigurationPreferenceUtil.getBoolean(KSConfigurationPreferenceConstants.APP_TAP_NOTIFICATION_HANDLING_APP_SIDE);
    }

    /**
     * Returns an empty string when no environment was stored.
     */
    public static String getEnvironment(){
        return KSConfigurationPreferenceUtil.getString(KSConfigurationPreferenceConstants.ENVIRONMENT);
    }

    /**
     * Defaults to -1 when unset, but as an ARGB int that is 0xFFFFFFFF, a real color, so callers
     * need getIsNotificationColorConfigured to know whether a color was chosen.
     */
    public static int getNotificationColor() {
        return KSConfigurationPreferenceUtil.getInt(KSConfigurationPreferenceConstants.NOTIFICATION_COLOR, KSConfigurationPreferenceConstants.INTEGER_DEFAULT_NEGATIVE_VALUE);
    }

    /**
     * Returns 0 when unset, which is the value KSConfigurationManager treats as no icon.
     */
    public static int getNotificationSmallIconResId() {
        return KSConfigurationPreferenceUtil.getInt(KSConfigurationPreferenceConstants.NOTIFICATION_SMALL_ICON_RES_ID, KSConfigurationPreferenceConstants.INTEGER_DEFAULT_VALUE);
    }

    public static void setAppConfiguredEnterpriseType(int enterpriseType) {
        KSConfigurationPreferenceUtil.putInt(KSConfigurationPreferenceConstants.APP_CONFIGURED_ENTERPRISE_TYPE, enterpriseType);
    }

    /**
     * Returns 0 when unset; KSConfigurationManager only ever stores 1 or 2.
     */
    public static int getAppConfiguredEnterpriseType() {
        return KSConfigurationPreferenceUtil.getInt(KSConfigurationPreferenceConstants.APP_CONFIGURED_ENTERPRISE_TYPE, KSConfigurationPreferenceConstants.INTEGER_DEFAULT_VALUE);
    }

    /**
     * Returns the stored String as a CharSequence, or an empty string when unset.
     */
    public static CharSequence getNotificationContentTitle() {
        return KSConfigurationPreferenceUtil.getString(KSConfigurationPreferenceConstants.NOTIFICATION_CONTENT_TITLE);
    }

    public static CharSequence getNotificationBLEServiceContentText() {
        return KSConfigurationPreferenceUtil.getString(KSConfigurationPreferenceConstants.NOTIFICATION_BLE_SERVICE_CONTENT_TEXT);
    }

    public static void saveTelmetiaTourUnlockDelayTime(int delay) {
        KSConfigurationPreferenceUtil.putInt(KSConfigurationPreferenceConstants.TELMETIA_TOUR_UNLOCK_TIME_DELAY, delay);
    }

    /**
     * Returns 2000 when unset, matching the builder default; a stored 0 comes back as 0.
     */
    public static int getTelmetiaTourUnlockDelayTime() {
        return KSConfigurationPreferenceUtil.getInt(KSConfigurationPreferenceConstants.TELMETIA_TOUR_UNLOCK_TIME_DELAY, 2000);
    }
}
