// Stand-in for com.auth0.android.Auth0 (Auth0 Android SDK): the tenant an app signs in with, its client id and domain.
package com.auth0.android;

public class Auth0 {
    private final String clientId;
    private final String domain;

    public Auth0(String clientId, String domain) {
        this.clientId = clientId;
        this.domain = domain;
    }

    public String getClientId() {
        return clientId;
    }

    public String getDomain() {
        return domain;
    }

    /** The tenant's base address: the domain as given when it names a scheme, else over https. */
    public String getDomainUrl() {
        String base = domain.startsWith("http://") || domain.startsWith("https://") ? domain : "https://" + domain;
        return base.endsWith("/") ? base : base + "/";
    }
}
