package com.telmerex.mobile.sdk.api.types;

import java.util.UUID;

/**
 * A reader seen in a scan: its id and the strength of its signal.
 */
public interface ReaderFoundReport {

    UUID getReaderUuid();

    int getRssi();

    int getTxPower();
}
