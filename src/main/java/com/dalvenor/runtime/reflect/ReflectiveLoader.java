/*
 * Shares one map from integer keys to cached objects and declares two native lookups that take two
 * ints and a char.
 */
package com.dalvenor.runtime.reflect;

import java.util.HashMap;
import java.util.Map;

public final class ReflectiveLoader {
    public static final Map<Integer, Object> cache = new HashMap<>();

    public static native Object loadClass(int first, int second, char third);

    public static native Object invokeWithIntsAndChar(int first, int second, char third);
}
