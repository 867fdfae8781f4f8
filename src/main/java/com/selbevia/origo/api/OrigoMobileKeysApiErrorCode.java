package com.selbevia.origo.api;

import com.assaabloy.mobilekeys.api.MobileKeysApiErrorCode;

public enum OrigoMobileKeysApiErrorCode {
    INVALID_INVITATION_CODE,
    ENDPOINT_NOT_SETUP,
    SDK_NOT_INITIALIZED,
    INTERNAL_ERROR,
    ORIGO_ENVIRONMENT_MISMATCH_ERROR;

    static OrigoMobileKeysApiErrorCode of(MobileKeysApiErrorCode code) {
        return code == null ? INTERNAL_ERROR : valueOf(code.name());
    }
}
