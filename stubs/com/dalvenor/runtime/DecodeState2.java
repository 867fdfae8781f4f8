// Stand-in for the missing string-decoder runtime class com.dalvenor.runtime.DecodeState2: a plain holder of the decoder's working state (no text, no decoding).
package com.dalvenor.runtime;

public final class DecodeState2 {
    public int key;
    public int index;
    public int seed;
}
