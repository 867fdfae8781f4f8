// Stand-in for the missing string-decoder runtime class com.protection.runtime.BlockCipher: the hidden strings stay hidden, so every call throws UnsupportedOperationException and hands back no text.
package com.protection.runtime;

public final class BlockCipher {
    public int index;
    public int left;
    public int right;

    public static void prepare(int[] keys) {
        throw unavailable();
    }

    public static int transform(int value) {
        throw unavailable();
    }

    private static UnsupportedOperationException unavailable() {
        return new UnsupportedOperationException("The string decoder runtime is not part of the build");
    }
}
