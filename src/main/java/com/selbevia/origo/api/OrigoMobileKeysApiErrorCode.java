/*
 * Lists Origo's API error codes and provides mappers from device SDK codes and from the HTTP
 * statuses of provider calls, where a null result means success.
 */
package com.selbevia.origo.api;

import com.assaabloy.mobilekeys.api.MobileKeysApiErrorCode;

public enum OrigoMobileKeysApiErrorCode {
    INVALID_INVITATION_CODE,
    ENDPOINT_NOT_SETUP,
    SDK_NOT_INITIALIZED,
    INTERNAL_ERROR,
    ORIGO_ENVIRONMENT_MISMATCH_ERROR;

    static OrigoMobileKeysApiErrorCode of(MobileKeysApiErrorCode code) {
        // Matches by constant name, so a device code with no same-named constant here makes
        // valueOf throw IllegalArgumentException; null becomes INTERNAL_ERROR.
        return code == null ? INTERNAL_ERROR : valueOf(code.name());
    }

    // Error code for an HTTP status of the provider calls: none for a 2xx status.
    private static OrigoMobileKeysApiErrorCode forHttpStatus(int statusCode) {
        return statusCode >= 200 && statusCode < 300 ? null : INTERNAL_ERROR;
    }

    public static OrigoMobileKeysApiErrorCode origoApiErrorCodeForRedeemIssuanceToken(int statusCode) {
        // For example, 404 gives INVALID_INVITATION_CODE, 201 gives null and 500 gives
        // INTERNAL_ERROR.
        return statusCode == 400 || statusCode == 404 ? INVALID_INVITATION_CODE : forHttpStatus(statusCode);
    }

    public static OrigoMobileKeysApiErrorCode origoApiErrorCodeForReaderPSNs(int statusCode) {
        return forHttpStatus(statusCode);
    }

    public static OrigoMobileKeysApiErrorCode origoApiErrorCodeForIsAppNameValid(int statusCode) {
        return forHttpStatus(statusCode);
    }
}
