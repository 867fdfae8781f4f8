// Stand-in for the missing string-decoder runtime class com.shield.runtime.DecodeState: the hidden strings stay hidden, so every call throws UnsupportedOperationException and hands back no text.
package com.shield.runtime;

public final class DecodeState {
    public int position;
    public int outputIndex;

    public static char[] decode(long key, char[] input, int flag) {
        throw unavailable();
    }

    private static UnsupportedOperationException unavailable() {
        return new UnsupportedOperationException("The string decoder runtime is not part of the build");
    }
}
