package com.dallanex.dormakabaSDK.utility;

import org.jetbrains.annotations.NotNull;

/**
 * This file containing error message and if any changes will be there it will be one place for change instead to search everywhere
 */
public final class OFSErrorMessage {

    /**
     * The embedded \n breaks put each option on its own line, so the display must keep newlines.
     */
    public static final @NotNull String SYNC_INITIAL_BACKEND_FAIL_MESSAGE = "An error occurred while preparing your key. Please try again after\n" +
            "1. Closing the app completely and reopening it " +
            "\nOR \n" +
            "2. Refreshing the reader list by going to Account > Settings > Update Readers";
    /**
     * The "15 minutes" is literal text. Keep it in step with
     * MINIMUM_TIME_INTERVAL_BETWEEN_KEY_GENERATION by hand.
     */
    public static final @NotNull String CREDENTIAL_REGISTRATION_FAILED_MESSAGE = "An error occurred while preparing your key. Please try again after 15 minutes or refresh the reader list at Account > Settings > Update Readers.";
    public static final @NotNull OFSErrorMessage INSTANCE = new OFSErrorMessage();
}
