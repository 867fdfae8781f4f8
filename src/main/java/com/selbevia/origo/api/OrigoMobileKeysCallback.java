/*
 * Receives one transaction's end: completion, or failure carrying an OrigoMobileKeysException.
 */
package com.selbevia.origo.api;

public interface OrigoMobileKeysCallback {
    void handleMobileKeysTransactionCompleted();

    void handleMobileKeysTransactionFailed(OrigoMobileKeysException origoMobileKeysException);
}
