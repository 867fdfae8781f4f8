/*
 * Keys and defaults for the settings file; the strings name preference entries, so changing one
 * makes values saved under the old key unreadable.
 */
package com.dallanex.kastlesdk.config;

public interface KSConfigurationPreferenceConstants {
    /**
     * String Constants
     */
    String BEACON_SCANNING_REQUIRED_PREFERENCE = "beacon_scanning_required_preference";
    String APP_CONFIGURED_ENTERPRISE_TYPE = "app_configured_enterprise_type";
    String NOTIFICATION_COLOR = "notification_color";
    String NOTIFICATION_SMALL_ICON_RES_ID = "notification_small_icon_res_id";
    String APP_TAP_NOTIFICATION_HANDLING_APP_SIDE = "app_tap_notification_handling_app_side";
    String NOTIFICATION_CONTENT_TITLE = "notification_content_title";
    String NOTIFICATION_BLE_SERVICE_CONTENT_TEXT = "notification_ble_service_content_text";
    String NOTIFICATION_COLOR_IS_CONFIGURED = "notification_color_is_configured";
    String TELMETIA_TOUR_UNLOCK_TIME_DELAY = "telmetia_tour_unlock_time_delay";
    /**
     * Holds the resolved base URL string rather than the environment enum.
     */
    String ENVIRONMENT = "environment_url";



    /**
     * Default for every getString read.
     */
    String STRING_DEFAULT_VALUE = "";

    /**
     * Integer Constants
     */

    int INTEGER_DEFAULT_NEGATIVE_VALUE = -1;
    /**
     * Default for the icon and enterprise type reads; the color read uses the -1 value above
     * instead.
     */
    int INTEGER_DEFAULT_VALUE = 0;

    /***
     * Boolean Constants
     */

    boolean BOOLEAN_DEFAULT_VALUE = false;

}
