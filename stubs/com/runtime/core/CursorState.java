// Stand-in for the missing string-decoder runtime class com.runtime.core.CursorState: a plain holder of the decoder's working state (no text, no decoding).
package com.runtime.core;

public final class CursorState {
    public int index;
    public int position;
}
