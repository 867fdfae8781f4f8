// Stand-in for the missing string-decoder runtime class com.decoder.cipher.DecodeCursor: a plain holder of the decoder's working state (no text, no decoding).
package com.decoder.cipher;

public final class DecodeCursor {
    public int index;
}
