/*
 * Maps each SDK error to a fixed "group-number" code and one English text, and turns it into an
 * OpenpathError through toError. The code string is what tells the errors apart, since several
 * constants share a text: 1-109 and 3-106 both read "user is suspended". message and
 * localizedMessage ignore the Context and return the same stored text, so an OpenpathError built
 * here carries that text twice.
 */
package com.norvevik.mobileaccesscore;

import android.content.Context;

/**
 * Errors the SDK reports, as "group-number" codes: 1 token validation and provisioning, 2 the user's
 * data, 3 sync and feedback calls, 4 calls made before the foreground service is bound, 5 hardware.
 */
public enum ErrorCode {
    TOKEN_VALIDATION_TOKEN_INVALID_ERROR("1-101", "setup token is invalid"),
    TOKEN_VALIDATION_TOKEN_INVALID_JSON_EXCEPTION_ERROR("1-102", "setup token response could not be parsed"),
    TOKEN_VALIDATION_HELIUM_API_ERROR("1-103", "setup token validation failed"),
    TOKEN_VALIDATION_JSON_EXCEPTION_ERROR("1-104", "setup token validation response could not be parsed"),
    TOKEN_VALIDATION_NETWORK_CALL_ERROR("1-105", "setup token validation could not reach the server"),
    TOKEN_PARSING_ERROR("1-106", "setup token could not be parsed"),
    SETUP_MOBILE_TOKENS_HELIUM_API_ERROR("1-107", "mobile credential setup failed"),
    SETUP_MOBILE_TOKENS_HELIUM_API_JSON_EXCEPTION_ERROR("1-108", "mobile credential setup response could not be parsed"),
    SETUP_MOBILE_TOKENS_HELIUM_API_USER_STATUS_SUSPENDED_ERROR("1-109", "user is suspended"),
    SETUP_MOBILE_TOKENS_NETWORK_CALL_ERROR("1-110", "mobile credential setup could not reach the server"),
    GENERATE_CERTIFICATE_ERROR("1-111", "certificate could not be generated"),

    USER_SWITCH_USER_NOT_FOUND_ERROR("2-101", "user is not provisioned on this device"),
    CLEAR_USER_DATA_ERROR("2-102", "user data could not be cleared"),
    SAVING_USER_DATA_COMBINED_ERROR("2-103", "user data could not be saved"),
    SAVING_USER_DATA_JSON_EXCEPTION_ERROR("2-104", "user data could not be written"),
    UNPROVISION_MOBILE_GENERAL_ERROR("2-105", "user could not be unprovisioned"),
    UNPROVISION_MOBILE_HELIUM_API_ERROR("2-106", "unprovisioning failed on the server"),

    SYNC_MOBILE_COMBINED_ERROR("3-101", "sync failed"),
    /**
     * The only text with a %s placeholder; nothing in this enum fills it in, so message,
     * localizedMessage and toError return it with the placeholder as written.
     */
    SYNC_MOBILE_HELIUM_API_ERROR("3-102", "%s could not sync with the server"),
    SYNC_MOBILE_HELIUM_API_CREDENTIAL_NOT_FOUND_ERROR("3-103", "mobile credential was not found"),
    SYNC_MOBILE_HELIUM_API_RE_PROVISION_ERROR("3-104", "mobile credential must be provisioned again"),
    SYNC_MOBILE_HELIUM_API_USER_HARD_DELETED_ERROR("3-105", "user was deleted"),
    SYNC_MOBILE_HELIUM_API_USER_STATUS_SUSPENDED_ERROR("3-106", "user is suspended"),
    SYNC_MOBILE_JSON_EXCEPTION_ERROR("3-107", "sync response could not be parsed"),
    SYNC_MOBILE_NETWORK_CALL_ERROR("3-108", "sync could not reach the server"),
    SYNC_MOBILE_PACKAGE_NAME_NOT_FOUND_ERROR("3-109", "app package name was not found"),
    SEND_FEEDBACK_COMBINED_ERROR("3-110", "feedback could not be sent"),
    SEND_FEEDBACK_HELIUM_API_ERROR("3-111", "feedback was refused by the server"),
    SEND_FEEDBACK_NETWORK_CALL_ERROR("3-112", "feedback could not reach the server"),

    /**
     * Group 4 codes name the call that was made while the service was unbound, such as 4-103 for a
     * sync.
     */
    SWITCH_USER_FOREGROUND_SERVICE_NOT_BOUND_ERROR("4-101", "switch user: foreground service not bound"),
    PROVISIONING_FOREGROUND_SERVICE_NOT_BOUND_ERROR("4-102", "provision: foreground service not bound"),
    SYNC_MOBILE_FOREGROUND_SERVICE_NOT_BOUND_ERROR("4-103", "sync: foreground service not bound"),
    SEND_FEEDBACK_FOREGROUND_SERVICE_NOT_BOUND_ERROR("4-104", "feedback: foreground service not bound"),
    SDK_VERSION_FOREGROUND_SERVICE_NOT_BOUND_ERROR("4-105", "sdk version: foreground service not bound"),

    BLE_SCAN_ERROR("5-101", "bluetooth scan failed"),
    BLE_RESTART_ERROR("5-102", "bluetooth could not be restarted"),
    HARDWARE_SERVICE_NFC_ERROR("5-103", "nfc is not available");

    private final String code;
    private final String message;

    ErrorCode(String code, String message) {
        this.code = code;
        this.message = message;
    }

    public String code() {
        return code;
    }

    /**
     * The Context is not read; the result is the text given to the constructor.
     */
    public String message(Context context) {
        return message;
    }

    public String localizedMessage(Context context) {
        return message;
    }

    /**
     * Returns true for each constant, and no constant overrides it.
     */
    public boolean isPublic() {
        return true;
    }

    /**
     * Builds the error from this constant's code and text and keeps the given exception as its
     * cause. A null exception gives an error without one, and OpenpathError.toBundle then leaves
     * out the "exception" key.
     */
    public OpenpathError toError(Context context, Exception exception) {
        return new OpenpathError(code, message(context), localizedMessage(context), exception);
    }
}
