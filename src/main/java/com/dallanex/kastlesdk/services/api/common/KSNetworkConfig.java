package com.dallanex.kastlesdk.services.api.common;

import com.dallanex.kastlesdk.ble.util.KSBLEUtil;

/**
 * The base URL every SDK service call is made against. It comes from the configured environment
 * (KSConfigurationPreference), read again when the SDK starts and when a configuration sets one.
 */
public class KSNetworkConfig {
    public static String BASE_URL = KSBLEUtil.getBaseUrl();
}
