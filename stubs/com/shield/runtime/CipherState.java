// Stand-in for the missing string-decoder runtime class com.shield.runtime.CipherState: a plain holder of the decoder's working state (no text, no decoding).
package com.shield.runtime;

public final class CipherState {
    public int index;
    public char output;
}
