package com.dallanex.kastlesdk.services.api.common;

/**
 * Constants of the SDK's service layer.
 */
public class KSServiceConstants {

    /** Endpoint, relative to KSNetworkConfig.BASE_URL, that offline (Telmetia) lock accesses are reported to. */
    public static final String REPORT_OFFLINE_ACCESS_URL = "ReportOfflineAccess";

    /** Request timeout in milliseconds. */
    public static final int REQUEST_TIMEOUT = 30000;

    public enum MethodType {
        GET, POST, PUT
    }
}
