/*
 * Looks up an object in a list by reference identity and adds it only when no element is that same
 * instance, so callers share one instance per identity. Each step also rewrites the two static
 * counters cursor and nextCursor. Both counters are taken modulo 128, and every call on any thread
 * shares them.
 */
package com.selbevia.origo.api.sds;

import androidx.multidex.MultiDexExtractor$$ExternalSyntheticOutline1;

import java.util.ArrayList;
import java.util.Iterator;

public final class IdentityListHelper {
    /**
     * Both counters stay in 0 to 127 because each write takes the value modulo 128.
     */
    public static int cursor;
    public static int nextCursor = 1;

    // Returns the instance already held by the list (compared by reference), or adds obj and returns it.
    public static final Object addOrReuse(ArrayList list, Object obj) {
        int current = IdentityListHelper.cursor;
        int doubled = (current ^ 0x63 | current & 0x63) << 1;
        int negated = -(~current & 0x63 | current & ~0x63);
        // The bit arithmetic reduces to nextCursor = (cursor + 99) % 128; for example, cursor 0
        // gives 99.
        IdentityListHelper.nextCursor = ((doubled & negated) + (negated | doubled)) % 128;
        Iterator iterator = list.iterator();
        int iterState = IdentityListHelper.nextCursor;
        IdentityListHelper.cursor = MultiDexExtractor$$ExternalSyntheticOutline1.m(iterState & ~3 | ~iterState & 3, ~-(-((iterState & 3) << 1)), 1, 128);
        while (true) {
            if (!iterator.hasNext()) {
                // Reached only when no element is the same instance as obj, so an equal but
                // distinct object is still appended.
                list.add(obj);
                int addState = IdentityListHelper.nextCursor;
                int low = addState & 0x41;
                int high = addState | 0x41;
                int sum = (low & high) + (high | low);
                // The masks reduce to cursor = (nextCursor + 65) % 128; for example, nextCursor 99
                // gives 164 % 128 = 36.
                IdentityListHelper.cursor = sum % 128;
                if (sum % 2 != 0) {
                    throw null;
                }
                break;
            }
            int loopCursor = IdentityListHelper.cursor;
            int guardMask = loopCursor | 0x61;
            int guard = guardMask << 1;
            int ignored = -(~(loopCursor & 0x61) & guardMask);
            // The masks reduce to nextCursor = (cursor + 97) % 128.
            IdentityListHelper.nextCursor = ((guard ^ ignored) + ((ignored & guard) << 1)) % 128;
            Object elem = iterator.next();
            // The comparison is by reference, not equals, so an equal object held elsewhere counts
            // as a miss.
            if (elem != obj) {
                int missCursor = IdentityListHelper.cursor;
                int missXor = missCursor & ~0xf | ~missCursor & 0xf;
                int missCarry = (missCursor & 0xf) << 1;
                // The masks reduce to nextCursor = (cursor + 15) % 128.
                IdentityListHelper.nextCursor = (((missXor | missCarry) << 1) - (missCarry ^ missXor)) % 128;
                continue;
            }
            int hitCursor = IdentityListHelper.cursor;
            int mix = hitCursor ^ 0x79;
            int shifted = (hitCursor & 0x79 | mix) << 1;
            int negatedMix = -mix;
            // The masks reduce to (cursor + 121) % 128.
            int hitState = ((shifted ^ negatedMix) + ((shifted & negatedMix) << 1)) % 128;
            IdentityListHelper.nextCursor = hitState;
            int common = hitState & 9;
            int combined = -(-(hitState ^ 9 | common));
            // This sets cursor = (hitState + 9) % 128.
            IdentityListHelper.cursor = ((common ^ combined) + ((common & combined) << 1)) % 128;
            // Returns the instance already in the list rather than the argument.
            obj = elem;
            break;
        }
        int endCursor = IdentityListHelper.cursor;
        int endAnd = endCursor & 0x35;
        int endXor = (endCursor | 0x35) & ~endAnd;
        int endCarry = -(-(endAnd << 1));
        // The masks reduce to cursor + 53, which is then stored modulo 128.
        int endState = ((endXor | endCarry) << 1) - (endXor ^ endCarry);
        IdentityListHelper.nextCursor = endState % 128;
        if (endState % 2 == 0) {
            throw null;
        }
        return obj;
    }
}
