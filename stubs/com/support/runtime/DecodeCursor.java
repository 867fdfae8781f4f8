// Stand-in for the missing string-decoder runtime class com.support.runtime.DecodeCursor: a plain holder of the decoder's working state (no text, no decoding).
package com.support.runtime;

public final class DecodeCursor {
    public int index;
}
