/*
 * Holds an immutable status code and an optional message, with accessors that step two shared
 * static counters. Each accessor can throw when a counter sum comes out even.
 */
package com.selbevia.origo.analytics.data.remote;

import androidx.multidex.MultiDexExtractor$$ExternalSyntheticOutline1;

import com.amazonaws.AmazonWebServiceClient$$ExternalSyntheticOutline0;

import org.jetbrains.annotations.Nullable;

public final class ApiResponse {
    /**
     * The counters are shared by every instance and are not synchronized, so concurrent calls
     * interleave their updates.
     */
    public static int flowState = 1;
    public static int flowStateAlt;
    public final int code;
    @Nullable
    public final String message;

    public ApiResponse(int i, @Nullable String str) {
        this.code = i;
        this.message = str;
    }

    public final int getCode() {
        int state = flowStateAlt;
        // This reduces to flowStateAlt + 63; from the initial 0 it gives 63, which is odd, so the
        // code is returned.
        int next = (state & ~0x3f | ~state & 0x3f) + ((state & 0x3f) << 1);
        flowState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return this.code;
    }

    @Nullable
    public final String getMessage() {
        int state = flowState;
        int masked = state & 0x39;
        int next = MultiDexExtractor$$ExternalSyntheticOutline1.m(masked, ~(state ^ 0x39 | masked), 1, 128);
        flowStateAlt = next;
        int low = next & 0x17;
        int high = next ^ 0x17 | low;
        // Because low ^ high plus twice their overlap is their sum, this equals next + 23; an even
        // result throws NullPointerException.
        int sum = (low ^ high) + ((high & low) << 1);
        flowState = sum % 128;
        if (sum % 2 == 0) {
            throw null;
        }
        return this.message;
    }

    /**
     * Returns true only for a non-null, non-empty message; null and "" both return false.
     */
    public final boolean hasMessage() {
        int state = flowStateAlt;
        flowState = (state + 43) % 128;
        CharSequence text = this.message;
        int empty;
        check: {
            if (text != null) {
                // Equals state + 35. When the sum is even, the division by zero below throws
                // ArithmeticException before the length test.
                int next = (state ^ 0x23) + ((state & 0x23) << 1);
                flowState = next % 128;
                int parity = next % 2;
                int length = text.length();
                if (parity == 0) {
                    int unused = 22 / 0;
                    if (length == 0) {
                        flowState = (flowStateAlt + 43) % 128;
                        empty = 1;
                        break check;
                    }
                } else if (length == 0) {
                    flowState = (flowStateAlt + 43) % 128;
                    empty = 1;
                    break check;
                }
                int current = flowState;
                int masked = current & 0x51;
                // Reduces to current + 81, kept modulo 128.
                flowStateAlt = (masked + (current ^ 0x51 | masked)) % 128;
                empty = 0;
            } else {
                flowState = (flowStateAlt + 43) % 128;
                empty = 1;
            }
        }
        if (empty != 1) {
            int current = flowStateAlt;
            int masked = current & 0x5f;
            flowState = MultiDexExtractor$$ExternalSyntheticOutline1.m((current ^ 0x5f | masked) << 1, ~-((current | 0x5f) & ~masked), 1, 128);
            return true;
        }
        int current = flowStateAlt;
        // Equals current + 99; an even value throws ArithmeticException even though false was
        // already decided.
        int next = (current ^ 0x64) + ((current & 0x64) << 1) - 1;
        flowState = next % 128;
        if (next % 2 == 0) {
            int unused = 52 / 0;
        }
        return false;
    }

    public final boolean isSuccessful() {
        int state = flowState;
        int masked = state & 0x51;
        int rest = (state | 0x51) & ~masked;
        int shifted = masked << 1;
        // The bit steps reduce to (state + 81) % 128; a state of 1 gives 82.
        int next = (((rest | shifted) << 1) - (rest ^ shifted)) % 128;
        flowStateAlt = next;
        flowState = AmazonWebServiceClient$$ExternalSyntheticOutline0.m(next ^ 0x50, (next & 0x50) << 1, 1, 128);
        int status = this.code;
        boolean successful = false;
        // Accepts 200, 201, 202 and 204
        check: {
            if (status != 200) {
                next += 122;
                // step is next - 1, so the total is the earlier value plus 121.
                int step = ~next + (next << 1);
                int stepState = step % 128;
                flowState = stepState;
                // Parity picks the constant: an odd step compares with 201 and an even step with
                // 14936. From state 1, 82 becomes 203, which is odd, so 201 reaches the success
                // block.
                if (step % 2 == 0 ? status != 14936 : status != 201) {
                    int mixed = ((stepState | 1) << 1) - (stepState ^ 1);
                    flowStateAlt = mixed % 128;
                    // mixed is stepState + 1. An even value compares with 202 and an odd value
                    // with 1118. Tracing 404 from state 1 gives 76, then tail 46, then 107, so it
                    // returns false.
                    if (mixed % 2 != 0 ? status != 1118 : status != 202) {
                        stepState += 99;
                        int tail = stepState % 128;
                        flowStateAlt = tail;
                        if (status != 204) {
                            tail += 61;
                            flowState = tail % 128;
                            if (tail % 2 == 0) {
                                int unused = 42 / 0;
                            }
                            break check;
                        }
                    }
                }
            }
            int done = flowStateAlt + 81;
            flowState = done % 128;
            // Before success is recorded, an even flowStateAlt + 81 throws ArithmeticException;
            // from state 1, 82 + 81 = 163 is odd, so 201 succeeds.
            if (done % 2 == 0) {
                int unused = 79 / 0;
            }
            successful = true;
        }
        int alt = flowStateAlt;
        int low = alt & 0x27;
        int high = (alt ^ 0x27 | low) << 1;
        int negated = -((alt | 0x27) & ~low);
        // Simplifies to (flowStateAlt + 39) % 128 and runs on both outcomes.
        flowState = (((high | negated) << 1) - (negated ^ high)) % 128;
        return successful;
    }
}
