// Stand-in for the missing string-decoder runtime class com.protect.runtime.reflect.ReflectiveLoader: the hidden strings stay hidden, so every call throws UnsupportedOperationException and hands back no text.
package com.protect.runtime.reflect;

import java.util.HashMap;
import java.util.Map;

public final class ReflectiveLoader {
    private ReflectiveLoader() {
    }

    public static final Map<Integer, Object> cache = new HashMap<>();

    public static Object resolveClass(int first, int second, char third) {
        throw unavailable();
    }

    private static UnsupportedOperationException unavailable() {
        return new UnsupportedOperationException("The string decoder runtime is not part of the build");
    }
}
