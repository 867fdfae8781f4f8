// Stand-in for com.auth0.android.provider.WebAuthProvider (Auth0 Android SDK): the browser sign-in and sign-out of Universal Login.
package com.auth0.android.provider;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.auth0.android.Auth0;
import com.auth0.android.authentication.AuthenticationException;
import com.auth0.android.callback.Callback;
import com.auth0.android.result.Credentials;

import org.json.JSONObject;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Opens the tenant's /authorize (or /v2/logout) page in a browser. The answer comes back to the app through the
 * redirect to {scheme}://{domain}/android/{package}/callback, which RedirectActivity hands to {@link #resume};
 * with no browser installed the callback gets a0.browser_not_available, as from the SDK.
 */
public final class WebAuthProvider {
    /** The log-in waiting for the browser's redirect: its tenant, redirect address and callback. */
    private static Auth0 pendingAccount;
    private static String pendingRedirectUri;
    private static Callback<Credentials, AuthenticationException> pendingCallback;

    private WebAuthProvider() {
    }

    /**
     * The redirect back from the browser, with a one-time code or an error: the code is exchanged at the
     * tenant's /oauth/token for the credentials, which go to the waiting log-in's callback on the main thread.
     */
    public static boolean resume(Intent intent) {
        Uri data = intent == null ? null : intent.getData();
        Callback<Credentials, AuthenticationException> callback = pendingCallback;
        // A redirect with no data, as when the browser is closed, returns false and leaves the
        // log-in pending; the SDK instead fails it with a0.authentication_canceled.
        if (data == null || callback == null) return false;
        pendingCallback = null;
        if (data.getQueryParameter("error") != null) {
            callback.onFailure(new AuthenticationException(data.getQueryParameter("error"),
                    String.valueOf(data.getQueryParameter("error_description"))));
            return true;
        }
        Auth0 account = pendingAccount;
        String redirectUri = pendingRedirectUri;
        String code = data.getQueryParameter("code");
        new Thread(() -> {
            Credentials credentials = null;
            AuthenticationException error = null;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(account.getDomainUrl() + "oauth/token").openConnection();
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json");
                JSONObject body = new JSONObject().put("grant_type", "authorization_code")
                        .put("client_id", account.getClientId()).put("code", code).put("redirect_uri", redirectUri);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.toString().getBytes(StandardCharsets.UTF_8));
                }
                int status = connection.getResponseCode();
                InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
                JSONObject json = new JSONObject(in == null ? "{}" : new String(in.readAllBytes(), StandardCharsets.UTF_8));
                if (status >= 400) {
                    error = new AuthenticationException(json.optString("error", "a0.response.invalid"),
                            json.optString("error_description", "HTTP " + status));
                } else {
                    // Only the access token is kept; the SDK's Credentials also holds the verified
                    // ID token, refresh token, type, expiry and scope.
                    credentials = new Credentials(json.getString("access_token"));
                }
            } catch (Exception e) {
                error = new AuthenticationException("a0.network_error", String.valueOf(e.getMessage()));
            }
            Credentials result = credentials;
            AuthenticationException failure = error;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (failure != null) callback.onFailure(failure);
                else callback.onSuccess(result);
            });
        }).start();
        return true;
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

    /**
     * A plain ACTION_VIEW intent to any browser; the SDK prefers a Custom Tab.
     */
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
            // No state or PKCE challenge is sent, and no scope unless withScope was called; the
            // SDK always adds state and a PKCE challenge, checks them on return, and defaults the
            // scope to openid profile email.
            Uri.Builder uri = Uri.parse(account.getDomainUrl() + "authorize").buildUpon()
                    .appendQueryParameter("client_id", account.getClientId())
                    .appendQueryParameter("response_type", "code")
                    .appendQueryParameter("redirect_uri", redirectUri(account, scheme, activity));
            for (Map.Entry<String, String> entry : parameters.entrySet()) {
                uri.appendQueryParameter(entry.getKey(), entry.getValue());
            }
            pendingAccount = account;
            pendingRedirectUri = redirectUri(account, scheme, activity);
            pendingCallback = callback;
            if (!openBrowser(activity, uri.build())) {
                pendingCallback = null;
                callback.onFailure(noBrowser());
            }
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

        /**
         * Only a missing browser is reported; the return from the logout page never reaches the
         * callback, while the SDK calls onSuccess then.
         */
        public void start(Activity activity, Callback<Void, AuthenticationException> callback) {
            Uri uri = Uri.parse(account.getDomainUrl() + "v2/logout").buildUpon()
                    .appendQueryParameter("client_id", account.getClientId())
                    .appendQueryParameter("returnTo", redirectUri(account, scheme, activity))
                    .build();
            if (!openBrowser(activity, uri)) callback.onFailure(noBrowser());
        }
    }
}
