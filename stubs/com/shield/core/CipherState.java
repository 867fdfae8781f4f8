// Stand-in for the missing string-decoder runtime class com.shield.core.CipherState: a plain holder of the decoder's working state (no text, no decoding).
package com.shield.core;

public final class CipherState {
    public int position;
    public char firstChar;
    public char secondChar;
    public int secondColumn;
    public int secondRow;
    public int firstRow;
    public int firstColumn;
}
