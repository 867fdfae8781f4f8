// Stand-in for the missing string-decoder runtime class com.shield.runtime.ReverseCursor: a plain holder of the decoder's working state (no text, no decoding).
package com.shield.runtime;

public final class ReverseCursor {
    public int length;
    public int position;
}
