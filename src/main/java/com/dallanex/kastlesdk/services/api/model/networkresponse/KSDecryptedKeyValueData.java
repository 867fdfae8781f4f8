/*
 * Carries one decrypted key and value pair; the setters store what they are given, with no checks
 * or trimming.
 */
package com.dallanex.kastlesdk.services.api.model.networkresponse;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * One key and its value as the server decrypted it.
 */
@Keep
public class KSDecryptedKeyValueData {
    /**
     * Gson reads the capitalized JSON names "Key" and "Value" into these lowercase fields.
     */
    @SerializedName("Key")
    private String key;

    @SerializedName("Value")
    private String value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
