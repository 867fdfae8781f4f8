// Stand-in for the missing string-decoder runtime class com.runtime.strings.lookup.ReflectiveLoader: the hidden strings stay hidden, so every call throws UnsupportedOperationException and hands back no text.
package com.runtime.strings.lookup;

import java.util.HashMap;
import java.util.Map;

public final class ReflectiveLoader {
    private ReflectiveLoader() {
    }

    public static final Map<Integer, Object> methodCache = new HashMap<>();

    public static Object loadClass(int first, int second, char third) {
        throw unavailable();
    }

    private static UnsupportedOperationException unavailable() {
        return new UnsupportedOperationException("The string decoder runtime is not part of the build");
    }
}
