/*
 * Gathers a chain of IOExceptions from repeated attempts into one unchecked exception. The
 * constructor keeps the first failure as the cause. Each later failure passed to
 * addSuppressedFailure gets the previously held exception attached as suppressed and then replaces
 * it, so getFirstException returns the latest failure carrying the earlier ones.
 */
package com.telmerex.mobile.sdk.connection2;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class CompositeIOException extends RuntimeException {

    public IOException firstException;

    public static final Method ADD_SUPPRESSED_METHOD;

    public CompositeIOException(IOException firstException) {
        super(firstException);
        this.firstException = firstException;
    }

    public IOException getFirstException() {
        return firstException;
    }

    public void addSuppressedFailure(IOException failureException) {
        if (ADD_SUPPRESSED_METHOD != null) {
            try {
                // Reflection failures are swallowed, so recording a failure never throws.
                ADD_SUPPRESSED_METHOD.invoke(failureException, firstException);
            }
            catch (InvocationTargetException | IllegalAccessException ignored) {
            }
        }
        // Runs even when the suppressed link could not be attached. Example: after A and then B,
        // the field holds B, with A suppressed on B and A still the cause.
        firstException = failureException;
    }

    // Resolved reflectively; stays null when unavailable.
    static {
        Method method = null;
        try {
            method = Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class);
        }
        catch (Exception ignored) {
        }
        ADD_SUPPRESSED_METHOD = method;
    }
}
