// Stand-in for the missing string-decoder runtime class com.decoder.core.DecodeState3: a plain holder of the decoder's working state (no text, no decoding).
package com.decoder.core;

public final class DecodeState3 {
    public int length;
    public int index;
}
