/*
 * Checked exception that only wraps another throwable as its cause.
 */
package com.telmerex.mobile.sdk.core2;

public class WrapperException extends Exception {
    public WrapperException(Throwable th) {
        super(th);
    }
}
