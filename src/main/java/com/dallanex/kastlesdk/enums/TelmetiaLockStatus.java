package com.dallanex.kastlesdk.enums;

/**
 * Progress of an unlock of a Telmetia (offline) lock.
 */
public enum TelmetiaLockStatus {
    STARTED,
    SUCCESS,
    FAILURE
}
