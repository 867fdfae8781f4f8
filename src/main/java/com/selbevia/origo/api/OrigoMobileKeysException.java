package com.selbevia.origo.api;

import com.assaabloy.mobilekeys.api.MobileKeysException;

public class OrigoMobileKeysException extends Exception {
    private final OrigoMobileKeysApiErrorCode errorCode;

    public OrigoMobileKeysException(MobileKeysException cause) {
        super(cause.getMessage(), cause);
        this.errorCode = OrigoMobileKeysApiErrorCode.of(cause.getErrorCode());
    }

    public OrigoMobileKeysException(OrigoMobileKeysApiErrorCode errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public OrigoMobileKeysApiErrorCode getErrorCode() {
        return errorCode;
    }

    public String getCauseMessage() {
        return getCause() instanceof MobileKeysException
                ? ((MobileKeysException) getCause()).getCauseMessage()
                : errorCode + ": " + getMessage();
    }
}
