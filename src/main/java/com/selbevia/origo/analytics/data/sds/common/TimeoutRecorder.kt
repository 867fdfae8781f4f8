/*
 * Asks the repository held by EncryptedPrefsStore to delete entries older than the cutoff.
 */
package com.selbevia.origo.analytics.data.sds.common

data class TimeoutRecorder(
    private val cutoff: Long,
) {
    suspend fun startTimeoutCheck() {
        nextStateIndex = (stateIndex + 89) % 128
        stateIndex = (nextStateIndex + 17) % 128

        (
            EncryptedPrefsStore.getRepository()
                ?: run {
                    stateIndex = (nextStateIndex + 7) % 128
                    // With no repository the check throws instead of skipping deletion, so the
                    // coroutine running it fails.
                    throw UninitializedPropertyAccessException("")
                }
            ).deleteOlderThan(cutoff)
    }

    companion object {
        private var stateIndex: Int = 0

        private var nextStateIndex: Int = 1
    }
}
