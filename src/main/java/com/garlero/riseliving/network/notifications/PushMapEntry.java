package com.garlero.riseliving.network.notifications;

import io.realm.RealmObject;

/**
 * One entry of the stored chat-notification map: the chat's key and its notification.
 */
public class PushMapEntry extends RealmObject {

    public String key;

    public PushNotificationModel value;

    public PushMapEntry() {}

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public PushNotificationModel getValue() {
        return value;
    }

    public void setValue(PushNotificationModel value) {
        this.value = value;
    }
}
