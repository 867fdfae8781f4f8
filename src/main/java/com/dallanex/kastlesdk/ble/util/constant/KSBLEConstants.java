package com.dallanex.kastlesdk.ble.util.constant;

public interface KSBLEConstants {

    /**
     * After a door (or elevator) opened, the same reader is not processed again for this long: 6 s,
     * the window the app also keeps between two unlock events of one reader.
     */
    long DOOR_PROCESS_WAIT_TIME_IN_MILLISECONDS = 6000L;
}
