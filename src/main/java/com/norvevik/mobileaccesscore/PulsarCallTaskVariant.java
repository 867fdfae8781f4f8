/*
 * Identical to PulsarCallTask: it runs one PulsarApi.callPulsar request as a Callable. It returns
 * the ApiResponse, or null on failure, and swallows any exception instead of passing it to the
 * Future.
 */
package com.norvevik.mobileaccesscore;

import java.util.concurrent.Callable;

import org.json.JSONObject;

public final class PulsarCallTaskVariant implements Callable {
    public final PulsarApi owner;
    public final String url;
    public final JSONObject body;
    public final String authorization;

    public PulsarCallTaskVariant(
            PulsarApi owner,
            String url,
            JSONObject body,
            String authorization) {
        this.owner = owner;
        this.url = url;
        this.body = body;
        this.authorization = authorization;
    }

    @Override
    public Object call() throws Exception {
        ApiResponse response = null;

        try {
            response = PulsarApi.callPulsar(url, authorization, body);
        }
        catch (Exception e) {
        }

        return response;
    }
}
