/*
 * Wraps a shared SdsRepository so its loads come back as coroutine Deferred values. LookupAsync
 * runs loadEntities with a fixed count in a scope the caller passes in. Every path reads the
 * repository from the companion, which must be assigned first.
 */
package com.selbevia.origo.analytics.data.sds.common

import com.selbevia.origo.analytics.data.SdsEntityBundle
import com.selbevia.origo.analytics.data.sds.roomdb.SdsRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class EncryptedPrefsStore private constructor() {

    /** Starts loading from [sdsRepository] in a child coroutine and hands back its deferred result. */
    suspend fun loadAsync() = coroutineScope {
        async { sdsRepository.load() }
    }

    companion object {
        /**
         * Shared by all instances; reading it before assignment throws
         * UninitializedPropertyAccessException.
         */
        lateinit var sdsRepository: SdsRepository

        fun getRepository(): SdsRepository {
            return sdsRepository
        }
    }

    inner class LookupAsync(private val count: Int) {
        fun lookup(scope: CoroutineScope): Deferred<SdsEntityBundle?> {
            // The Deferred is a child of the caller's scope, so cancelling that scope cancels the
            // lookup.
            return scope.async {
                LookupCoroutine(count).awaitRecord(this)
            }
        }

        private inner class LookupCoroutine(private val count: Int) {
            suspend fun awaitRecord(scope: CoroutineScope): SdsEntityBundle? {
                return getRepository().loadEntities(count)
            }
        }
    }
}
