package com.norvevik.mobileaccesscore;

import java.util.Comparator;

/**
 * Sorts reader connections by their last RSSI reading, the weakest first.
 */
public final class ReaderRssiComparator implements Comparator<ReaderConnection> {
    @Override
    public int compare(ReaderConnection first, ReaderConnection second) {
        return Integer.compare(first.lastRssi, second.lastRssi);
    }
}
