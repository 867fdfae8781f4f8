// Stand-in for the missing string-decoder runtime class com.decoder.runtime.DecodeState4: a plain holder of the decoder's working state (no text, no decoding).
package com.decoder.runtime;

public final class DecodeState4 {
    public int index;
    public char current;
    public int shift;
}
