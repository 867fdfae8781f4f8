// Stand-in for the missing string-decoder runtime class com.decoder.core.DecodeState: a plain holder of the decoder's working state (no text, no decoding).
package com.decoder.core;

public final class DecodeState {
    public int position;
    public char current;
    public char previous;
    public int count;
}
