/*
 * Declares the remote calls that fetch events or settings with a token, and filtered events with a
 * token plus a request body, each returning an ApiResponse.
 */
package com.selbevia.origo.analytics.api;

import com.selbevia.origo.analytics.data.remote.ApiResponse;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;

public interface RemoteDataSource {

    @NotNull
    ApiResponse getEvents(@NotNull String token) throws IOException, JSONException;

    @NotNull
    ApiResponse getSettings(@NotNull String token) throws IOException;

    @NotNull
    ApiResponse getEventsFiltered(@NotNull String token, @NotNull String body);
}
