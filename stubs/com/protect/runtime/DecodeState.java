// Stand-in for the missing string-decoder runtime class com.protect.runtime.DecodeState: the hidden strings stay hidden, so every call throws UnsupportedOperationException and hands back no text.
package com.protect.runtime;

public final class DecodeState {
    public int index;
    public int left;
    public int right;

    public static int round(int value) {
        throw unavailable();
    }

    public static void swapKeys(int[] keys) {
        throw unavailable();
    }

    private static UnsupportedOperationException unavailable() {
        return new UnsupportedOperationException("The string decoder runtime is not part of the build");
    }
}
