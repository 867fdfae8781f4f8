package com.selbevia.origo.analytics.event.upload

import com.selbevia.origo.analytics.data.sds.common.EncryptedPrefsStore
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the stored count and hands it to the tracker.
 */
class TickCollector(
    private val tracker: MelEventTracker,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val count = EncryptedPrefsStore.loadCount()
        tracker.countHolder.update(count)
    }
}
