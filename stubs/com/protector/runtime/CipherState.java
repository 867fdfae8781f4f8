// Stand-in for the missing string-decoder runtime class com.protector.runtime.CipherState: a plain holder of the decoder's working state (no text, no decoding).
package com.protector.runtime;

public final class CipherState {
    public int index;
    public char firstChar;
    public char secondChar;
    public int secondColumn;
    public int secondRow;
    public int firstRow;
    public int firstColumn;
}
