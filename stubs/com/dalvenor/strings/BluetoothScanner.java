// Stand-in for the missing string-decoder runtime class com.dalvenor.strings.BluetoothScanner: a plain holder of the decoder's working state (no text, no decoding).
package com.dalvenor.strings;

public final class BluetoothScanner {
    public int index;
    public char value;
}
