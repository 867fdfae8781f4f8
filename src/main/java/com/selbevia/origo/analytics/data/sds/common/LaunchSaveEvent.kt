package com.selbevia.origo.analytics.data.sds.common

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

// Stores the event in the repository from a separate child coroutine.
fun CoroutineScope.launchSaveEvent(
    key: String,
    value: Any?,
    timestamp: Long,
    extra: String
): Job = launch {
        EncryptedPrefsStore.repository.storeEntity(
            key,
            value,
            timestamp,
            extra
        )
    }
