// Stand-in for the missing string-decoder runtime class com.protection.runtime.CursorState: a plain holder of the decoder's working state (no text, no decoding).
package com.protection.runtime;

public final class CursorState {
    public int index;
}
