/*
 * Models a push notification whose content sits under the JSON key default. Gson maps that object
 * into the nested KSData, which holds alert, badge, data, sound and title.
 */
package com.dallanex.kastlesdk.services.api.model.request;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class KSNotificationData {

    /**
     * A non-static inner class, so each instance is tied to an enclosing KSNotificationData, and
     * outside code must create it through an outer instance.
     */
    public class KSData {

        @SerializedName("alert")
        private String mAlert;

        @SerializedName("badge")
        private int mBadge;

        /**
         * Read as a String, so a payload under data has to arrive as JSON text.
         */
        @SerializedName("data")
        private String mData;


        @SerializedName("sound")
        private String mSound;

        @SerializedName("title")
        private String mTitle;

        public String getAlert() {
            return mAlert;
        }

        public int getBadge() {
            return mBadge;
        }

        public String getData() {
            return mData;
        }

        public String getSound() {
            return mSound;
        }

        public String getTitle() {
            return mTitle;
        }

        public void setAlert(String alert) {
            this.mAlert = alert;
        }

        public void setBadge(int badge) {
            this.mBadge = badge;
        }

        public void setData(String data) {
            this.mData = data;
        }

        public void setSound(String sound) {
            this.mSound = sound;
        }

        public void setTitle(String title) {
            this.mTitle = title;
        }
    }

    @SerializedName("default")
    KSData mData;

    public KSData getData() {
        return mData;
    }

    public void setData(KSData data) {
        this.mData = data;
    }
}
