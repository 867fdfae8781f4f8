// Stand-in for com.auth0.android.authentication.AuthenticationAPIClient (Auth0 Android SDK): calls the tenant's /userinfo over HTTP.
package com.auth0.android.authentication;

import android.os.Handler;
import android.os.Looper;

import com.auth0.android.Auth0;
import com.auth0.android.callback.Callback;
import com.auth0.android.request.Request;
import com.auth0.android.result.UserProfile;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class AuthenticationAPIClient {
    private final Auth0 account;

    public AuthenticationAPIClient(Auth0 account) {
        this.account = account;
    }

    /** GET {domain}/userinfo with the access token as bearer; the answer's claims become the profile. */
    public Request<UserProfile, AuthenticationException> userInfo(String accessToken) {
        return callback -> new Thread(() -> {
            UserProfile profile = null;
            AuthenticationException error = null;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(account.getDomainUrl() + "userinfo").openConnection();
                connection.setRequestProperty("Authorization", "Bearer " + accessToken);
                connection.setRequestProperty("Accept", "application/json");
                int status = connection.getResponseCode();
                String body = read(status < 400 ? connection.getInputStream() : connection.getErrorStream());
                JSONObject json = body.isEmpty() ? new JSONObject() : new JSONObject(body);
                if (status >= 400) {
                    error = new AuthenticationException(json.optString("error", "a0.response.invalid"),
                            json.optString("error_description", "HTTP " + status));
                } else {
                    // Only email becomes a profile field, and every other claim, standard ones
                    // such as name or sub included, lands in extra info; the SDK's UserProfile
                    // gives the standard claims their own getters.
                    Map<String, Object> extra = new HashMap<>();
                    for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                        String key = keys.next();
                        if (!key.equals("email")) extra.put(key, json.get(key));
                    }
                    profile = new UserProfile(json.optString("email", null), extra);
                }
            } catch (Exception e) {
                error = new AuthenticationException("a0.network_error", String.valueOf(e.getMessage()));
            }
            UserProfile result = profile;
            AuthenticationException failure = error;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (failure != null) callback.onFailure(failure);
                else callback.onSuccess(result);
            });
        }).start();
    }

    private static String read(InputStream in) throws java.io.IOException {
        if (in == null) return "";
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        in.close();
        return out.toString(StandardCharsets.UTF_8.name());
    }
}
