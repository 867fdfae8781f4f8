// Stand-in for the missing string-decoder runtime class com.runtime.strings.DecodeState: a plain holder of the decoder's working state (no text, no decoding).
package com.runtime.strings;

public final class DecodeState {
    public int index;
    public char lastChar;
    public int shiftAmount;
}
