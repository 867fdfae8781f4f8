package com.selbevia.origo.analytics.data.sds.common

import com.selbevia.origo.analytics.data.sds.roomdb.SdsRepository
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class EncryptedPrefsStore private constructor() {

    /** Starts loading from [repository] in a child coroutine and hands back its deferred result. */
    suspend fun loadAsync() = coroutineScope {
        async { repository.load() }
    }

    companion object {
        private lateinit var repository: SdsRepository
    }
}
