package com.telmerex.mobile.sdk.api.types;

/**
 * Why an operation failed: the kind of error, its code (an SdkError value for SDK errors, the
 * backend's or HTTP code otherwise) and a description.
 */
public interface SdkErrorReason {

    enum Type {
        OK,
        SDK_ERROR,
        BACKEND_ERROR,
        HTTP_ERROR
    }

    enum SdkError {
        OK(0),
        GENERAL_ERROR(1),
        WRONG_PARAMETER(2),
        NOT_STARTED(3),
        SDK_NOT_REGISTERED(4),
        NEON_FILE_NOT_FOUND(5),
        NEON_FILE_IN_WRONG_STATE(6),
        READER_FOUND_REPORT_INVALID(7),
        RF_INTERFACE_NOT_REGISTERED(8),
        RF_INTERFACE_NOT_ACTIVE(9),
        RF_INTERFACE_NOT_HW_ENABLED(10),
        RF_INTERFACE_OVERLOAD(11),
        CONNECTION_FAILED_TIMEOUT(12),
        CONNECTION_FAILED_ABORTED_BY_APP(13),
        LC_MESSAGE_QUEUE_FULL(14),
        LC_MESSAGE_QUEUE_FOR_BACKEND_FULL(15),
        PASSWORD_QUEUE_FULL(16),
        DEVICE_STORAGE_FULL(17),
        BACKEND_COMMUNICATION_ERROR(18),
        BACKEND_CONFIGURATION_ERROR(19);

        private final int value;

        SdkError(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** The error with this code; an unknown code reads as GENERAL_ERROR. */
        public static SdkError fromInt(int value) {
            for (SdkError error : values()) {
                if (error.value == value) {
                    return error;
                }
            }
            return GENERAL_ERROR;
        }
    }

    int getErrorCode();

    String getErrorDescription();

    Type getReasonType();

    SdkError getSdkErrorCode();
}
