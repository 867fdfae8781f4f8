// Stand-in for the missing string-decoder runtime class com.runtime.decode.DecodeState4: a plain holder of the decoder's working state (no text, no decoding).
package com.runtime.decode;

public final class DecodeState4 {
    public int position;
    public char currentChar;
    public int rotation;
}
