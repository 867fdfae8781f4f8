/*
 * Stores one push notification as a Realm record, with its text, category, image link, visitor
 * flag, parallel lists of titles and messages, and the raw remote message string. The
 * eight-argument constructor fills most fields at once. Body, icon and notificationId are set only
 * through their setters, so they stay null, null and 0 until then. Every field has a plain getter
 * and setter with no checks, so null strings and null lists are kept as given.
 */
package com.garlero.riseliving.network.notifications;

import io.realm.RealmList;
import io.realm.RealmObject;

public class PushNotificationModel extends RealmObject {

    public String message;

    public String category;

    public String title;

    public String icon;

    public String body;

    public String imageUrl;

    public boolean isNewVisitor;

    /**
     * Holds message strings, alongside titleList; nothing here keeps the two lists the same
     * length.
     */
    public RealmList<String> msgList;

    /**
     * Neither constructor sets this, so it reads 0 until setNotificationId is called.
     */
    public int notificationId;

    public RealmList<String> titleList;

    public String remoteMessage;



    /**
     * Stores the list arguments as the given references without copying. Body, icon and
     * notificationId are left untouched, at null, null and 0.
     */
    public PushNotificationModel(String category, String title, String message, String imageUrl, boolean isNewVisitor, RealmList<String> msgList, RealmList<String> titleList, String remoteMessage) {
        this.category = category;
        this.title = title;
        this.message = message;
        this.imageUrl = imageUrl;
        this.isNewVisitor = isNewVisitor;
        this.msgList = msgList;
        this.titleList = titleList;
        this.remoteMessage = remoteMessage;
    }

    /**
     * Realm needs a public no-argument constructor to build instances when it reads records back,
     * and every field then starts at its Java default.
     */
    public PushNotificationModel(){}

    public String getRemoteMessage() {
        return remoteMessage;
    }

    public void setRemoteMessage(String remoteMessage) {
        this.remoteMessage = remoteMessage;
    }

    public RealmList<String> getTitleList() {
        return this.titleList;
    }

    public void setTitleList(RealmList<String> titleList) {
        this.titleList = titleList;
    }

    public int getNotificationId() {
        return this.notificationId;
    }

    public void setNotificationId(int notificationId) {
        this.notificationId = notificationId;
    }

    public RealmList<String> getMsgList() {
        return this.msgList;
    }

    public void setMsgList(RealmList<String> msgList) {
        this.msgList = msgList;
    }

    public String getCategory() {
        return category;
    }

    public boolean isNewVisitor() {
        return isNewVisitor;
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }

    public String getIcon() {
        return icon;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getMessage() {
        return message;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * The setter drops the "is" prefix of the field name, while the getter isNewVisitor keeps it.
     */
    public void setNewVisitor(boolean newVisitor) {
        isNewVisitor = newVisitor;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
