package com.tordafen.BluIDSDK.models;

/**
 * Hands-free access settings kept in GestureSettingsDB (Gson); read as properties by the SDK and
 * changed through setters by the app.
 */
public class UserPreferences {

    private AllowAccessType allowAccess = AllowAccessType.foreground;
    private boolean enableTap;
    private boolean enableTwist;
    private boolean enableWave;
    private boolean enableRange;
    private boolean enableVibrate;
    private boolean enableAI;
    private boolean enableAppSpecific;
    private boolean enableAppleWatch;

    public UserPreferences() {
    }

    public UserPreferences(AllowAccessType allowAccess, boolean enableTap, boolean enableTwist, boolean enableWave,
                           boolean enableRange, boolean enableVibrate, boolean enableAI, boolean enableAppSpecific,
                           boolean enableAppleWatch) {
        this.allowAccess = allowAccess;
        this.enableTap = enableTap;
        this.enableTwist = enableTwist;
        this.enableWave = enableWave;
        this.enableRange = enableRange;
        this.enableVibrate = enableVibrate;
        this.enableAI = enableAI;
        this.enableAppSpecific = enableAppSpecific;
        this.enableAppleWatch = enableAppleWatch;
    }

    public AllowAccessType getAllowAccess() {
        return allowAccess;
    }

    public void setAllowAccess(AllowAccessType allowAccess) {
        this.allowAccess = allowAccess;
    }

    public boolean getEnableTap() {
        return enableTap;
    }

    public void setEnableTap(boolean enableTap) {
        this.enableTap = enableTap;
    }

    public boolean getEnableTwist() {
        return enableTwist;
    }

    public void setEnableTwist(boolean enableTwist) {
        this.enableTwist = enableTwist;
    }

    public boolean getEnableWave() {
        return enableWave;
    }

    public void setEnableWave(boolean enableWave) {
        this.enableWave = enableWave;
    }

    public boolean getEnableRange() {
        return enableRange;
    }

    public void setEnableRange(boolean enableRange) {
        this.enableRange = enableRange;
    }

    public boolean getEnableVibrate() {
        return enableVibrate;
    }

    public void setEnableVibrate(boolean enableVibrate) {
        this.enableVibrate = enableVibrate;
    }

    public boolean getEnableAI() {
        return enableAI;
    }

    public void setEnableAI(boolean enableAI) {
        this.enableAI = enableAI;
    }

    public boolean getEnableAppSpecific() {
        return enableAppSpecific;
    }

    public void setEnableAppSpecific(boolean enableAppSpecific) {
        this.enableAppSpecific = enableAppSpecific;
    }

    public boolean getEnableAppleWatch() {
        return enableAppleWatch;
    }

    public void setEnableAppleWatch(boolean enableAppleWatch) {
        this.enableAppleWatch = enableAppleWatch;
    }
}
