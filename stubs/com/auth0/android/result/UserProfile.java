// Stand-in for com.auth0.android.result.UserProfile (Auth0 Android SDK): the claims of the /userinfo answer.
package com.auth0.android.result;

import java.util.HashMap;
import java.util.Map;

public class UserProfile {
    private final String email;
    private final Map<String, Object> extraInfo;

    public UserProfile(String email, Map<String, Object> extraInfo) {
        this.email = email;
        this.extraInfo = extraInfo != null ? extraInfo : new HashMap<>();
    }

    public String getEmail() {
        return email;
    }

    /** Every claim other than the standard ones. */
    public Map<String, Object> getExtraInfo() {
        return extraInfo;
    }
}
