package com.selbevia.origo.analytics.data.sds.common

/**
 * Runs the repository call for the given keys on a coroutine.
 */
class SdsFlushCoroutine(private val keys: List<String>) {

    suspend fun runSuspended() {
        EncryptedPrefsStore.repository.deleteByKeys(keys)
    }
}
