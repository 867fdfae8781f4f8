// Stand-in for the missing string-decoder runtime class com.runtime.core.DecodeState3: a plain holder of the decoder's working state (no text, no decoding).
package com.runtime.core;

public final class DecodeState3 {
    public int length;
    public int index;
}
