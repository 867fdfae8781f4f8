/*
 * Maps plugin result codes to enum constants and back. The codes are grouped in tens: interface
 * errors at 10 to 12, connection errors at 20 and 21, then 30, 40 and 50. fromCode is the only way
 * back from an integer.
 */
package com.telmerex.mobile.sdk.plugin;

public enum ErrorCode {
    OK(0),
    GENERAL_ERROR(1),
    ACTIVATE_INTERFACE_ERROR(10),
    DEACTIVATE_INTERFACE_ERROR(11),
    INTERFACE_OVERLOAD(12),
    CONNECTION_FAILED_TIMEOUT(20),
    CONNECTION_FAILED_ABORTED_BY_APP(21),
    FILE_NOT_FOUND(30),
    LC_MESSAGE_QUEUE_FULL(40),
    LC_SERVICE0_QUEUE_FULL(50);

    private int code;

    private ErrorCode (int code) {
        this.code = code;
    }

    public int getCode() {
        return this.code;
    }

    /**
     * Any unlisted code, such as 99, falls to GENERAL_ERROR. So getCode() on the result returns 1
     * rather than the original 99, and negative codes behave the same way.
     */
    public static ErrorCode fromCode(int code) {
        switch (code) {
            case 0:
                return OK;
            case 1:
                return GENERAL_ERROR;
            case 10:
                return ACTIVATE_INTERFACE_ERROR;
            case 11:
                return DEACTIVATE_INTERFACE_ERROR;
            case 12:
                return INTERFACE_OVERLOAD;
            case 20:
                return CONNECTION_FAILED_TIMEOUT;
            case 21:
                return CONNECTION_FAILED_ABORTED_BY_APP;
            case 30:
                return FILE_NOT_FOUND;
            case 40:
                return LC_MESSAGE_QUEUE_FULL;
            case 50:
                return LC_SERVICE0_QUEUE_FULL;
            default:
                return GENERAL_ERROR;
        }
    }
}
