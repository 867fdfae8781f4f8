/*
 * Sizes and colours itself in its constructor, so it needs no attributes of its own.
 */
package com.garlero.riseliving.ui.shareduicomponents

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.garlero.riseliving.R

/**
 * A one-pixel full-width line between the rows of a reservation form.
 */
class DividerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {
    init {
        // The height is one pixel, not one dp. When inflated from XML, the parent's own params
        // replace these.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1)
        setBackgroundColor(ContextCompat.getColor(context, R.color.grey))
    }
}
