/*
 * Stores per-user entities as Gson JSON that a reflectively created codec encodes, keyed by a
 * digest of the type string, and reads them back decoded. saveEntity encodes before
 * dao.insertEntities, and loadAll decodes each row from dao.getSdsDataLimited. Reflective members
 * are looked up once and then reused from AnalyticsHelper.memberCache under fixed keys.
 */
package com.selbevia.origo.api.sds.internal

import com.google.gson.Gson
import com.selbevia.origo.analytics.cache.AnalyticsHelper
import com.selbevia.origo.encoding.StringCrypto
import java.lang.reflect.Constructor
import java.lang.reflect.Method

internal class SdsEntityStore(private val dao: OrigoSdsDao) {

    // Codec created through a cached reflective lookup; it transforms stored and loaded payloads
    private val codec: Any = try {
        val cache = AnalyticsHelper.memberCache
        var constructor = cache[2057519477]
        // The lookup runs only on a cache miss; later stores reuse the cached constructor.
        if (constructor == null) {
            constructor = (AnalyticsHelper.loadClass(42974.toChar(), 38, 66) as Class<*>).getDeclaredConstructor()
            cache[2057519477] = constructor
        }
        (constructor as Constructor<*>).newInstance()
    } catch (e: Throwable) {
        // Rethrows the wrapped cause, such as the target exception of an
        // InvocationTargetException, or the throwable itself when it has none.
        throw e.cause ?: e
    }

    suspend fun insert(userId: Int, type: String) {
        // Passes the user id and the type digest to deleteOldestLimited; no row is written here.
        dao.deleteOldestLimited(userId, StringCrypto.digestHex(type))
    }

    suspend fun saveEntity(userId: Long, data: Any, type: String) {
        val json = Gson().toJson(data)
        // Encode the JSON payload with the codec before storing it
        val encoded = try {
            val cache = AnalyticsHelper.memberCache
            var method = cache[-1587173960]
            if (method == null) {
                method = (AnalyticsHelper.loadClass(42974.toChar(), 38, 66) as Class<*>)
                    .getMethod("", String::class.java)
                cache[-1587173960] = method
            }
            (method as Method).invoke(codec, json) as String
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // Each row holds the encoded JSON and the type digest, never the raw type string.
        dao.insertEntities(
            arrayOf(OrigoSdsEntity(userId, encoded, StringCrypto.digestHex(type)))
        )
    }

    suspend fun loadAll(userId: Int, type: String): List<String> {
        val result = ArrayList<Any?>()
        // Rows come back in the DAO's order and are decoded one by one; an empty result yields an
        // empty list.
        for (row in dao.getSdsDataLimited(userId, StringCrypto.digestHex(type))) {
            // Decode each stored row with the codec
            val decoded = try {
                val cache = AnalyticsHelper.memberCache
                var method = cache[-953121221]
                if (method == null) {
                    method = (AnalyticsHelper.loadClass(42974.toChar(), 38, 66) as Class<*>)
                        .getMethod("", String::class.java)
                    cache[-953121221] = method
                }
                (method as Method).invoke(codec, row)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            result.add(decoded)
        }
        // Unchecked cast; the elements are whatever the codec call returned.
        @Suppress("UNCHECKED_CAST")
        return result as List<String>
    }

    suspend fun query(type: String): List<String> {
        // Rows are returned as stored, without passing through the codec.
        return dao.getSdsData(StringCrypto.digestHex(type))
    }

    suspend fun remove(type: String) {
        // Filters by type digest alone, with no user id.
        dao.deleteSdsByType(StringCrypto.digestHex(type))
    }
}
