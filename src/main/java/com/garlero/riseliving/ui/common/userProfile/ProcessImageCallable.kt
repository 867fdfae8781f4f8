/*
 * Produces a QR code bitmap for a user id, reusing a copy held in the shared CacheUtils LRU cache.
 * On a cache miss it encodes the id as a text QR code sized by the dimen_250dp resource, stores a
 * non-null result in the cache and emits it. On a hit it emits the cached bitmap. Any exception
 * raised along the way is returned as an error Flowable instead of being thrown.
 */
package com.garlero.riseliving.ui.common.userProfile

import android.graphics.Bitmap
import android.os.Bundle
import com.garlero.riseliving.R
import com.garlero.riseliving.utils.CacheUtils
import com.garlero.riseliving.utils.qrcode.QRGContents
import com.garlero.riseliving.utils.qrcode.QRGEncoder
import io.reactivex.Flowable
import java.util.concurrent.Callable

class ProcessImageCallable(val fragment: UserProfileFragment, val userId: String) : Callable<Flowable<Bitmap>> {
    override fun call(): Flowable<Bitmap> {
        try {
            val cacheUtils = CacheUtils.getInstance(fragment.context)
            // The cache key is the prefix followed by the id, so id 42 gives user_image_bitmap42.
            if (cacheUtils == null || CacheUtils.getInstance(fragment.context).lru.get("user_image_bitmap$userId") == null) {
                val smallerDimension = fragment.resources.getDimensionPixelSize(R.dimen.dimen_250dp)
                val qrgEncoder = QRGEncoder(userId, Bundle(), QRGContents.Type.TEXT, smallerDimension)
                val bitmap = qrgEncoder.encodeAsBitmap()
                bitmap?.run { CacheUtils.getInstance(fragment.context).lru.put("user_image_bitmap$userId", this) }
                return Flowable.just(bitmap)
            }else{
                return Flowable.just(CacheUtils.getInstance(fragment.context).lru.get("user_image_bitmap$userId"))
            }
        }catch (e:Exception){
            return Flowable.error(e)
        }
    }
}
