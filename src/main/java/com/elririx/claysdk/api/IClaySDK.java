package com.elririx.claysdk.api;

import com.elririx.claysdk.api.error.ClayException;

/**
 * The Clay SDK as ClaySDK.init returns it (Java, so that Kotlin callers read getPublicKey as the
 * property publicKey).
 */
public interface IClaySDK {
    String getPublicKey() throws ClayException;

    void sendDigitalKey(String key, IDigitalKeyCallback callback) throws ClayException;

    void initializeHCEService(String key, IDigitalKeyCallback callback) throws ClayException;
}
