package com.telmerex.mobile.sdk.api.types;

/**
 * How the user confirms a registration that the backend initiated.
 */
public enum LcConfirmationMethod {
    NONE
}
