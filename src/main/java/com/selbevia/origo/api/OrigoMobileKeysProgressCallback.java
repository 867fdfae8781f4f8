/*
 * Extends the transaction callback with the steps reported while a transaction runs.
 */
package com.selbevia.origo.api;

public interface OrigoMobileKeysProgressCallback extends OrigoMobileKeysCallback {
    void handleMobileKeysTransactionProgress(OrigoProgressEvent origoProgressEvent);
}
