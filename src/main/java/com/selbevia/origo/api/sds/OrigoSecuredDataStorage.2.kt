/*
 * Wraps an SdsEntityStore opened on the app's database file, built by one of two init overloads
 * from either a raw key or an SdsKeyParam. init must run before any other call, because the store
 * field is lateinit. readAll streams the records stored under a key and decrypts each one. clear
 * and removeAll delete records while holding this object's lock, and block the caller until the
 * delete finishes.
 */
package com.selbevia.origo.api.sds

import android.content.Context
import com.selbevia.origo.api.sds.internal.SdsEntityStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking

@VisibleForHostApp
object OrigoSecuredDataStorage {

    val TAG: String = this::class.java.simpleName

    /**
     * The record type passed on every store call, so all reads and deletes are limited to these
     * records.
     */
    internal const val TYPE_PREFERENCES = 1

    internal const val DECRYPT_ERROR = "Error while decrypting data"
    private lateinit var origoSdsDataRepository: SdsEntityStore

    @VisibleForHostApp
    fun init(context: Context?, dbKey: ByteArray) {
        // This only logs; a null context still reaches context!! below and throws
        // NullPointerException.
        if (context == null) {
            logger.e(TAG, "Error while init $TAG, context==null".message())
        }
        // An empty key is logged but still handed to the store.
        if (dbKey.isEmpty()) {
            logger.e(TAG, "Error while init $TAG, dbKey is empty".message())
        }
        origoSdsDataRepository = SdsEntityStore(context!!.applicationContext
            .getDatabasePath(VisibleDatabase.DATABASE_NAME),
            dbKey)
    }

    @VisibleForHostApp
    fun init(context: Context?, encryptedKey: SdsKeyParam) {
        if (context == null) {
            logger.e(TAG, "Error while init $TAG, context==null".message())
        }
        origoSdsDataRepository = SdsEntityStore(context!!.applicationContext
            .getDatabasePath(VisibleDatabase.DATABASE_NAME),
            encryptedKey)
    }

    @VisibleForHostApp
    fun readAll(key: String): Flow<ByteArray?> {
        logger.i(TAG, "Read all data for key=$key".message())
        // Loading runs on Dispatchers.Default, and each emitted record is mapped to its decrypted
        // bytes.
        return origoSdsDataRepository?.loadAll(TYPE_PREFERENCES, key)
            ?.flowOn(Dispatchers.Default)
            ?.map {
                val decrypted = origoSdsDataRepository?.decrypt(
                    it?.encryptedValue ?: byteArrayOf())
                if (decrypted.isNullOrEmpty()) {
                    logger.e(TAG, "$DECRYPT_ERROR, key=${key}".message())
                }
                // A null decrypt result becomes an empty array, so the flow emits empty bytes
                // rather than null.
                return@map it.copy(encryptedValue = decrypted ?: byteArrayOf()).encryptedValue
            } ?: flowOf(null)
    }

    @VisibleForHostApp
    fun clear(key: String) {
        logger.i(TAG, "Remove all records for key=$key".message())
        // The lock on this object serializes clear and removeAll.
        synchronized(this) {
            // The repository call suspends, so it is run to completion here
            runBlocking {
                origoSdsDataRepository.removeAll(TYPE_PREFERENCES, key = key)
            }
        }
    }

    @VisibleForHostApp
    fun removeAll() {
        logger.i(TAG, "Remove all records".message())
        synchronized(this) {
            runBlocking {
                // With no key given, every record of this type is removed.
                origoSdsDataRepository.removeAll(TYPE_PREFERENCES)
            }
        }
    }
}
