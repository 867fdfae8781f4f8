/*
 * Wraps an SDK Reader in a new OrigoReader and returns null for a null reader. Each call also
 * updates the static counters lastValue and callCount.
 */
package com.selbevia.origo.api.reader;

import androidx.multidex.MultiDexExtractor$$ExternalSyntheticOutline1;

import com.assaabloy.mobilekeys.api.ble.Reader;
import com.selbevia.origo.api.ble.OrigoReader;

public final class OrigoReaderFactory {

    public static int lastValue;

    public static int callCount = 1;

    public static OrigoReader toOrigoReader(Reader reader) {
        int count = callCount;
        int mixed = MultiDexExtractor$$ExternalSyntheticOutline1.m(count & ~0x61 | ~count & 0x61,
                ~((count & 0x61) << 1), 1, 128);
        lastValue = mixed;
        if (reader != null) {
            OrigoReader origoReader = new OrigoReader(reader);
            int last = lastValue;
            // XOR plus the shifted AND equals addition, so callCount becomes (lastValue + 0x3d) %
            // 128; for example, lastValue 2 gives 63.
            int next = (last ^ 0x3d) + ((last & 0x3d) << 1);
            callCount = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
            return origoReader;
        } else {
            // The AND plus the OR of two values equals their sum, so this computes mixed + 0x54 -
            // 1 before it is reduced modulo 128.
            int next = (mixed & 0x54) + (mixed | 0x54) - 1;
            callCount = next % 128;
            if (next % 2 == 0) {
                int trap = 38 / 0;
            }
            return null;
        }
    }
} // class OrigoReaderFactory
