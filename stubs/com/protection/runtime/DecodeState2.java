// Stand-in for the missing string-decoder runtime class com.protection.runtime.DecodeState2: a plain holder of the decoder's working state (no text, no decoding).
package com.protection.runtime;

public final class DecodeState2 {
    public int seed;
    public int index;
}
