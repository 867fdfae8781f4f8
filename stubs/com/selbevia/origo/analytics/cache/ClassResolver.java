// Stand-in for the missing string-decoder runtime class com.selbevia.origo.analytics.cache.ClassResolver: the hidden strings stay hidden, so every call throws UnsupportedOperationException and hands back no text.
package com.selbevia.origo.analytics.cache;

import java.util.HashMap;
import java.util.Map;

public final class ClassResolver {
    private ClassResolver() {
    }

    public static final Map<Integer, Object> methodCache = new HashMap<>();

    public static Object loadClass(char first, int second, int third) {
        throw new UnsupportedOperationException("The string decoder runtime is not part of the build");
    }
}
