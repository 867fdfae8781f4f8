/*
 * Binds the Data object of an app-preference reply to KSGetAppPreferenceNetworkData, with the
 * shared reply fields coming from KSBaseNetworkResponse; data stays null when the reply has no
 * Data key.
 */
package com.dallanex.kastlesdk.services.api.model.networkresponse;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class KSGetAppPreferenceNetworkResponse extends KSBaseNetworkResponse {
    @Expose
    @SerializedName("Data")
    private KSGetAppPreferenceNetworkData data;

    public KSGetAppPreferenceNetworkData getData() {
        return data;
    }

    public void setData(KSGetAppPreferenceNetworkData UserPreferences) {
        this.data = UserPreferences;
    }
}
