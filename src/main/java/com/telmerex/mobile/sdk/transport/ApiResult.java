/*
 * Holds either a successful value or the exception that stopped it; hasValue only checks the value
 * for null, whatever the error holds.
 */
package com.telmerex.mobile.sdk.transport;

public class ApiResult<T> {
    public T value;
    public Exception error;

    public ApiResult(T value) {
        this.value = value;
    }

    public ApiResult(Exception error) {
        this.error = error;
    }

    public T getValue() {
        return value;
    }

    public boolean hasValue() {
        return value != null;
    }

    public Exception getError() {
        return error;
    }
}
