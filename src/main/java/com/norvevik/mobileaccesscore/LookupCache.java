/*
 * Holds two lookup maps, credential entries by string key and names by integer id, and empties
 * either map or both while holding one shared lock object.
 */
package com.norvevik.mobileaccesscore;

import java.util.HashMap;

public final class LookupCache {
    public boolean dirty = false;
    public HashMap<String, CredentialEntry> entriesByKey;
    public HashMap<Integer, String> namesById;
    /**
     * Each clear method synchronizes on this object rather than on the cache itself, so other code
     * touching the maps is excluded only if it locks this same object.
     */
    public final Object lock = new Object();

    /** A cached credential, kept under its lookup key. */
    public static final class CredentialEntry {
    }

    public final void clearAll() {
        synchronized (this.lock) {
            // Each map is read once into a local and null-checked, because either may not exist
            // yet; a null map is skipped.
            HashMap<String, CredentialEntry> entries = this.entriesByKey;
            if (entries != null) {
                entries.clear();
            }
            HashMap<Integer, String> names = this.namesById;
            if (names != null) {
                names.clear();
            }
        }
    }

    public final void clearNames() {
        synchronized (this.lock) {
            HashMap<Integer, String> names = this.namesById;
            if (names != null) {
                names.clear();
            }
        }
    }

    public final void clearEntries() {
        synchronized (this.lock) {
            HashMap<String, CredentialEntry> entries = this.entriesByKey;
            if (entries != null) {
                entries.clear();
            }
        }
    }
}
