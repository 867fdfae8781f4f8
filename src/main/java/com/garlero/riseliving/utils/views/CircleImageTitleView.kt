/*
 * Shows a circular tile with an icon and a title. It inflates a layout into this ConstraintLayout,
 * then applies the XML attributes for title, background color and icon through the public setters.
 * The binding is a property initializer declared before init, so it already exists when init calls
 * those setters. Callers may also use the setters later to change the tile.
 */
package com.garlero.riseliving.utils.views

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.LayoutCircleItemBinding
import com.garlero.riseliving.ui.util.ImageLoader

class CircleImageTitleView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : ConstraintLayout(context, attrs,
    defStyleAttr) {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    private val circleImageViewBinding: LayoutCircleItemBinding? = LayoutCircleItemBinding.inflate(LayoutInflater.from(this.context), this, true)

    init {
        val typedArray = this.context?.obtainStyledAttributes(attrs, R.styleable.CircleImageTitleView, defStyleAttr, 0)
        typedArray?.apply {
            // Attribute indices: 0 = background color, 1 = title, 2 = icon
            if (hasValue(1)) {
                setCircleTitle(getString(1))
            }
            if (hasValue(0)) {
                setCircleBgColor(getResourceId(0, R.color.quick_action_bg))
            }
            if (hasValue(2)) {
                setCircleIcon(getResourceId(2, R.drawable.icon))
            }
        }
        // Recycling returns the array for reuse, so it must come after every read.
        typedArray?.recycle()
    }

    /**
     * Takes a color resource id, not an ARGB value, and resolves it before tinting.
     */
    fun setCircleBgColor(color: Int) {
        // If the background is not a GradientDrawable, the cast gives null and nothing is
        // recolored.
        val drawable = circleImageViewBinding?.ivCircleBg?.background as? GradientDrawable
        // Mutating keeps the new color from spreading to other views that share this drawable.
        drawable?.mutate()
        drawable?.setColor(ContextCompat.getColor(context, color))
    }

    fun setCircleIcon(icon: Int) {
        circleImageViewBinding?.ivActionIcon?.setColorFilter(ContextCompat.getColor(context, R.color.textColorPrimary), PorterDuff.Mode.SRC_IN)
        ImageLoader.loadPlaceholderWithResize(circleImageViewBinding?.ivActionIcon, icon, context.resources.getDimensionPixelSize(R.dimen.dimen_50dp),
        context.resources.getDimensionPixelSize(R.dimen.dimen_50dp),"") }

    fun setCircleTitle(title: String?) {
        circleImageViewBinding?.tvActionTitle?.text = title
    }
}
