/*
 * Carries an Origo API error code for SDK failures, either mapped from a wrapped device exception
 * or given directly, optionally with a secured-storage code.
 */
package com.selbevia.origo.api;

import com.assaabloy.mobilekeys.api.MobileKeysException;
import com.selbevia.origo.api.sds.OrigoSecuredStorageErrorCode;

public class OrigoMobileKeysException extends Exception {
    private final OrigoMobileKeysApiErrorCode errorCode;
    private OrigoSecuredStorageErrorCode securedStorageErrorCode;

    public OrigoMobileKeysException(MobileKeysException cause) {
        super(cause.getMessage(), cause);
        this.errorCode = OrigoMobileKeysApiErrorCode.of(cause.getErrorCode());
    }

    public OrigoMobileKeysException(OrigoMobileKeysApiErrorCode errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public OrigoMobileKeysException(OrigoSecuredStorageErrorCode securedStorageErrorCode, String message) {
        // Secured-storage failures always carry INTERNAL_ERROR as their API code.
        this(OrigoMobileKeysApiErrorCode.INTERNAL_ERROR, message);
        this.securedStorageErrorCode = securedStorageErrorCode;
    }

    public OrigoMobileKeysApiErrorCode getErrorCode() {
        return errorCode;
    }

    public String getCauseMessage() {
        // A wrapped device exception supplies its own cause message. Otherwise the storage code,
        // if set, or else the API code prefixes the message; for example, ENDPOINT_NOT_SETUP with
        // "no endpoint" gives "ENDPOINT_NOT_SETUP: no endpoint".
        return getCause() instanceof MobileKeysException
                ? ((MobileKeysException) getCause()).getCauseMessage()
                : (securedStorageErrorCode != null ? securedStorageErrorCode : errorCode) + ": " + getMessage();
    }
}
