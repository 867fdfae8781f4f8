package com.norvevik.mobileaccesscore;

/** Counts of a reader's API requests over BLE; reset when a user is provisioned. */
public final class UsageCounters {
    public int apiRequestCount;
    public int addOneCount;

    public synchronized void reset() {
        apiRequestCount = 0;
        addOneCount = 0;
    }
}
