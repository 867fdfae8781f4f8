/*
 * Interface for a location tracker. It has lifecycle calls, a configure step that takes a
 * ReaderLocation, listener registration, and error reporting and clearing. It also has read-only
 * getters for session, provider, timing, source and status details.
 */
package com.selbevia.origo.ip.internal;

import com.selbevia.origo.location.OrigoLocationErrorCodes;
import com.selbevia.origo.location.OrigoLocationListener;
import com.selbevia.origo.network.model.ReaderLocation;

import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface LocationTracker {
    void start();

    void stop();

    void configure(@NotNull ReaderLocation poi);

    void pause();

    void resume();

    void addListener(@NotNull OrigoLocationListener listener);

    void clearError();

    void reportError(@Nullable OrigoLocationErrorCodes errorCode);

    long getInterval();

    void reset();

    @NotNull
    String getSessionId();

    @NotNull
    Set<String> getProviders();

    long getLastFixTime();

    @NotNull
    String getLocationSource();

    @NotNull
    String getStatus();
}
