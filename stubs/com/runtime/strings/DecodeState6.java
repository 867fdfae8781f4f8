// Stand-in for the missing string-decoder runtime class com.runtime.strings.DecodeState6: a plain holder of the decoder's working state (no text, no decoding).
package com.runtime.strings;

public final class DecodeState6 {
    public int position;
    public char current;
}
