// Stand-in for the missing string-decoder runtime class com.decoder.core.DecodeState2: a plain holder of the decoder's working state (no text, no decoding).
package com.decoder.core;

public final class DecodeState2 {
    public int key;
    public int index;
}
