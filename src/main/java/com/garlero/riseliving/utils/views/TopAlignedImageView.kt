/*
 * Scales the drawable to cover the view, centers it horizontally and shifts it up by an amount
 * picked from its width-to-height ratio, then sets that as the image matrix. setFrame marks the
 * view as laid out and recomputes on each bounds change, and the image setters recompute with the
 * current size. setupScaleMatrix does nothing before the first bounds change or while there is no
 * drawable.
 */
package com.garlero.riseliving.utils.views

import android.content.Context
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.AttributeSet
import android.widget.ImageView
import kotlin.math.max

/**
 * This Custom Image set as top aligned image view
 **/
class TopAlignedImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    ImageView(context, attrs, defStyle) {
    @JvmField
    val mMatrix = Matrix()
    /**
     * Stays false until setFrame reports a change, so calls made before layout, when width and
     * height are still 0, are skipped.
     */
    @JvmField
    var mHasFrame = false
    override fun setFrame(l: Int, t: Int, r: Int, b: Int): Boolean {
        val changed = super.setFrame(l, t, r, b)
        if (changed) {
            mHasFrame = true
            val w = r - l
            val h = b - t
            setupScaleMatrix(w, h)
        }
        return changed
    }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        setupScaleMatrix(width, height)
    }

    override fun setImageResource(resId: Int) {
        super.setImageResource(resId)
        setupScaleMatrix(width, height)
    }

    override fun setImageURI(uri: Uri?) {
        super.setImageURI(uri)
        setupScaleMatrix(width, height)
    }

    fun setupScaleMatrix(width: Int, height: Int) {
        if (!mHasFrame) return
        if (drawable == null) return
        val matrix = mMatrix

        //渲染图片的原始宽高
        val drawableWidth = drawable.intrinsicWidth
        val drawableHeight = drawable.intrinsicHeight

        //渲染空间宽高
        val viewWidth = width.toFloat()
        val viewHeight = height.toFloat()

        //计算渲染控件与imageview的宽高比差距和缩放倍数
        val widthScaleRatio = viewWidth / drawableWidth
        val heightScaleRatio = viewHeight / drawableHeight
        // Taking the larger ratio makes the image cover the view: a 540x600 drawable in a 1080x600
        // view gives ratios 2 and 1, so scale is 2, it is drawn 1080x1200, and the extra height
        // falls outside the view.
        val scale = max(heightScaleRatio, widthScaleRatio)

        //控件宽高比
        val viewScaleRatio = viewWidth / viewHeight

        //设置偏移量
        val drawablePositionX = -drawableWidth / 2f
        var drawablePositionY = 0f
        //偏移量大小取决于图片宽高比
        if (drawableWidth.toFloat() / drawableHeight >= 1) {
            val aspectRatio = (drawableWidth.toFloat() / drawableHeight).toDouble()
            drawablePositionY = when {
                aspectRatio < 1.2 -> {
                    -100f
                }
                aspectRatio >= 1.2 && aspectRatio < 1.4 -> {
                    -80f
                }
                aspectRatio >= 1.4 && aspectRatio < 1.6 -> {
                    -60f
                }
                aspectRatio >= 1.6 && aspectRatio < 1.8 -> {
                    -40f
                }
                (aspectRatio >= (1.8)) && ((drawableWidth.toFloat() / drawableHeight) < viewScaleRatio) -> {
                    -20f
                }
                else -> {
                    0f
                }
            }
        } else if (drawableWidth.toFloat() / drawableHeight < 1) {
            val aspectRatio = (drawableWidth.toFloat() / drawableHeight).toDouble()
            drawablePositionY = when {
                aspectRatio < 0.2 -> {
                    -220f
                }
                aspectRatio >= 0.2 && aspectRatio < 0.4 -> {
                    -200f
                }
                aspectRatio >= 0.4 && aspectRatio < 0.6 -> {
                    -180f
                }
                aspectRatio >= 0.6 && aspectRatio < 0.8 -> {
                    -160f
                }
                aspectRatio >= 0.8 -> {
                    -140f
                }
                else -> {
                    0f
                }
            }
        }
        // The offset is applied twice, once before scaling and once after, so the total vertical
        // shift is offset times scale plus offset: -40 at scale 2 moves the image up 120 pixels.
        matrix.setTranslate(drawablePositionX, drawablePositionY)
        matrix.postScale(scale, scale, 0f, 0f)
        matrix.postTranslate(viewWidth / 2f, drawablePositionY)
        imageMatrix = matrix
    }
}
