package com.selbevia.origo.sso.pass;

import android.content.Context;

import com.selbevia.origo.api.internal.OrigoSSOErrorCode;
import com.selbevia.origo.sso.listener.CreatePassRequestListener;
import com.selbevia.origo.sso.response.AuthResponse;

import okhttp3.Response;

/**
 * The single sign-on requests of OrigoMobileKeysImpl: the browser authorization, the request for a pass and the
 * stored token. The authorization URL, the create-pass path and the name the token is stored under are among the
 * SDK's hidden strings, whose decoder runtime is not part of the build: those calls fail rather than guess them.
 */
public final class CreatePassRequester {
    // Obfuscation counters shared with CreatePassResponseHandler.
    public static int stepA;
    public static int stepB = 1;

    public final Context context;

    public CreatePassRequester(Context context) {
        this.context = context;
    }

    public void requestAuthorization() {
        throw hidden();
    }

    public void requestCreatePass(CreatePassRequestListener listener) {
        throw hidden();
    }

    public static String getSdsValue() {
        throw hidden();
    }

    public static void clearToken() {
        throw hidden();
    }

    /** A 2xx answer to the create-pass request is a success; any other fails it. */
    public static void handleResponse(CreatePassRequester requester, CreatePassRequestListener listener, int statusCode,
            Response response) {
        if (statusCode >= 200 && statusCode < 300) {
            listener.onCreatePassSuccess();
        } else {
            listener.onCreatePassFailed(new AuthResponse(OrigoSSOErrorCode.UNKNOWN_ERROR));
        }
    }

    private static UnsupportedOperationException hidden() {
        return new UnsupportedOperationException("The string decoder runtime is not part of the build");
    }
}
