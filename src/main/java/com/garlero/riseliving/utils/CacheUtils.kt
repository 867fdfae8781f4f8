package com.garlero.riseliving.utils

import android.content.Context
import android.graphics.Bitmap
import android.util.LruCache

/**
 * One in-memory cache of downloaded images for the whole app, keyed by URL, sized to an eighth of
 * the memory the app may use.
 */
class CacheUtils private constructor() {

    val lru: LruCache<String, Bitmap> = object : LruCache<String, Bitmap>(
        (Runtime.getRuntime().maxMemory() / 1024 / 8).toInt()
    ) {
        override fun sizeOf(key: String, value: Bitmap): Int = value.byteCount / 1024
    }

    fun addToLruCache(key: String, bitmap: Bitmap) {
        if (lru.get(key) == null) lru.put(key, bitmap)
    }

    companion object {
        @Volatile
        private var instance: CacheUtils? = null

        fun getInstance(context: Context?): CacheUtils =
            instance ?: synchronized(this) { instance ?: CacheUtils().also { instance = it } }
    }
}
