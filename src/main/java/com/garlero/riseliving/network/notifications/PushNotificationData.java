package com.garlero.riseliving.network.notifications;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * The chat notifications still shown, kept across process restarts. There is one stored record,
 * always under id 0, so saving it again replaces it.
 */
public class PushNotificationData extends RealmObject {

    @PrimaryKey
    public int id = 0;

    public RealmList<PushMapEntry> pushMapEntries = new RealmList<>();

    public PushNotificationData() {}

    public RealmList<PushMapEntry> getPushMapEntries() {
        return pushMapEntries;
    }
}
