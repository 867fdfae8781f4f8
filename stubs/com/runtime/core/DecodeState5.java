// Stand-in for the missing string-decoder runtime class com.runtime.core.DecodeState5: the hidden strings stay hidden, so every call throws UnsupportedOperationException and hands back no text.
package com.runtime.core;

public final class DecodeState5 {
    public int position;
    public int index;
    public int offset;

    public static char[] decode(long key, char[] input, int flag) {
        throw unavailable();
    }

    public static char[] decodeChars(long key, char[] input, int flag) {
        throw unavailable();
    }

    private static UnsupportedOperationException unavailable() {
        return new UnsupportedOperationException("The string decoder runtime is not part of the build");
    }
}
