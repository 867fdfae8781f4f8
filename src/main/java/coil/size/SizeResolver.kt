package coil.size

import androidx.annotation.MainThread
import kotlin.jvm.JvmName
import kotlin.jvm.JvmStatic

/**
 * The size to use when rendering an image.
 * 渲染图像时使用的大小
 */
interface SizeResolver {

    /**
     * Return the size to use when rendering an image.
     *
     *  - Must be called from [MainThread].
     */
    @MainThread
    suspend fun size(): Size

    /**
     * Wraps a known Size; Java callers reach this as SizeResolver.create(size).
     */
    companion object {
        @JvmStatic
        @JvmName("create")
        operator fun invoke(size: Size): SizeResolver = RealSizeResolver(size)
    }

}
