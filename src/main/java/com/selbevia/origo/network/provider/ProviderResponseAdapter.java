/*
 * Forwards an OrigoApiClient result to OrigoDataProvider.handleErrorResponse with the wrapped
 * ErrorCallback. It steps OrigoDataProvider's shared stateIndex and stateBase values before and
 * after the call.
 */
package com.selbevia.origo.network.provider;

import com.selbevia.origo.network.OrigoApiClient;

import okhttp3.Response;

public final class ProviderResponseAdapter implements OrigoApiClient.ResponseHandler {
    public final OrigoDataProvider.ErrorCallback original;

    public ProviderResponseAdapter(OrigoDataProvider.ErrorCallback errorCallback) {
        this.original = errorCallback;
    }

    @Override
    public final void onResult(int statusCode, Response response, String message) {
        // With stateIndex 0 this gives 41, so stateBase is 41 and z is false.
        int i1 = OrigoDataProvider.stateIndex + 41;
        OrigoDataProvider.stateBase = i1 % 128;
        boolean z = i1 % 2 == 0;
        OrigoDataProvider.handleErrorResponse(original, statusCode, response, message);
        if (z) {
            throw null;
        }
        // Continuing that case, 41 + 79 = 120, so stateIndex becomes 120.
        int i3 = OrigoDataProvider.stateBase + 79;
        OrigoDataProvider.stateIndex = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
    }
}
