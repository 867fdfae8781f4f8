// Stand-in for the missing string-decoder runtime class com.selbevia.origo.analytics.cache.AnalyticsHelper: the hidden strings stay hidden, so every call throws UnsupportedOperationException and hands back no text.
package com.selbevia.origo.analytics.cache;

import java.util.HashMap;
import java.util.Map;

public final class AnalyticsHelper {
    private AnalyticsHelper() {
    }

    public static final Map<Integer, Object> cache = new HashMap<>();
    public static final Map<Integer, Object> memberCache = new HashMap<>();
    public static final Map<Integer, Object> methodCache = new HashMap<>();

    public static Object loadClass(char first, int second, int third) {
        throw unavailable();
    }

    public static Object resolveClass(char first, int second, int third) {
        throw unavailable();
    }

    private static UnsupportedOperationException unavailable() {
        return new UnsupportedOperationException("The string decoder runtime is not part of the build");
    }
}
