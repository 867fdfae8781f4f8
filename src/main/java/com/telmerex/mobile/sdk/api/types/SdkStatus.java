package com.telmerex.mobile.sdk.api.types;

/**
 * The outcome of an SDK operation: success, or the reason it failed.
 */
public interface SdkStatus {

    boolean isSuccess();

    SdkError getError();

    SdkErrorReason getReason();
}
