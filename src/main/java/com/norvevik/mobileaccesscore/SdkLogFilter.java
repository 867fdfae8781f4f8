package com.norvevik.mobileaccesscore;

/** Which finished requests are reported as SDK events. */
public final class SdkLogFilter {
    /** Every request that names its type is reported. */
    public static boolean isLoggable(String requestType) {
        return requestType != null;
    }
}
