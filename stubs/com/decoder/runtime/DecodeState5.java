// Stand-in for the missing string-decoder runtime class com.decoder.runtime.DecodeState5: the hidden strings stay hidden, so every call throws UnsupportedOperationException and hands back no text.
package com.decoder.runtime;

public final class DecodeState5 {
    public int position;
    public int index;

    public static char[] transform(long key, char[] input, int flag) {
        throw unavailable();
    }

    private static UnsupportedOperationException unavailable() {
        return new UnsupportedOperationException("The string decoder runtime is not part of the build");
    }
}
