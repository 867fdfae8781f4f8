// Stand-in for the missing string-decoder runtime class com.protect.runtime.DecodeState3: a plain holder of the decoder's working state (no text, no decoding).
package com.protect.runtime;

public final class DecodeState3 {
    public int length;
    public int index;
}
