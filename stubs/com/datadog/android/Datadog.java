// Stand-in for com.datadog.android.Datadog (dd-sdk-android 1.x): keeps the set-up the app gives it; there is no Datadog intake to send to.
package com.datadog.android;

import android.content.Context;

import com.datadog.android.core.configuration.Configuration;
import com.datadog.android.core.configuration.Credentials;
import com.datadog.android.privacy.TrackingConsent;

import java.util.HashMap;
import java.util.Map;

public final class Datadog {
    static Credentials credentials;
    static Configuration configuration;
    static TrackingConsent trackingConsent;
    static int verbosity = Integer.MAX_VALUE;
    static final Map<String, String> userInfo = new HashMap<>();

    private Datadog() {
    }

    /**
     * Only stores the arguments, unlike the SDK, which also starts the enabled features.
     */
    public static synchronized void initialize(Context context, Credentials credentials, Configuration configuration,
            TrackingConsent trackingConsent) {
        if (Datadog.credentials != null) {
            return; // initialised once per process, like the SDK
        }
        Datadog.credentials = credentials;
        Datadog.configuration = configuration;
        Datadog.trackingConsent = trackingConsent;
    }

    public static void setVerbosity(int level) {
        verbosity = level;
    }

    /**
     * Kept only; the SDK adds the user to later logs and events.
     */
    public static synchronized void setUserInfo(String id, String name, String email) {
        userInfo.clear();
        if (id != null) userInfo.put("id", id);
        if (name != null) userInfo.put("name", name);
        if (email != null) userInfo.put("email", email);
    }
}
