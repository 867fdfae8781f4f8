// Stand-in for the missing string-decoder runtime class com.decoder.core.IndexHolder: a plain holder of the decoder's working state (no text, no decoding).
package com.decoder.core;

public final class IndexHolder {
    public int index;
}
