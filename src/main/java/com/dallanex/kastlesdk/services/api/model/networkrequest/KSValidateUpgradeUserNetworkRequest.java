/*
 * Wraps a list of KSEncryptedKeyValuesItem entries that Gson writes as a JSON array under
 * "EncryptedKeyValues". Each item's own fields define the array elements.
 */
package com.dallanex.kastlesdk.services.api.model.networkrequest;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class KSValidateUpgradeUserNetworkRequest {

    @SerializedName("EncryptedKeyValues")
    private List<KSEncryptedKeyValuesItem> encryptedKeyValues;

    public List<KSEncryptedKeyValuesItem> getEncryptedKeyValues() {
        return encryptedKeyValues;
    }

    /**
     * Stores the list reference as given, so the items present at serialization time are the ones
     * sent.
     */
    public void setEncryptedKeyValues(List<KSEncryptedKeyValuesItem> encryptedKeyValues) {
        this.encryptedKeyValues = encryptedKeyValues;
    }

}
