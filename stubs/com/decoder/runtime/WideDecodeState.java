// Stand-in for the missing string-decoder runtime class com.decoder.runtime.WideDecodeState: a plain holder of the decoder's working state (no text, no decoding).
package com.decoder.runtime;

public final class WideDecodeState {
    public int seed;
    public int index;
}
