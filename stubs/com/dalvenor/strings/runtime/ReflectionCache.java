// Stand-in for the missing string-decoder runtime class com.dalvenor.strings.runtime.ReflectionCache: the hidden strings stay hidden, so every call throws UnsupportedOperationException and hands back no text.
package com.dalvenor.strings.runtime;

import java.util.HashMap;
import java.util.Map;

public final class ReflectionCache {
    private ReflectionCache() {
    }

    public static final Map<Integer, Object> methodCache = new HashMap<>();

    public static Object loadClass(int first, int second, char third) {
        throw unavailable();
    }

    private static UnsupportedOperationException unavailable() {
        return new UnsupportedOperationException("The string decoder runtime is not part of the build");
    }
}
