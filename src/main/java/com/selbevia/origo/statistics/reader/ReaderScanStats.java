/*
 * Derives timing figures from a reader's scan history, a collection of timestamps taken in
 * iteration order, and text from its optional scan response data. intervalStats is the core: it
 * returns the mean signed gap as key and the largest absolute gap as value. meanScanGap and
 * maxScanGap unwrap that pair, and scanIntervalStdDev uses the mean as the centre for its spread.
 * lastAuthenticatedOidHex and decodeScanResponse are independent helpers that return an empty
 * string when there is nothing to report. All methods share the static state and seed counters,
 * advance them mod 128 and branch on their parity.
 */
package com.selbevia.origo.statistics.reader;

import androidx.multidex.MultiDexExtractor$$ExternalSyntheticOutline1;

import com.assaabloy.mobilekeys.api.ble.Reader;
import com.assaabloy.seos.access.domain.AuthenticationInfo;
import com.assaabloy.seos.access.domain.Oid;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.AbstractMap;
import java.util.Collection;
import java.util.Iterator;

public final class ReaderScanStats {
    /**
     * Static counters written by every method without synchronization; their parity chooses
     * between paired branches.
     */
    public static int state;
    public static int seed = 1;

    /**
     * Computes the sample standard deviation of the gaps between consecutive timestamps, measured
     * around the mean from meanScanGap and truncated to a whole number.
     */
    public static long scanIntervalStdDev(final Reader reader) {
        seed = (state + 27) % 128;
        // The history is fetched here and again inside meanScanGap, so the mean matches these gaps
        // only if both reads return the same timestamps.
        final Collection<Long> readerScanIntervals = reader.scanHistory();
        final long readerScanIntervalMean = meanScanGap(reader);
        int seedValue = seed;
        int common = seedValue & 0x4d;
        int doubled = (seedValue ^ 0x4d | common) << 1;
        int negated = -((seedValue | 0x4d) & ~common);
        state = (((doubled | negated) << 1) - (negated ^ doubled)) % 128;
        int size = readerScanIntervals.size();
        long stdDev = 0L;
        // With fewer than two timestamps there is no gap to measure, so no squared deviations are
        // summed.
        if (size < 2) {
            int next = seed + 1;
            state = next % 128;
            if (next % 2 != 0) {
                stdDev = 1L;
            }
        } else {
            Iterator<Long> iterator = readerScanIntervals.iterator();
            int loopSeed = seed;
            int diff = loopSeed ^ 0x19;
            state = (((loopSeed & 0x19 | diff) << 1) - diff) % 128;
            long sumOfSquares = 0L;
            long prev = 0L;
            while (iterator.hasNext()) {
                int current = seed;
                int step = ((current | 0x4a) << 1) - (current ^ 0x4a) - 1;
                state = step % 128;
                Number readerScanInterval;
                firstSample: {
                    if (step % 2 != 0) {
                        readerScanInterval = iterator.next();
                        // prev == 0 means no start point exists yet, so a timestamp of 0 is also
                        // treated as a fresh start and contributes no gap.
                        if (prev != 0L) {
                            break firstSample;
                        }
                    } else {
                        readerScanInterval = iterator.next();
                        if (prev != 0L) {
                            break firstSample;
                        }
                    }
                    // The first timestamp only serves as the starting point.
                    prev = readerScanInterval.longValue();
                    int stateValue = state;
                    int masked = stateValue & 9;
                    seed = MultiDexExtractor$$ExternalSyntheticOutline1.m(masked, ~-(-(stateValue ^ 9 | masked)), 1, 128);
                    continue;
                }
                // Squares this gap's deviation from the mean; Math.pow works on doubles and the
                // cast truncates. Timestamps 100, 130, 170, 200 give gaps 30, 40, 30 and mean 33,
                // so the sum is 9 + 49 + 9 = 67.
                sumOfSquares += (long) Math.pow(readerScanInterval.longValue() - prev - readerScanIntervalMean, 2.0);
                prev = readerScanInterval.longValue();
                int stateValue = state;
                seed = (((stateValue | 0x5b) << 1) - (stateValue ^ 0x5b)) % 128;
            }
            // Dividing by size - 1, the number of gaps, gives 67 / 3, about 22.3, for the example,
            // and a square root of about 4.7, returned as 4.
            stdDev = (long) Math.sqrt((double) sumOfSquares / (readerScanIntervals.size() - 1));
            state = (-2 - ~(seed + 26)) % 128;
        }
        seed = (state + 97) % 128;
        return stdDev;
    }

    /**
     * Returns the largest absolute gap from intervalStats, or 0 when the history holds fewer than
     * two timestamps.
     */
    public static long maxScanGap(final Reader reader) {
        int next = seed + 107;
        state = next % 128;
        int parity = next % 2;
        Number value = (Long) intervalStats(reader.scanHistory()).getValue();
        long longValue;
        if (parity != 0) {
            longValue = value.longValue();
            int unused = 1 / 0;
        } else {
            longValue = value.longValue();
        }
        return longValue;
    }

    /**
     * Returns the mean gap from intervalStats, which is truncated toward zero and is 0 for fewer
     * than two timestamps.
     */
    public static long meanScanGap(final Reader reader) {
        int stateValue = state;
        int common = stateValue & 0x45;
        int next = common - ~-(-(stateValue ^ 0x45 | common)) - 1;
        seed = next % 128;
        int parity = next % 2;
        Number key = (Long) intervalStats(reader.scanHistory()).getKey();
        if (parity == 0) {
            key.getClass();
            throw null;
        }
        long longValue = key.longValue();
        int seedValue = seed;
        int sum = (seedValue ^ 0x63) + ((seedValue & 0x63) << 1);
        state = sum % 128;
        if (sum % 2 != 0) {
            int unused = 79 / 0;
        }
        return longValue;
    }

    /**
     * Returns the hex form of the last authenticated OID as given by Oid.dataAsHex, or an empty
     * string when there is none.
     */
    public static String lastAuthenticatedOidHex(final AuthenticationInfo info) {
        int seedValue = seed;
        int mixed = MultiDexExtractor$$ExternalSyntheticOutline1.m((seedValue ^ 0x2f | seedValue & 0x2f) << 1,
                ~-(~seedValue & 0x2f | seedValue & ~0x2f), 1, 128);
        state = mixed;
        int next = (mixed ^ 0x70) + ((mixed & 0x70) << 1) - 1;
        seed = next % 128;
        if (next % 2 == 0) {
            info.lastAuthenticatedOid();
            throw null;
        }
        final Oid oid = info.lastAuthenticatedOid();
        String s;
        if (oid != null) {
            int stateValue = state;
            int doubled = (stateValue | 0xd) << 1;
            int negated = -(stateValue ^ 0xd);
            int sum = (doubled ^ negated) + ((negated & doubled) << 1);
            seed = sum % 128;
            if (sum % 2 == 0) {
                oid.dataAsHex();
                throw null;
            }
            s = oid.dataAsHex();
        } else {
            int current = seed;
            int masked = current & 9;
            state = MultiDexExtractor$$ExternalSyntheticOutline1.m(masked, ~(current ^ 9 | masked), 1, 128);
            s = "";
        }
        int current = seed;
        state = (((current | 0x5f) << 1) - (current ^ 0x5f)) % 128;
        return s;
    }

    /**
     * Returns the mean gap (key) and the largest gap (value) between consecutive scan timestamps.
     */
    public static AbstractMap.SimpleImmutableEntry intervalStats(final Collection scanIntervals) {
        // The collection is raw and each element is cast to Long, so any other element type fails
        // with a ClassCastException.
        int seedValue = seed;
        int common = seedValue & 0x61;
        int mixed = -(-(seedValue ^ 0x61 | common));
        int next = (common ^ mixed) + ((mixed & common) << 1);
        state = next % 128;
        // Both parity branches test the same condition; fewer than two timestamps yield the pair
        // (0, 0), which also keeps the later division by size - 1 away from zero.
        if (next % 2 != 0 ? scanIntervals.size() < 2 : scanIntervals.size() < 2) {
            AbstractMap.SimpleImmutableEntry simpleImmutableEntry = new AbstractMap.SimpleImmutableEntry<>(Long.valueOf(0L),
                    Long.valueOf(0L));
            int current = seed;
            int sum = (current ^ 0x77) - ~((current & 0x77) << 1) - 1;
            state = sum % 128;
            if (sum % 2 != 0) {
                throw null;
            }
            return simpleImmutableEntry;
        }
        Iterator iterator = scanIntervals.iterator();
        int stateValue = state;
        int low = stateValue & 3;
        int merged = -(-(stateValue ^ 3 | low));
        seed = ((low & merged) + (merged | low)) % 128;
        long total = 0L;
        long maxGap = 0L;
        long prev = 0L;
        while (iterator.hasNext()) {
            int loopSeed = seed;
            int diff = loopSeed ^ 0x4d;
            int carry = (loopSeed & 0x4d) << 1;
            state = (((diff | carry) << 1) - (carry ^ diff)) % 128;
            Number interval = (Long) iterator.next();
            // The first timestamp, or any timestamp read while prev is still 0, only sets the
            // start point.
            if (prev == 0L) {
                int loopState = state;
                int both = loopState & 0x5d;
                int either = loopState | 0x5d;
                int sum = (both ^ either) + ((either & both) << 1);
                seed = sum % 128;
                if (sum % 2 == 0) {
                    prev = interval.longValue();
                    int unused = 15 / 0;
                } else {
                    prev = interval.longValue();
                }
                int afterSeed = seed;
                int flipped = afterSeed ^ 0xf;
                state = MultiDexExtractor$$ExternalSyntheticOutline1.m((afterSeed & 0xf | flipped) << 1, ~-flipped, 1, 128);
                continue;
            }
            // The gap keeps its sign for the total, but the maximum compares absolute values, so
            // out-of-order timestamps lower the mean yet can still set the maximum.
            long gap = interval.longValue() - prev;
            long abs = Math.abs(gap);
            if (abs > maxGap) {
                int gapSeed = seed;
                int doubled = (gapSeed | 0x3d) << 1;
                int negated = -(gapSeed & ~0x3d | 0x3d & ~gapSeed);
                int sum = (doubled ^ negated) + ((negated & doubled) << 1);
                state = sum % 128;
                if (sum % 2 != 0) {
                    int unused = 56 / 0;
                }
                maxGap = abs;
            }
            // The signed gaps telescope, so the total ends as last minus first when no timestamp
            // is 0; for 100, 130, 170, 200 that is 100.
            total += gap;
            prev = interval.longValue();
            int endSeed = seed;
            int both = endSeed & 0x6f;
            int doubled = (endSeed ^ 0x6f | both) << 1;
            int negated = -((endSeed | 0x6f) & ~both);
            state = ((doubled & negated) + (negated | doubled)) % 128;
        }
        // Integer division by the gap count truncates toward zero: 100 / 3 gives 33, paired with a
        // maximum of 40.
        long mean = total / (scanIntervals.size() - 1);
        AbstractMap.SimpleImmutableEntry simpleImmutableEntry2 = new AbstractMap.SimpleImmutableEntry<>(Long.valueOf(mean),
                Long.valueOf(maxGap));
        int finalState = state;
        int both = finalState & 0x19;
        int rest = (finalState | 0x19) & ~both;
        int carry = both << 1;
        int result = ((rest | carry) << 1) - (rest ^ carry);
        seed = result % 128;
        if (result % 2 == 0) {
            throw null;
        }
        return simpleImmutableEntry2;
    }

    /**
     * Walks the optional scan response data and returns the payload of the first matching entry as text,
     * or an empty string when there is none.
     */
    public static String decodeScanResponse(final Reader reader) {
        int current = seed;
        int doubled = (current ^ 3 | current & 3) << 1;
        int negated = -(~current & 3 | current & ~3);
        int next = ((doubled ^ negated) + ((negated & doubled) << 1)) % 128;
        state = next;
        int shifted = (next | 0x63) << 1;
        int flipped = -(~next & 0x63 | next & ~0x63);
        seed = ((shifted & flipped) + (shifted | flipped)) % 128;
        // A null array skips parsing, and the method returns the empty string.
        final byte[] optionalScanResponseData = reader.getOptionalScanResponseData();
        String s = "";
        parse: {
            int trap;
            if (optionalScanResponseData == null) {
                int seedValue = seed;
                int common = seedValue & 0x39;
                int rest = (seedValue | 0x39) & ~common;
                int carry = common << 1;
                int sum = (rest & carry) + (rest | carry);
                state = sum % 128;
                if (sum % 2 != 0) {
                    trap = 20;
                    int unused = trap / 0;
                }
            } else {
                // Entries are read as a header byte, whose high nibble is a type and low nibble a
                // payload length, followed by that many payload bytes.
                final ByteBuffer buffer = ByteBuffer.wrap(optionalScanResponseData);
                int seedValue = seed;
                state = MultiDexExtractor$$ExternalSyntheticOutline1.m((seedValue ^ 9 | seedValue & 9) << 1,
                        ~-(~seedValue & 9 | seedValue & ~9), 1, 128);
                while (buffer.hasRemaining()) {
                    int loopSeed = seed;
                    int step = ((loopSeed ^ 0x1f | loopSeed & 0x1f) << 1) - (~loopSeed & 0x1f | loopSeed & ~0x1f);
                    state = step % 128;
                    match: {
                        byte header;
                        if (step % 2 != 0) {
                            header = buffer.get();
                            int common = header & 0x5a;
                            int rest = ~common & (header | 0x5a);
                            if ((byte) ((common & rest | rest ^ common) % 2) != 5) {
                                break match;
                            }
                        } else {
                            header = buffer.get();
                            // Entries of any type but 2 are skipped by their length, clamped to
                            // the bytes left; 0x13 'a' 'b' 'c' 0x22 'h' 'i' skips the first entry
                            // and returns hi. The header is sign-extended, so headers of 0x80 and
                            // above never match type 2.
                            if ((byte) ((header & ~0xf) >>> 4) != 2) {
                                ((Buffer) buffer).position(buffer.position() + Math.min(buffer.remaining(), header & 0xf));
                                break match;
                            }
                        }
                        // The low nibble of the header holds the payload length.
                        byte length = (byte) (header & 0xf);
                        // The slice starts at the payload and shares the buffer's bytes; limiting
                        // it to min stops the read at the declared length or at the end of data,
                        // whichever comes first.
                        final ByteBuffer buf = buffer.slice();
                        int min = Math.min(buf.limit(), length);
                        ((Buffer) buf).limit(min);
                        int position = buffer.position();
                        int advance = -(-min);
                        int common = position & advance;
                        int either = advance | position;
                        ((Buffer) buffer).position(((common | either) << 1) - (either ^ common));
                        final byte[] dst = new byte[buf.remaining()];
                        buf.get(dst);
                        // Bytes become text in the platform default charset; an entry of length 0
                        // yields an empty string and still ends parsing.
                        s = new String(dst);
                        int stateValue = state;
                        seed = (((stateValue | 0xd) << 1) - (stateValue ^ 0xd)) % 128;
                        // Only the first matching entry is used.
                        break parse;
                    }
                    int stateValue = state;
                    int common = stateValue & 9;
                    int mixed = stateValue ^ 9 | common;
                    seed = ((common ^ mixed) + ((mixed & common) << 1)) % 128;
                }
                // Reached when no entry matched, so s is still empty.
                int tail = state + 101;
                seed = tail % 128;
                if (tail % 2 == 0) {
                    trap = 14;
                    int unused = trap / 0;
                }
            }
        }
        int stateValue = state;
        int common = stateValue & 0x5f;
        int mixed = -(-(stateValue ^ 0x5f | common));
        int sum = (common & mixed) + (mixed | common);
        seed = sum % 128;
        if (sum % 2 == 0) {
            throw null;
        }
        return s;
    }
}
