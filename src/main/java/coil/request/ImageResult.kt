package coil.request

import android.graphics.drawable.Drawable
import coil.decode.DataSource
import coil.memory.MemoryCache

/**
 * The result of an [ImageRequest].
 * 图片请求返回的结果
 */
sealed class ImageResult {

    /**
     * The [Drawable] value.
     */
    abstract val drawable: Drawable?
    /**
     * The [ImageRequest] that started this operation.
     */
    abstract val request: ImageRequest
    /**
     * Additional metadata about this result.
     * 此结果的附加元数据。
     */
    data class Metadata(
        /**
         * The [MemoryCache] key for the value in [drawable].
         * [MemoryCache]是`drawable`的Key值
         */
        val memoryCacheKey: MemoryCache.Key?,
        /**
         * `true` if the image was sampled.
         */
        val isSampled: Boolean,
        /**
         * The [DataSource] that provided the image.
         */
        val dataSource: DataSource,
        /**
         * `true` if the [MemoryCache] key for the placeholder in this request was present.
         */
        val isPlaceholderMemoryCacheKeyPresent: Boolean
    )

}
