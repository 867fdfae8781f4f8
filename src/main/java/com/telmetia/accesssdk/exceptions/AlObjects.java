package com.telmetia.accesssdk.exceptions;

/** Null checks of the access SDK. */
public final class AlObjects {
    private AlObjects() {
    }

    public static <T> T requireNonNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
