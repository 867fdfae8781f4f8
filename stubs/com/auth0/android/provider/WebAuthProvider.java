// Stand-in for com.auth0.android.provider.WebAuthProvider (Auth0 Android SDK): the browser sign-in and sign-out of Universal Login.
package com.auth0.android.provider;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.auth0.android.Auth0;
import com.auth0.android.authentication.AuthenticationException;
import com.auth0.android.callback.Callback;
import com.auth0.android.result.Credentials;

import java.util.HashMap;
import java.util.Map;

/**
 * Opens the tenant's /authorize (or /v2/logout) page in a browser. The answer comes back to the app through the
 * redirect to {scheme}://{domain}/android/{package}/callback, which this stand-in does not handle; with no
 * browser installed the callback gets a0.browser_not_available, as from the SDK.
 */
public final class WebAuthProvider {
    private WebAuthProvider() {
    }

    public static LoginBuilder login(Auth0 account) {
        return new LoginBuilder(account);
    }

    public static LogoutBuilder logout(Auth0 account) {
        return new LogoutBuilder(account);
    }

    private static String redirectUri(Auth0 account, String scheme, Activity activity) {
        String host = Uri.parse(account.getDomainUrl()).getHost();
        return scheme + "://" + host + "/android/" + activity.getPackageName() + "/callback";
    }

    private static boolean openBrowser(Activity activity, Uri uri) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }

    private static AuthenticationException noBrowser() {
        return new AuthenticationException("a0.browser_not_available", "No compatible Browser application is installed.");
    }

    public static final class LoginBuilder {
        private final Auth0 account;
        private final Map<String, String> parameters = new HashMap<>();
        private String scheme = "https";

        LoginBuilder(Auth0 account) {
            this.account = account;
        }

        public LoginBuilder withScheme(String scheme) {
            this.scheme = scheme;
            return this;
        }

        public LoginBuilder withAudience(String audience) {
            parameters.put("audience", audience);
            return this;
        }

        public LoginBuilder withScope(String scope) {
            parameters.put("scope", scope);
            return this;
        }

        public LoginBuilder withParameters(Map<String, ?> extra) {
            for (Map.Entry<String, ?> entry : extra.entrySet()) {
                parameters.put(entry.getKey(), String.valueOf(entry.getValue()));
            }
            return this;
        }

        public void start(Activity activity, Callback<Credentials, AuthenticationException> callback) {
            Uri.Builder uri = Uri.parse(account.getDomainUrl() + "authorize").buildUpon()
                    .appendQueryParameter("client_id", account.getClientId())
                    .appendQueryParameter("response_type", "code")
                    .appendQueryParameter("redirect_uri", redirectUri(account, scheme, activity));
            for (Map.Entry<String, String> entry : parameters.entrySet()) {
                uri.appendQueryParameter(entry.getKey(), entry.getValue());
            }
            if (!openBrowser(activity, uri.build())) callback.onFailure(noBrowser());
        }
    }

    public static final class LogoutBuilder {
        private final Auth0 account;
        private String scheme = "https";

        LogoutBuilder(Auth0 account) {
            this.account = account;
        }

        public LogoutBuilder withScheme(String scheme) {
            this.scheme = scheme;
            return this;
        }

        public void start(Activity activity, Callback<Void, AuthenticationException> callback) {
            Uri uri = Uri.parse(account.getDomainUrl() + "v2/logout").buildUpon()
                    .appendQueryParameter("client_id", account.getClientId())
                    .appendQueryParameter("returnTo", redirectUri(account, scheme, activity))
                    .build();
            if (!openBrowser(activity, uri)) callback.onFailure(noBrowser());
        }
    }
}
