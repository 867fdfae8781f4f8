// Stand-in for the missing string-decoder runtime class com.protect.runtime.CharChainState: a plain holder of the decoder's working state (no text, no decoding).
package com.protect.runtime;

public final class CharChainState {
    public int position;
    public char current;
    public char previous;
    public int count;
}
