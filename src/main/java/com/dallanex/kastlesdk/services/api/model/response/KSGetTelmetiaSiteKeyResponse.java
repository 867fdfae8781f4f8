/*
 * Maps a JSON reply with Gson: the serialized names bind the capitalised keys Data, ErrorCode,
 * IsSuccess, Message and TokenStatus to private fields. Data nests an object whose SiteKeys array
 * becomes a list of site key records. These envelope fields sit on this class itself, alongside
 * whatever it inherits from the base service response.
 */
package com.dallanex.kastlesdk.services.api.model.response;

import com.google.gson.annotations.SerializedName;
import com.dallanex.kastlesdk.services.api.model.KSServiceResponse;

import java.util.List;

public class KSGetTelmetiaSiteKeyResponse extends KSServiceResponse {

        @SerializedName("Data")
        private SiteKeyData data;

        @SerializedName("ErrorCode")
        private int errorCode;

        /**
         * Bound from the IsSuccess key; a reply without that key leaves it false, just as a
         * missing ErrorCode leaves errorCode at 0.
         */
        @SerializedName("IsSuccess")
        private boolean isSuccess;

        @SerializedName("Message")
        private String message;

        @SerializedName("TokenStatus")
        private String tokenStatus;

        // Getters & Setters


        public SiteKeyData getData() {
                return data;
        }

        public int getErrorCode() {
                return errorCode;
        }

        public String getMessage() {
                return message;
        }

        public String getTokenStatus() {
                return tokenStatus;
        }

        public boolean isSuccess() {
                return isSuccess;
        }

        public void setData(SiteKeyData data) {
                this.data = data;
        }

        public void setErrorCode(int errorCode) {
                this.errorCode = errorCode;
        }

        public void setMessage(String message) {
                this.message = message;
        }

        public void setSuccess(boolean success) {
                isSuccess = success;
        }

        public void setTokenStatus(String tokenStatus) {
                this.tokenStatus = tokenStatus;
        }

        // Inner Class: SiteKeyData
        public static class SiteKeyData {

                /**
                 * Each element of the SiteKeys array is read as a site key record carrying its
                 * InstId and SiteKey values; a missing array leaves this list null.
                 */
                @SerializedName("SiteKeys")
                private List<KSSiteKey> siteKeys;

                public List<KSSiteKey> getSiteKeys() {
                        return siteKeys;
                }

                public void setSiteKeys(List<KSSiteKey> siteKeys) {
                        this.siteKeys = siteKeys;
                }
        }
}
