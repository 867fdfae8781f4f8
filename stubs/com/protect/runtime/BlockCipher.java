// Stand-in for the missing string-decoder runtime class com.protect.runtime.BlockCipher: the hidden strings stay hidden, so every call throws UnsupportedOperationException and hands back no text.
package com.protect.runtime;

public final class BlockCipher {
    public int position;
    public int left;
    public int right;

    public static int mix(int value) {
        throw unavailable();
    }

    public static void reorder(int[] keys) {
        throw unavailable();
    }

    private static UnsupportedOperationException unavailable() {
        return new UnsupportedOperationException("The string decoder runtime is not part of the build");
    }
}
