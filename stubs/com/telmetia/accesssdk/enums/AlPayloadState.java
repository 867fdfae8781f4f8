// Stand-in for the proprietary Telmetia access SDK (com.telmetia.accesssdk), which cannot be had: only the members SchlageHelper and com.dallanex call.
package com.telmetia.accesssdk.enums;

public enum AlPayloadState {
    IDLE,
    ACCESS_SUCCESS,
    ACCESS_FAIL
}
