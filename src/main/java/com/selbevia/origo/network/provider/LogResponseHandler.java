/*
 * Wraps one object and serves two callback roles. An OrigoApiClient result is passed to
 * RequestDispatcher.handleResponse, and a zza call is passed to zznv.zzb, with the object cast to
 * the type each role needs.
 */
package com.selbevia.origo.network.provider;

import com.google.android.gms.measurement.internal.zzgo;
import com.google.android.gms.measurement.internal.zznv;

import java.io.IOException;
import java.util.Map;

import com.selbevia.origo.network.OrigoApiClient;

import okhttp3.Response;

public final class LogResponseHandler implements zzgo, OrigoApiClient.ResponseHandler {
    /**
     * Must match the role actually called, or the cast throws ClassCastException.
     */
    public final Object original;

    public LogResponseHandler(Object obj) {
        this.original = obj;
    }

    @Override
    public void onResult(int statusCode, Response response, String message) throws IOException {
        // With cursorA 0 this gives 73, so cursorB becomes 73 and z is false.
        int i1 = RequestDispatcher.cursorA + 73;
        RequestDispatcher.cursorB = i1 % 128;
        boolean z = i1 % 2 == 0;
        RequestDispatcher.handleResponse((RequestDispatcher.ResultCallback) original, statusCode, response, message);
        if (z) {
            int unused = 45 / 0;
        }
    }

    @Override
    public void zza(String str, int i, Throwable th, byte[] bArr, Map map) {
        ((zznv) original).zzb(str, i, th, bArr, map);
    }
}
