/*
 * Pairs a string key with a PushNotificationModel in one Realm object, so a RealmList of these
 * entries can serve as a keyed collection inside another Realm object.
 */
package com.garlero.riseliving.network.notifications;

import io.realm.RealmObject;

/**
 * One entry of PushNotificationData: a notification category and its PushNotificationModel.
 */
public class PushMapEntry extends RealmObject {

    public String key;

    public PushNotificationModel value;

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
