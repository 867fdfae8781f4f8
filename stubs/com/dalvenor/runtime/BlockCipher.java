// Stand-in for the missing string-decoder runtime class com.dalvenor.runtime.BlockCipher: the hidden strings stay hidden, so every call throws UnsupportedOperationException and hands back no text.
package com.dalvenor.runtime;

public final class BlockCipher {
    public int index;
    public int left;
    public int right;

    public static int mix(int value) {
        throw unavailable();
    }

    public static int mixWord(int value) {
        throw unavailable();
    }

    public static void permuteKeys(int[] keys) {
        throw unavailable();
    }

    public static void prepareKeys(int[] keys) {
        throw unavailable();
    }

    public static void reverseKeys(int[] keys) {
        throw unavailable();
    }

    public static void rotateKeys(int[] keys) {
        throw unavailable();
    }

    public static int roundFunction(int value) {
        throw unavailable();
    }

    public static int substitute(int value) {
        throw unavailable();
    }

    public static void toggleKeys(int[] keys) {
        throw unavailable();
    }

    public static void transformKeys(int[] keys) {
        throw unavailable();
    }

    private static UnsupportedOperationException unavailable() {
        return new UnsupportedOperationException("The string decoder runtime is not part of the build");
    }
}
