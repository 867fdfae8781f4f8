/*
 * Holds an application name, an auth PIN and a temporary PIN as plain Strings, with no checks on
 * their content. Without @SerializedName, any Gson output uses the field names, so the temporary
 * PIN's key would keep its m prefix.
 */
package com.dallanex.kastlesdk.services.api.model.request;

import androidx.annotation.Keep;

@Keep
public class KSRegisterUserWithPin {

    private String ApplicationName;
    private String AuthPin;
    private String mTemporaryPin;

    public String getApplicationName() {
        return ApplicationName;
    }

    public String getAuthPin() {
        return AuthPin;
    }

    public String getTemporaryPin() {
        return mTemporaryPin;
    }

    public void setApplicationName(String applicationName) {
        ApplicationName = applicationName;
    }

    public void setAuthPin(String authPin) {
        AuthPin = authPin;
    }

    public void setTemporaryPin(String temporaryPin) {
        mTemporaryPin = temporaryPin;
    }
}
