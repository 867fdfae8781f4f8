package com.garlero.riseliving.network.notifications;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Realm-stored map of chat notifications by category, one entry per category. The fixed primary
 * key keeps a single stored row, which every save replaces.
 */
public class PushNotificationData extends RealmObject {

    @PrimaryKey
    public int id;

    public RealmList<PushMapEntry> pushMapEntries = new RealmList<>();

    public RealmList<PushMapEntry> getPushMapEntries() {
        return pushMapEntries;
    }
}
