package com.garlero.riseliving.utils.roundkornerlayout

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

/**
 * A RelativeLayout whose content is clipped to a rectangle with rounded corners of [cornerRadius]
 * pixels (0 by default: square corners).
 */
class RoundKornerRelativeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {

    var cornerRadius: Float = 0f
        set(value) {
            field = value
            invalidateOutline()
        }

    init {
        clipToRoundRect { cornerRadius }
    }
}
