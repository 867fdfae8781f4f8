/*
 * Draws a filled shape in one colour with centred bold text on top, sized from the drawable's
 * bounds on every draw. The Builder picks the shape and turns a null text into an empty one.
 * setAlpha reaches both paints, while setColorFilter reaches only the shape.
 */
package com.garlero.riseliving.utils

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

/**
 * A coloured rectangle or circle with a short text (initials) in white in its middle.
 */
class TextDrawable private constructor(
    private val text: String,
    color: Int,
    private val isRound: Boolean
) : Drawable() {

    private val shapePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { this.color = color }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this.color = Color.WHITE
        textAlign = Paint.Align.CENTER
        isFakeBoldText = true
    }

    override fun draw(canvas: Canvas) {
        val r = bounds
        if (isRound) canvas.drawOval(r.left.toFloat(), r.top.toFloat(), r.right.toFloat(), r.bottom.toFloat(), shapePaint)
        else canvas.drawRect(r, shapePaint)
        // Text size is half the shorter side: bounds of 100 by 60 give a size of 30.
        textPaint.textSize = minOf(r.width(), r.height()) / 2f
        // Ascent is negative, so subtracting the mean of descent and ascent moves the baseline
        // down until the glyphs sit centred on the bounds.
        val baseline = r.exactCenterY() - (textPaint.descent() + textPaint.ascent()) / 2
        canvas.drawText(text, r.exactCenterX(), baseline, textPaint)
    }

    override fun setAlpha(alpha: Int) {
        shapePaint.alpha = alpha
        textPaint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        shapePaint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    class Builder {
        fun buildRect(text: String?, color: Int): TextDrawable = TextDrawable(text.orEmpty(), color, false)

        fun buildRound(text: String?, color: Int): TextDrawable = TextDrawable(text.orEmpty(), color, true)
    }

    companion object {
        fun builder() = Builder()
    }
}
