package com.garlero.riseliving.utils.roundkornerlayout

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.FrameLayout

/**
 * A FrameLayout whose content is clipped to a rectangle with rounded corners of [cornerRadius]
 * pixels (0 by default: square corners).
 */
class RoundKornerFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    var cornerRadius: Float = 0f
        set(value) {
            field = value
            invalidateOutline()
        }

    init {
        clipToRoundRect { cornerRadius }
    }
}

/**
 * Clips the view's content to a rectangle with rounded corners of the radius read when drawn.
 */
internal fun View.clipToRoundRect(radius: () -> Float) {
    outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            outline.setRoundRect(0, 0, view.width, view.height, radius())
        }
    }
    clipToOutline = true
}
