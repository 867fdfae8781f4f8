package com.selbevia.origo;

import com.selbevia.origo.api.OrigoMobileKeys;
import com.selbevia.origo.api.OrigoMobileKeysException;
import com.selbevia.origo.api.OrigoReaderConnectionController;
import com.selbevia.origo.api.ble.OrigoScanConfiguration;

public interface OrigoKeysApiFacade {
    OrigoMobileKeys getMobileKeys();

    OrigoReaderConnectionController getReaderConnectionController();

    OrigoScanConfiguration getOrigoScanConfiguration();

    default boolean isEndpointSetUpComplete() throws OrigoMobileKeysException {
        OrigoMobileKeys mobileKeys = getMobileKeys();
        return mobileKeys != null && mobileKeys.isEndpointSetupComplete();
    }

    default void endpointNotPersonalized() {
    }

    default void onStartUpComplete() throws OrigoMobileKeysException {
    }

    default void onEndpointSetUpComplete() {
    }

    interface ScanConfigCallback {
        void onScanConfigRetrieved(OrigoScanConfiguration origoScanConfiguration);
    }
}
