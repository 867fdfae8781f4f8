package com.selbevia.origo.api;

import java.util.List;

/** The endpoint's keys and transactions (OrigoMobileKeysImpl). */
public interface OrigoMobileKeys {
    void applicationStartup(OrigoMobileKeysCallback callback, OrigoApplicationProperty... applicationProperties);

    void endpointSetup(OrigoMobileKeysCallback callback, String invitationCode, OrigoApplicationProperty... applicationProperties);

    void endpointUpdate(OrigoMobileKeysProgressCallback progressCallback);

    boolean isEndpointSetupComplete() throws OrigoMobileKeysException;

    List<OrigoMobileKey> listMobileKeys() throws OrigoMobileKeysException;

    void unregisterEndpoint(OrigoMobileKeysProgressCallback progressCallback);

    /** Where a provisioned credential goes. */
    enum Target {
        DEFAULT,
        SEOS_SDK,
        GOOGLE_WALLET,
        OIP
    }
}
