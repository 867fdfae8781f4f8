package com.elririx.claysdk.api.error

/**
 * Error codes for [ClayException]
 */
enum class ClayErrorCode (val value: Int) {

    // region JustinException Error Codes
    /**
     * Connection general.
     */
    CONNECTION_GENERAL(400),

    /**
     * Process already running.
     */
    PROCESS_ALREADY_RUNNING(401),

    /**
     * Incorrect digital key data.
     */
    INCORRECT_DIGITAL_KEY_DATA(402),

    /**
     * Bluetooth not supported.
     */
    BLUETOOTH_NOT_SUPPORTED(403),

    /**
     * Bluetooth feature not enabled.
     */
    BLUETOOTH_FEATURE_NOT_ENABLED(404),

    /**
     * Bluetooth feature not initialized.
     */
    BLUETOOTH_FEATURE_NOT_INITIALIZED(405),

    /**
     * Disconnected from gatt server.
     */
    DISCONNECTED_GATT_SERVER(406),

    /**
     * Operation cancelled.
     */
    OPERATION_CANCELLED(407),

    /**
     * No services found.
     */
    NO_SERVICES_FOUND(409),

    /**
     * Timeout reached.
     */
    TIMEOUT_REACHED(410),

    /**
     * Invalid service or characteristics.
     */
    INVALID_SERVICE_CHARACTERISTICS(411),

    /**
     * Invalid protocol version.
     */
    INVALID_PROTOCOL_VERSION(412),

    /**
     * Invalid data received.
     */
    INVALID_DATA_RECEIVED(413),

    /**
     * Authentication failed.
     */
    AUTHENTICATION_FAILED(414),

    /**
     * Bluetooth not authorized.
     */
    BLUETOOTH_NOT_AUTHORIZED(415),

    /**
     * Bluetooth scanning.
     */
    BLUETOOTH_SCANNING(416),

    /**
     * Bluetooth service not found.
     */
    BLUETOOTH_SERVICE_NOT_FOUND(500),

    /**
     * Coarse location permission denied.
     */
    COARSE_LOCATION_PERMISSION_DENIED(501),

    /**
     * Coarse location not enabled.
     */
    COARSE_LOCATION_NOT_ENABLED(502),

    /**
     * Hce feature not available.
     */
    HCE_FEATURE_NOT_AVAILABLE(503),

    /**
     * Fine location permission denied.
     */
    FINE_LOCATION_PERMISSION_DENIED(504),

    /**
     * Fine location not enabled.
     */
    FINE_LOCATION_NOT_ENABLED(505),

    /**
     * Bluetooth scan not enabled.
     */
    BLUETOOTH_SCAN_NOT_ENABLED(506),

    /**
     * Bluetooth connect not enabled.
     */
    BLUETOOTH_CONNECT_NOT_ENABLED(507),
    // endregion

    // region ClayException Error Codes
    /**
     * An error has occurred error code.
     */
    INTERNAL_ERROR(999),

    /**
     * API Public Key isn't a valid Public Key
     */
    INVALID_API_PUBLIC_KEY(1000),

    /**
     * API Public Key is empty.
     */
    EMPTY_API_PUBLIC_KEY(1001),

    /**
     * API Private Key is invalid.
     */
    INVALID_PRIVATE_KEY(1002),

    /**
     * API Private Key is null.
     */
    PRIVATE_KEY_IS_NULL(1003),

    /**
     * API Private Key is empty.
     */
    PRIVATE_KEY_IS_EMPTY(1004),

    /**
     * BASE-64 encoding is invalid.
     */
    INVALID_BASE64_DIGITAL_KEY(1005),

    /**
     * Invalid Digital Key.
     */
    INVALID_DIGITAL_KEY(1006),

    /**
     * Digital Key decryption error.
     */
    DIGITAL_KEY_DECRYPT_FAILED(1007),

    /**
     * Justin BLE couldn't be initialized. Please check if you're using all the necessary permissions
     */
    JUSTIN_BLE_INITIALIZATION(1008);
    // endregion

    companion object {
        /**
         * Maps a numeric code, such as a JustinException errorCode, back to its entry. A value
         * with no entry, e.g. 408 or 0, returns INTERNAL_ERROR rather than throwing, so the result
         * is never null.
         */
        fun forInt(errorCode: Int): ClayErrorCode {
            // Values are unique across the enum, so the first match is the only match.
            return values().find { it.value == errorCode } ?: INTERNAL_ERROR
        }

        /**
         * Text exists only for the Clay codes 999 to 1008. Every Justin code from 400 to 507
         * returns an empty string.
         */
        fun message(errorCode: ClayErrorCode): String {
            // A Clay code added to the enum without a branch here falls to else and also gets an
            // empty message.
            return when (errorCode) {
                INTERNAL_ERROR -> "An internal error has occurred."
                INVALID_API_PUBLIC_KEY -> "API Public Key is invalid."
                EMPTY_API_PUBLIC_KEY -> "API Public Key is empty."
                INVALID_PRIVATE_KEY -> "API Private Key is invalid."
                PRIVATE_KEY_IS_NULL -> "API Private Key is null."
                PRIVATE_KEY_IS_EMPTY -> "API Private Key is empty."
                INVALID_BASE64_DIGITAL_KEY -> "BASE-64 encoding is invalid."
                INVALID_DIGITAL_KEY -> "Invalid Digital Key."
                DIGITAL_KEY_DECRYPT_FAILED -> "Digital Key decryption error"
                JUSTIN_BLE_INITIALIZATION -> "Justin BLE couldn't be initialized. Please check if you're using all the necessary permissions"
                else -> ""
            }
        }
    }
}
