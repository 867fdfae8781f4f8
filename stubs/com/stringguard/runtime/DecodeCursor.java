// Stand-in for the missing string-decoder runtime class com.stringguard.runtime.DecodeCursor: a plain holder of the decoder's working state (no text, no decoding).
package com.stringguard.runtime;

public final class DecodeCursor {
    public int length;
    public int index;
}
