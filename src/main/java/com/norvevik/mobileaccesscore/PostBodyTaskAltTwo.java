/*
 * Wraps a POST of the given JSON body, with the given Authorization header, as a Callable over
 * HeliumApiClient.sendRequest; call returns the ApiError it gets, or null when sendRequest returns
 * null or throws.
 */
package com.norvevik.mobileaccesscore;

import java.util.concurrent.Callable;

import org.json.JSONObject;

/**
 * executes a post network call as a callable task
 *
 */
public final class PostBodyTaskAltTwo implements Callable {

    public final HeliumApiClient client;
    public final String url;
    public final JSONObject body;
    public final String authHeader;

    public PostBodyTaskAltTwo(HeliumApiClient client, String url, JSONObject body, String authHeader){
        this.client = client;
        this.url = url;
        this.body = body;
        this.authHeader = authHeader;
    }

    @Override
    public final Object call() throws Exception {
        try {
            return client.sendRequest(url, body, "POST", authHeader);
        } catch (Exception e){

        }
        return null;
    }

}
