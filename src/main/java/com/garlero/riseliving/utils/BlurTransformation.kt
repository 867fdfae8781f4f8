/*
 * Blurs images loaded through Glide: transform copies the source into a mutable ARGB_8888 bitmap,
 * runs RenderScript's blur intrinsic over it and writes the result back into that copy, which
 * keeps the source's size. The RenderScript context is built once per instance and reused by every
 * transform call.
 */
package com.garlero.riseliving.utils

import android.content.Context
import android.graphics.Bitmap
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation

import java.security.MessageDigest

class BlurTransformation(context: Context?, private val blurRadius: Float) : BitmapTransformation() {
    private val rs = RenderScript.create(context)
    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val bitmap = toTransform.copy(Bitmap.Config.ARGB_8888, true)
        val input = Allocation.createFromBitmap(rs, bitmap, Allocation.MipmapControl.MIPMAP_FULL, Allocation.USAGE_SHARED)
        val output = Allocation.createTyped(rs, input.type)
        val script = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs))
        script.setInput(input)
        // ScriptIntrinsicBlur accepts only radii above 0 and up to 25.
        script.setRadius(blurRadius)
        script.forEach(output)
        output.copyTo(bitmap)
        input.destroy()
        output.destroy()
        script.destroy()
        // The source bitmap stays owned by Glide, which returns it to the pool.
        return bitmap
    }

    /**
     * The radius is part of the cache key, so radius 10f yields "blur10.0" and copies blurred by
     * different amounts are cached apart.
     */
    override fun updateDiskCacheKey(messageDigest: MessageDigest) = messageDigest.update("$id$blurRadius".toByteArray(Charsets.UTF_8))

    val id: String
        get() = "blur"
}
