package com.norvevik.mobileaccesscore;

/**
 * Features of the SDK that are meant for debugging or not yet released. Each is off unless the
 * build turns it on here.
 */
public enum DebugFeatures {
    ALNP_AWS(false),
    AUDIO_FOCUS_LISTENER(false),
    CLOUD_WATCH_LOGS(false),
    FOREGROUND_SERVICE_ACTION_BUTTONS(false),
    REMOTE_UNPROVISION(false),
    SDK_FIREBASE_LOGS(false),
    TELMETIA(false),
    UDP_DEBUG(false);

    private final boolean enabled;

    DebugFeatures(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
