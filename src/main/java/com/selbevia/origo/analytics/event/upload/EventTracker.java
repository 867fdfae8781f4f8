/*
 * Declares an event tracker that records named events with optional properties and an immediate
 * flag. It also takes context such as screen, user and shared properties, and has calls for
 * lifecycle and buffered data. Tracking can fail with MelEventTrackException.
 */
package com.selbevia.origo.analytics.event.upload;

import com.selbevia.origo.analytics.error.MelEventTrackException;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface EventTracker {
    void clear();

    void flush();

    void reset();

    void setProperties(@NotNull Map<String, ?> map);

    void setScreen(@NotNull String screenName);

    void setUserId(@NotNull String userId);

    void start();

    void stop();

    void track(@NotNull String eventName,
               @Nullable Map<String, ?> eventProperties,
               boolean immediate) throws MelEventTrackException;
} // class EventTracker
