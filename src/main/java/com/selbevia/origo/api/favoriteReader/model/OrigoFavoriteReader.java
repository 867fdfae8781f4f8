/*
 * Holds a favourite reader's name, address, PSN and last-seen time, with JSON keys given by
 * SerializedName for Gson. Identity rests on the address alone: equals compares addresses ignoring
 * case, and hashCode hashes the address lowercased in Locale.ROOT. That way "AA:BB" and "aa:bb"
 * match in hash-based collections. Both methods also advance the static counters stateCounter and
 * nextState.
 */
package com.selbevia.origo.api.favoriteReader.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.multidex.MultiDexExtractor$$ExternalSyntheticOutline1;

import com.google.gson.annotations.SerializedName;

import java.util.Locale;
import java.util.Objects;

public class OrigoFavoriteReader {

    /**
     * Not final, so the last-seen time can be updated in place; it takes no part in equality or
     * hashing.
     */
    @SerializedName("lastSeen")
    public long readerLastSeen;

    @SerializedName("psn")
    public final String readerPSN;

    @SerializedName("address")
    public final String readerAddress;

    @SerializedName("name")
    public final String readerName;

    private static int stateCounter;

    private static int nextState = 1;

    /**
     * readerAddress must not be null, because equals and hashCode dereference it. Name and PSN may
     * be null and are not read by either method.
     */
    public OrigoFavoriteReader(
            @Nullable String readerName,
            @NonNull String readerAddress,
            @Nullable String readerPSN,
            long readerLastSeen
    ) {
        this.readerName = readerName;
        this.readerAddress = readerAddress;
        this.readerPSN = readerPSN;
        this.readerLastSeen = readerLastSeen;
    }

    @Override
    public boolean equals(Object obj) {
        int counter = stateCounter;
        int mixed = MultiDexExtractor$$ExternalSyntheticOutline1.m((counter | 0x46) << 1, counter ^ 0x46, 1, 128);
        nextState = mixed;
        boolean fallback = false;
        if (this == obj) {
            int masked = mixed & 0x4d;
            int next = masked - ~(mixed ^ 0x4d | masked) - 1;
            stateCounter = next % 128;
            boolean result = !(next % 2 != 0);
            int after = ((mixed | 0x33) << 1) - (mixed ^ 0x33);
            stateCounter = after % 128;
            if (after % 2 != 0) {
                int trap = 91 / 0;
            }
            return result;
        } else if (!(obj instanceof OrigoFavoriteReader)) {
            int masked = counter & 0x59;
            int combined = (counter | 0x59) & ~masked;
            int shifted = masked << 1;
            int next = ((combined | shifted) << 1) - (shifted ^ combined);
            int state = next % 128;
            nextState = state;
            boolean result = fallback;
            int low = state & 0xf;
            int rest = (state | 0xf) & ~low;
            int carry = -(-(low << 1));
            stateCounter = ((rest & carry) + (rest | carry)) % 128;
            return result;
        } else {
            // Compare strings case-insensitively
            OrigoFavoriteReader other = (OrigoFavoriteReader) obj;
            // Only the address decides equality; name, PSN and lastSeen are ignored.
            boolean congig = this.readerAddress.equalsIgnoreCase(other.readerAddress);
            stateCounter = (nextState + 107) % 128;
            return congig;
        }
    }

    @Override
    public int hashCode() {
        int state = nextState;
        // Adding the AND and the OR of two values equals their plain sum, so this stores
        // (nextState + 0x59) % 128; for example, nextState 1 gives 90.
        stateCounter = ((state & 0x59) + (state | 0x59)) % 128;
        // Lowercasing with Locale.ROOT keeps the hash independent of the device locale and in line
        // with the case-insensitive equals.
        int result = Objects.hash(readerAddress.toLowerCase(Locale.ROOT));
        int current = nextState;
        int doubled = (current ^ 0x3b | current & 0x3b) << 1;
        int negated = -(0x3b & ~current | current & ~0x3b);
        int next = ((doubled | negated) << 1) - (negated ^ doubled);
        stateCounter = next % 128;
        if (next % 2 != 0) {
            int trap = 23 / 0;
        }
        return result;
    }
} // class OrigoFavoriteReader
