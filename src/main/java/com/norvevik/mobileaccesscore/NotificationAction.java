package com.norvevik.mobileaccesscore;

/**
 * Actions the SDK's notifications carry: the broadcast action the intent is sent with and the
 * "action" extra the app is told about.
 */
public enum NotificationAction {
    // Named after the constant; the code gives no other value for these strings.
    DISABLE_SERVICE("com.norvevik.mobileaccesscore.DISABLE_SERVICE", "disableService");

    private final String intentFilter;
    private final String actionType;

    NotificationAction(String intentFilter, String actionType) {
        this.intentFilter = intentFilter;
        this.actionType = actionType;
    }

    public String getIntentFilter() {
        return intentFilter;
    }

    public String getActionType() {
        return actionType;
    }
}
