/*
 * Removes one key's entry from the EncryptedPrefsStore repository, throwing
 * UninitializedPropertyAccessException when getRepository returns null.
 */
package com.selbevia.origo.analytics.data.sds.common

import kotlinx.coroutines.CoroutineScope

/**
 * The key is fixed at construction and passed unchanged to deleteByKey.
 */
class InsertRecordCoroutine(private val key:String) {

    suspend fun runSuspend(scope: CoroutineScope) {
        (EncryptedPrefsStore.getRepository()
            ?: throw UninitializedPropertyAccessException("lateinit property  has not been initialized"))
            .deleteByKey(key)
    }
}
