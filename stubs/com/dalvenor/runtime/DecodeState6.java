// Stand-in for the missing string-decoder runtime class com.dalvenor.runtime.DecodeState6: a plain holder of the decoder's working state (no text, no decoding).
package com.dalvenor.runtime;

public final class DecodeState6 {
    public int position;
    public char current;
    public int index;
    public char value;
    public char currentKey;
    public char output;
}
