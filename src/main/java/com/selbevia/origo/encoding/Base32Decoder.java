/*
 * Decodes RFC 4648 Base32 text into bytes by packing each symbol's five bits into an array whose
 * size is fixed from the string length. The static initializer fills decodeTable, which maps a
 * character's offset from '0' to its symbol value. decodeBase32 then walks the string once,
 * keeping a running bit count and output index. lookupState and decodeState are shared statics
 * that every call rewrites, and their values feed the branch choices made while packing.
 */
package com.selbevia.origo.encoding;

import android.text.AndroidCharacter;
import android.view.View;
import android.widget.ExpandableListView;

/**
 * Custom Base32 decoder.
 */
public final class Base32Decoder {
    /**
     * After any update its value is in 0–127. It is read in the static initializer and rewritten
     * on each loop pass.
     */
    public static int lookupState;
    /** Symbol values for the characters from '0' onward (RFC 4648 Section 6); 255 marks an invalid character. */
    public static final int[] decodeTable;
    /**
     * Every update reduces it modulo 128. Its value plus the added constants decides which packing
     * branch runs.
     */
    public static int decodeState;

    // Character  Decimal Binary
    // --------------------------
    //        A     0   00000
    //        B     1   00001
    //        C     2   00010
    //        D     3   00011
    //        E     4   00100
    //        F     5   00101
    //        G     6   00110
    //        H     7   00111
    //        I     8   01000
    //        J     9   01001
    //
    //        K    10   01010
    //        L    11   01011
    //        M    12   01100
    //        N    13   01101
    //        O    14   01110
    //        P    15   01111
    //        Q    16   10000
    //        R    17   10001
    //        S    18   10010
    //        T    19   10011
    //
    //        U    20   10100
    //        V    21   10101
    //        W    22   10110
    //        X    23   10111
    //        Y    24   11000
    //        Z    25   11001
    //        2    26   11010
    //        3    27   11011
    //        4    28   11100
    //        5    29   11101
    //
    //        6    30   11110
    //        7    31   11111
    //(pad)  =  N/A    N/A   N/A
    static {
        decodeState = 1;
        initialize();
        AndroidCharacter.getMirror('0');
        ExpandableListView.getPackedPositionGroup(0L);
        View.resolveSize(0, 0);
        // The table has 80 entries, so lookups cover the codes from '0' up to 127. Characters
        // outside that range fail the bounds check in decodeBase32.
        decodeTable = new int[]{
                255, 255, 26, 27, 28, 29, 30, 31, 255, 255,
                255, 255, 255, 255, 255, 255, 255, 0, 1, 2,
                3, 4, 5, 6, 7, 8, 9, 10, 11, 12,
                13, 14, 15, 16, 17, 18, 19, 20, 21, 22,
                23, 24, 25, 255, 255, 255, 255, 255, 255, 0,
                1, 2, 3, 4, 5, 6, 7, 8, 9, 10,
                11, 12, 13, 14, 15, 16, 17, 18, 19, 20,
                21, 22, 23, 24, 25, 255, 255, 255, 255, 255
        };
        // lookupState is still 0 at this point, so decodeState starts at 75.
        decodeState = (lookupState + 75) % 128;
    }

    /**
     * Decodes a Base32 string into a byte array based on the provided UINT5 symbols.
     *
     * @param s Base32 string as defined by RFC 4648 Section 6.
     * @return decoded string as a byte array
     */
    public static byte[] decodeBase32(String s) {
        // The value is reseeded from lookupState, which an earlier call may have left behind, so
        // branch choices depend on prior calls.
        decodeState = (lookupState + 123) % 128;
        // Each character represents 5 bits
        byte[] decodedData = new byte[s.length() * 5 / Byte.SIZE];

        // currentBitCount is the number of bits already filled in the byte at currentByteIndex,
        // from 0 to 7.
        int currentBitCount = 0;
        int currentByteIndex = 0;

        for (int i = 0; i < s.length(); i++) {
            lookupState = (decodeState + 73) % 128;
            char symbolValue = s.charAt(i);
            // Characters below '0' give a negative index and are rejected. Characters whose entry
            // is 255 are skipped without using any bits.
            int index = (symbolValue - '0');
            if (index >= 0 && index < decodeTable.length) {
                int i5value = decodeTable[index];
                if (i5value != 255) {
                    int state = decodeState;
                    int temp = state + 21;
                    int nextState = temp % 128;
                    lookupState = nextState;
                    if (temp % 2 != 0 ? currentBitCount <= 4 : currentBitCount <= 3) {
                        currentBitCount = (currentBitCount + 5) % 8;
                        int bitPlace = 8 - currentBitCount;
                        // A count that wraps to 0 means the symbol exactly completes the byte,
                        // because 3 bits were already used. It is ORed in unshifted and the index
                        // moves on.
                        if (currentBitCount == 0) {
                            decodeState = (nextState + 21) % 128;
                            decodedData[currentByteIndex] |= (byte) (i5value);
                            currentByteIndex++;
                            if (currentByteIndex >= decodedData.length) {
                                break;
                            }
                        } else {
                            decodedData[currentByteIndex] |= (byte) (i5value << bitPlace);
                        }
                    } else {
                        // Here the symbol straddles two bytes. Its high bits, shifted right by the
                        // new count, finish this byte, and its low bits start the next. For
                        // example, with 6 bits used the count becomes 3, so the top 2 bits close
                        // this byte and the low 3 bits are shifted left by 5.
                        int nextBitCount = (currentBitCount + 5) % 8;
                        currentBitCount = nextBitCount;
                        decodedData[currentByteIndex] |= (byte) (i5value >>> nextBitCount);
                        currentByteIndex++;
                        // The loop stops once the array is full, so the spill into the next byte
                        // never indexes past the end.
                        if (currentByteIndex >= decodedData.length) {
                            break;
                        }
                        state += 9;
                        lookupState = state % 128;
                        if (state % 2 != 0) {
                            decodedData[currentByteIndex] = (byte) (decodedData[currentByteIndex] ^ (byte) (i5value % (71 - currentBitCount)));
                        } else {
                            decodedData[currentByteIndex] = (byte) (decodedData[currentByteIndex] | (byte) (i5value << (8 - currentBitCount)));
                        }
                    }
                }
            }
        }
        // Bytes that were never reached stay zero.
        return decodedData;
    }

    public static void initialize() {
    }
}
