// Stand-in for the missing string-decoder runtime class com.protector.runtime.ByteDecodeState: a plain holder of the decoder's working state (no text, no decoding).
package com.protector.runtime;

public final class ByteDecodeState {
    public int length;
    public int index;
}
