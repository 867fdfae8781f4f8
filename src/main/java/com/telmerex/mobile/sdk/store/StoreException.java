/*
 * Checked exception that PluginManager throws for its own failures and wraps lower-level errors
 * in, carrying a message, a cause or both.
 */
package com.telmerex.mobile.sdk.store;

public class StoreException extends Exception {
    public StoreException(String message) {
        super(message);
    }

    public StoreException(String message, Throwable e) {
        super(message, e);
    }

    public StoreException(Throwable cause) {
        super(cause);
    }
}
