/*
 * A ScrollView whose height is capped at maxHeight pixels, read from styleable index 0 by init.
 * Constructors that receive attributes call init outside edit mode, and it falls back to 400 px
 * when the attribute is unset. onMeasure then forces an AT_MOST spec of that size on every measure
 * pass.
 */
package com.garlero.riseliving.utils.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ScrollView
import com.garlero.riseliving.R

class MaxHeightScrollView : ScrollView {
    private var maxHeight: Int = 0

    private val defaultHeight = 400

    /**
     * Skips init, so maxHeight stays 0.
     */
    constructor(context: Context?) : super(context)

    constructor(context: Context, attributeSet: AttributeSet?) : super(
        context,
        attributeSet
    ) {
        // In the layout editor preview, init is skipped and maxHeight stays 0.
        if (!isInEditMode) init(context, attributeSet)
    }

    constructor(
        context: Context,
        attributeSet: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attributeSet, defStyleAttr) {
        if (!isInEditMode) init(context, attributeSet)
    }

    fun init(context: Context, attributeSet: AttributeSet?) {
        if (attributeSet != null) {
            context.obtainStyledAttributes(attributeSet, R.styleable.MaxHeightScrollView).let {
                // Defaults to 400 px when the attribute is absent.
                maxHeight = it?.getDimensionPixelSize(0, defaultHeight) ?: 0
                it?.recycle()
            }
        }
    }

    constructor(
        context: Context,
        attributeSet: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attributeSet, defStyleAttr, defStyleRes) {
        if (!isInEditMode) init(context, attributeSet)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Limit the height to at most maxHeight
        val heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.AT_MOST)
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
