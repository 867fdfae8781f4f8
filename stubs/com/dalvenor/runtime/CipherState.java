// Stand-in for the missing string-decoder runtime class com.dalvenor.runtime.CipherState: a plain holder of the decoder's working state (no text, no decoding).
package com.dalvenor.runtime;

public final class CipherState {
    public int index;
    public char current;
    public char last;
    public int secondColumn;
    public int secondRow;
    public int firstRow;
    public int firstColumn;
    public char firstChar;
    public char secondChar;
}
