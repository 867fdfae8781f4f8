/*
 * Enumerates the analytics SDK's outcome codes, each carrying a fixed human-readable message.
 * ALL_OK means success; the next group names a setting that is blank or outside a stated range;
 * the last group names a runtime condition or step that failed.
 */
package com.selbevia.origo.analytics.error

/**
 * Mel SDK Analytics error codes
 * @property message The error message.
 */
enum class MelErrorCode(val message: String) {
    ALL_OK("No error"),
    MEL_INVALID_APP_ID("The application id is blank"),
    MEL_INVALID_API_KEY("The API key is blank"),
    MEL_INVALID_INVITATION_CODE("The invitation code is blank"),
    /**
     * The ranges are message text only; no constant here checks a value against them.
     */
    MEL_INVALID_BATCH_LIMIT("The batch size must be between 1 and 50"),
    MEL_INVALID_RETRY_LIMIT("The API retry count must be between 0 and 5"),
    MEL_INVALID_BATCH_SYNC_INTERVAL("The batch sync interval must be between one second and one hour"),
    MEL_INVALID_DATA_STORAGE_LIMIT("The data storage limit must be between 1 and 1000"),
    MEL_INVALID_DATA_STORAGE_TIME_LIMIT("The data storage time limit must be between one second and 372 days"),
    MEL_DATA_STORAGE_LIMIT_REACHED("The data storage limit is reached"),
    MEL_NETWORK_NOT_AVAILABLE("The network is not available"),
    MEL_LOGIN_FAILED("Login failed"),
    MEL_REGISTRATION_FAILED("Registration failed"),
    MEL_EVENTS_SYNC_FAILED("Events sync failed")
}
