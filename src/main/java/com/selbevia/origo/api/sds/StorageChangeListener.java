/*
 * Acts as a SharedPreferences change listener that passes each changed key, with its stored
 * OrigoSecuredDataStorage, to OrigoSecuredDataStorage.notifyListeners. It updates that class's
 * opCounterA and opCounterB counters before and after the call.
 */
package com.selbevia.origo.api.sds;

import android.content.SharedPreferences;

// Forwards preference changes to the owning storage.
public final class StorageChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final OrigoSecuredDataStorage storage;

    public StorageChangeListener(OrigoSecuredDataStorage storage) {
        this.storage = storage;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sp, String key) {
        // For example, opCounterB 0 makes opCounterA 41; the parity is taken before
        // notifyListeners can change the counters.
        int nextOpCounter = OrigoSecuredDataStorage.opCounterB + 41;
        OrigoSecuredDataStorage.opCounterA = nextOpCounter % 128;
        boolean p = nextOpCounter % 2 != 0;
        OrigoSecuredDataStorage.notifyListeners(storage, key);
        if (p) throw null;
        // Reads opCounterA after notifyListeners returns, so any change that call makes is carried
        // into opCounterB.
        OrigoSecuredDataStorage.opCounterB = (OrigoSecuredDataStorage.opCounterA + 1) % 128;
    }
}
