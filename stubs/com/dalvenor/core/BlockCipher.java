// Stand-in for the missing string-decoder runtime class com.dalvenor.core.BlockCipher: the hidden strings stay hidden, so every call throws UnsupportedOperationException and hands back no text.
package com.dalvenor.core;

public final class BlockCipher {
    public int index;
    public int left;
    public int right;

    public static void expandKey(int[] keys) {
        throw unavailable();
    }

    public static int mix(int value) {
        throw unavailable();
    }

    private static UnsupportedOperationException unavailable() {
        return new UnsupportedOperationException("The string decoder runtime is not part of the build");
    }
}
