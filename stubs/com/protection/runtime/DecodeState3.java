// Stand-in for the missing string-decoder runtime class com.protection.runtime.DecodeState3: a plain holder of the decoder's working state (no text, no decoding).
package com.protection.runtime;

public final class DecodeState3 {
    public int count;
    public int index;
}
