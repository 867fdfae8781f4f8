// Stand-in for com.auth0.android.result.Credentials (Auth0 Android SDK): the tokens a sign-in hands back.
package com.auth0.android.result;

public class Credentials {
    private final String accessToken;

    public Credentials(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getAccessToken() {
        return accessToken;
    }
}
