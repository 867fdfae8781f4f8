/*
 * Sync run states: started, then either completed or failed.
 */
package com.dallanex.dormakabaSDK.utility;

public enum OFSSyncState {

    SYNC_STARTED, //0
    SYNC_COMPLETED, //1
    SYNC_FAILED // 2
}
