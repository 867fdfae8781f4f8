// Stand-in for the missing string-decoder runtime class com.decoder.cipher.DecodeState6: a plain holder of the decoder's working state (no text, no decoding).
package com.decoder.cipher;

public final class DecodeState6 {
    public int index;
    public char value;
}
