// Stand-in for com.amazonaws.internal.StaticCredentialsProvider (AWS SDK for Android): hands out one fixed set of credentials.
package com.amazonaws.internal;

import com.amazonaws.auth.BasicSessionCredentials;

public class StaticCredentialsProvider {
    private final BasicSessionCredentials credentials;

    public StaticCredentialsProvider(BasicSessionCredentials credentials) {
        this.credentials = credentials;
    }

    public BasicSessionCredentials getCredentials() {
        return credentials;
    }
}
