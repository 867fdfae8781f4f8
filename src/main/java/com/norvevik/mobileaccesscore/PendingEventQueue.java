package com.norvevik.mobileaccesscore;

import java.util.HashMap;

/**
 * Notification clicks and actions that arrive before the SDK is initialized, kept until they can
 * be dispatched. The maps are created on first use; both are guarded by lock.
 */
public final class PendingEventQueue {
    public final Object lock = new Object();
    /** Item type by item id. */
    public HashMap<Integer, String> notificationClicks;
    /** Action by action type. */
    public HashMap<String, NotificationAction> notificationActions;
}
