// Stand-in for the missing string-decoder runtime class com.decoder.runtime.KeyStreamState: the hidden strings stay hidden, so every call throws UnsupportedOperationException and hands back no text.
package com.decoder.runtime;

public final class KeyStreamState {
    public int index;
    public int position;

    public static char[] expand(long key, char[] input, int flag) {
        throw unavailable();
    }

    private static UnsupportedOperationException unavailable() {
        return new UnsupportedOperationException("The string decoder runtime is not part of the build");
    }
}
