/*
 * Deletes every stored entry through the EncryptedPrefsStore repository, throwing
 * UninitializedPropertyAccessException when getRepository returns null.
 */
package com.selbevia.origo.analytics.data.sds.common

class FlushCoroutine() {

    suspend fun runSuspend() {
        (EncryptedPrefsStore.getRepository()
            ?: throw UninitializedPropertyAccessException("lateinit property  has not been initialized"))
            .deleteAll()
    }
}
