// Stand-in for the missing string-decoder runtime class com.protect.runtime.lookup.ReflectiveLoader: the hidden strings stay hidden, so every call throws UnsupportedOperationException and hands back no text.
package com.protect.runtime.lookup;

import java.util.HashMap;
import java.util.Map;

public final class ReflectiveLoader {
    private ReflectiveLoader() {
    }

    public static final Map<Integer, Object> methodCache = new HashMap<>();

    public static Object loadClass(int first, int second, char third) {
        throw unavailable();
    }

    public static Object resolveClass(int first, int second, char third) {
        throw unavailable();
    }

    private static UnsupportedOperationException unavailable() {
        return new UnsupportedOperationException("The string decoder runtime is not part of the build");
    }
}
