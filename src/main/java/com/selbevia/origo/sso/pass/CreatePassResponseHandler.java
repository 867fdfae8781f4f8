/*
 * Passes an OrigoApiClient result to CreatePassRequester.handleResponse with the stored requester
 * and listener. The body string is dropped. It steps CreatePassRequester's shared stepA and stepB
 * counters modulo 128 before and after the call.
 */
package com.selbevia.origo.sso.pass;

import com.selbevia.origo.network.OrigoApiClient;
import com.selbevia.origo.sso.listener.CreatePassRequestListener;

import okhttp3.Response;

public final class CreatePassResponseHandler implements OrigoApiClient.ResponseHandler {
    public final CreatePassRequestListener listener;
    public final CreatePassRequester requester;

    public CreatePassResponseHandler(CreatePassRequester createPassRequester, CreatePassRequestListener createPassRequestListener) {
        this.requester = createPassRequester;
        this.listener = createPassRequestListener;
    }

    @Override
    public final void onResult(int statusCode, Response response, String message) {
        // With stepA 0 this gives 107, so stepB is 107 and z is false.
        int i1 = CreatePassRequester.stepA + 107;
        CreatePassRequester.stepB = i1 % 128;
        boolean z = i1 % 2 == 0;
        CreatePassRequester.handleResponse(requester, listener, statusCode, response);
        if (z) {
            int unused = 61 / 0;
        }
        // Continuing that case, 107 + 97 = 204, so stepA becomes 76.
        int i3 = CreatePassRequester.stepB + 97;
        CreatePassRequester.stepA = i3 % 128;
        if (i3 % 2 != 0) {
            int unused = 7 / 0;
        }
    }
}
