/*
 * Wraps the list of user preferences found under the UserPreferences key of an app-preference
 * reply; the list is null if that key is missing.
 */
package com.dallanex.kastlesdk.services.api.model.networkresponse;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.dallanex.kastlesdk.services.api.model.request.KSUserPreferences;

import java.util.List;

@Keep
public class KSGetAppPreferenceNetworkData {
    @SerializedName("UserPreferences")
    private List<KSUserPreferences> UserPreferences;

    public List<KSUserPreferences> getUserPreferences() {
        return UserPreferences;
    }

    public void setUserPreferences(List<KSUserPreferences> UserPreferences) {
        this.UserPreferences = UserPreferences;
    }
}
