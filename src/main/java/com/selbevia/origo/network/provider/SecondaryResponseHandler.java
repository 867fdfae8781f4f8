/*
 * Hands an OrigoApiClient result to OrigoDataProvider.parseDataResponse, stepping
 * OrigoDataProvider's shared stateIndex and stateBase around the call. Also offers a helper that
 * turns a set of symbols into a length-range regex.
 */
package com.selbevia.origo.network.provider;


import com.selbevia.origo.network.OrigoApiClient;

import okhttp3.Response;

public final class SecondaryResponseHandler implements OrigoApiClient.ResponseHandler {
    public Object handler;

    /**
     * Builds ".{min,max}" from the shortest and longest non-empty symbols: {"ab", "", "xyz"} gives
     * ".{2,3}". Empty strings are skipped, and a null element throws NullPointerException.
     */
    public static String symbolArrayToRegex(String[] symbols) {
        int minLength = Integer.MAX_VALUE;
        int maxLength = 0;
        for (String symbol : symbols) {
            int length = symbol.length();
            if (length != 0) {
                minLength = Math.min(minLength, length);
                maxLength = Math.max(maxLength, length);
            }
        }
        // If the array is empty or holds only empty strings, the bounds stay at Integer.MAX_VALUE
        // and 0, giving ".{2147483647,0}".
        int[] bounds = {minLength, maxLength};
        StringBuilder sb = new StringBuilder(".{");
        sb.append(bounds[0]);
        sb.append(",");
        sb.append(bounds[1]);
        sb.append("}");
        return sb.toString();
    }

    @Override
    public void onResult(int statusCode, Response response, String message) {
        // With stateIndex 0 this gives 35, so stateBase is 35 and z is false.
        int i1 = OrigoDataProvider.stateIndex + 35;
        OrigoDataProvider.stateBase = i1 % 128;
        boolean z = i1 % 2 == 0;
        // handler must hold an OrigoDataProvider.ResponseCallback, or this cast throws
        // ClassCastException; the body string is not forwarded.
        OrigoDataProvider.parseDataResponse((OrigoDataProvider.ResponseCallback) handler, statusCode, response);
        if (z) {
            int unused = 24 / 0;
        }
        // Continuing that case, 35 + 105 = 140, so stateIndex becomes 12.
        int i3 = OrigoDataProvider.stateBase + 105;
        OrigoDataProvider.stateIndex = i3 % 128;
        if (i3 % 2 != 0) {
            int unused = 25 / 0;
        }
    }
}
