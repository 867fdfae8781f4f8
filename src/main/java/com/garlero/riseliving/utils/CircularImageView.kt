/*
 * Clips the image to a circle centred in the view. The path is rebuilt on each size change and
 * reused on every draw.
 */
package com.garlero.riseliving.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * An ImageView drawn inside the largest circle its bounds hold (avatars).
 */
class CircularImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val clipPath = Path()

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        clipPath.reset()
        // The radius is half the shorter side: a 200×100 view gets a circle of radius 50 centred
        // at (100, 50), so the image is cut to that circle.
        clipPath.addCircle(w / 2f, h / 2f, minOf(w, h) / 2f, Path.Direction.CW)
    }

    override fun onDraw(canvas: Canvas) {
        // Saving and restoring keeps the clip from reaching anything drawn on the canvas after
        // this view.
        val save = canvas.save()
        canvas.clipPath(clipPath)
        super.onDraw(canvas)
        canvas.restoreToCount(save)
    }
}
