/*
 * Wraps the list of KSUserPreferences to be saved, so that Gson sends it as a JSON array under the
 * "UserPreferences" key.
 */
package com.dallanex.kastlesdk.services.api.model.networkrequest;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.dallanex.kastlesdk.services.api.model.request.KSUserPreferences;

import java.util.List;

@Keep
public class KSSaveAppPreferencesRequest {

    @SerializedName("UserPreferences")
    private List<KSUserPreferences> mUserPreferences;

    public List<KSUserPreferences> getUserPreferences() {
        return mUserPreferences;
    }

    /**
     * Stores the given list reference as is. Later changes to that list show up when the request
     * is serialized, and a null list leaves the key out under Gson's defaults.
     */
    public void setUserPreferences(List<KSUserPreferences> userPreferences) {
        mUserPreferences = userPreferences;
    }
}
