// Stand-in for com.instacart.library.truetime.TrueTime (TrueTime for Android, an NTP client; not served): no time server is reachable here, so initialize() fails and callers keep the device clock.
package com.instacart.library.truetime;

import java.io.IOException;
import java.util.Date;

public class TrueTime {
    private int serverResponseDelayMax;

    public static TrueTime build() {
        return new TrueTime();
    }

    public TrueTime withServerResponseDelayMax(int milliseconds) {
        serverResponseDelayMax = milliseconds;
        return this;
    }

    /** Asks the NTP server for the time; there is none to ask. */
    public void initialize() throws IOException {
        throw new IOException("no NTP server reachable within " + serverResponseDelayMax + " ms");
    }

    /** The network time; never available, since initialize() never succeeds. */
    public static Date now() {
        throw new IllegalStateException("TrueTime was not initialized");
    }
}
