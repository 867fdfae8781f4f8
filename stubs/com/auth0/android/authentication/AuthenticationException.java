// Stand-in for com.auth0.android.authentication.AuthenticationException (Auth0 Android SDK): an Auth0 error with its code and description.
package com.auth0.android.authentication;

public class AuthenticationException extends RuntimeException {
    private final String code;
    private final String description;

    public AuthenticationException(String code, String description) {
        super(code + ": " + description);
        this.code = code;
        this.description = description;
    }

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }
}
