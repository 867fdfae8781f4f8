// Stand-in for the missing string-decoder runtime class com.dalvenor.runtime.IndexHolder: a plain holder of the decoder's working state (no text, no decoding).
package com.dalvenor.runtime;

public final class IndexHolder {
    public int index;
}
