// Stand-in for the missing string-decoder runtime class com.runtime.support.DecodeCursor: a plain holder of the decoder's working state (no text, no decoding).
package com.runtime.support;

public final class DecodeCursor {
    public int position;
}
