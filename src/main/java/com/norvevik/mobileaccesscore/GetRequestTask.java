/*
 * Runs one GET through HeliumApiClient.sendRequest as a Callable, with no body and the given
 * Authorization header value; call yields the returned ApiError, or null if sendRequest returns
 * null or throws.
 */
package com.norvevik.mobileaccesscore;

import java.util.concurrent.Callable;

/**
 * executes a get network call as a callable task
 *
 */
public final class GetRequestTask implements Callable {

    public final HeliumApiClient client;
    public final String url;

    public final String authHeader;

    public GetRequestTask(HeliumApiClient client, String url, String authHeader){
        this.client = client;
        this.url = url;
        this.authHeader = authHeader;
    }

    @Override
    public final Object call() throws Exception {
        try {
            return client.sendRequest(url, null, "GET", authHeader);
        } catch (Exception e){

        }

        return null;
    }

}
