package com.selbevia.origo.analytics.event.upload

import com.selbevia.origo.analytics.data.sds.common.EncryptedPrefsStore
import kotlinx.coroutines.CoroutineScope

/**
 * Runs the store's flush; its result is not used.
 */
class FlushJob : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        EncryptedPrefsStore.flush()
    }
}
