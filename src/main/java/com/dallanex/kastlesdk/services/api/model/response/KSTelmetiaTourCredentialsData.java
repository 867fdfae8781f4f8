/*
 * Holds the list of Telmetia credential records, using the storage database model
 * KSTelmetiaCredentialData for each entry.
 */
package com.dallanex.kastlesdk.services.api.model.response;

import androidx.annotation.Keep;

import com.dallanex.kastlesdk.storage.database.model.KSTelmetiaCredentialData;

import java.util.List;

@Keep
public class KSTelmetiaTourCredentialsData {
    /**
     * Null until set; the list is stored and returned without being copied.
     */
    private List<KSTelmetiaCredentialData> credentialData;

    public List<KSTelmetiaCredentialData> getCredentialData() {
        return credentialData;
    }

    public void setCredentialData(List<KSTelmetiaCredentialData> credentialData) {
        this.credentialData = credentialData;
    }
}
