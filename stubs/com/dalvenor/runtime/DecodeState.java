// Stand-in for the missing string-decoder runtime class com.dalvenor.runtime.DecodeState: a plain holder of the decoder's working state (no text, no decoding).
package com.dalvenor.runtime;

public final class DecodeState {
    public int position;
    public char current;
    public char previous;
    public int counter;
    public int step;
    public int index;
    public int count;
    public char currentChar;
    public char previousChar;
}
