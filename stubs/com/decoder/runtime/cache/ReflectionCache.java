// Stand-in for the missing string-decoder runtime class com.decoder.runtime.cache.ReflectionCache: the hidden strings stay hidden, so every call throws UnsupportedOperationException and hands back no text.
package com.decoder.runtime.cache;

import java.util.HashMap;
import java.util.Map;

public final class ReflectionCache {
    private ReflectionCache() {
    }

    public static final Map<Integer, Object> methods = new HashMap<>();

    public static Object loadClass(int first, int second, char third) {
        throw unavailable();
    }

    private static UnsupportedOperationException unavailable() {
        return new UnsupportedOperationException("The string decoder runtime is not part of the build");
    }
}
