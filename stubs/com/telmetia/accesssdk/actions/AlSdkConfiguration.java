// Stand-in for the proprietary Telmetia access SDK (com.telmetia.accesssdk), which cannot be had: only the members SchlageHelper and com.dallanex call.
package com.telmetia.accesssdk.actions;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.telmetia.accesssdk.models.AlConfig;

/**
 * Holds the configuration the app sets. The vendor cloud's side (the enrolment of this phone) is
 * kept in the application's private preferences, per subscription key.
 */
public final class AlSdkConfiguration {
    private static AlConfig config;

    private AlSdkConfiguration() {
    }

    public static void setConfig(AlConfig config) {
        AlSdkConfiguration.config = config;
    }

    public static AlConfig getConfig() {
        return config;
    }

    static SharedPreferences store() {
        if (config == null || config.getApplication() == null || config.getSubscriptionKey() == null) {
            throw new IllegalStateException("SDK is not configured");
        }
        return config.getApplication().getSharedPreferences("telmetia_" + config.getSubscriptionKey(), 0);
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
