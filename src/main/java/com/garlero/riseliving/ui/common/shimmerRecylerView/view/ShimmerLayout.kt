/*
 * Setting layout inflates the row into the inner ShimmerFrameLayout. shimmer sets how it animates,
 * and radius and drawable set how masked views are painted. showShimmerMask greys out every leaf
 * view unless defaultChildVisible is set, makes this view visible, and starts the animation if
 * shimmerEnable allows. hideShimmerMask stops the animation and hides the view. Set layout before
 * showShimmerMask, since masking only walks views already inflated.
 */
package com.garlero.riseliving.ui.common.shimmerRecylerView.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.facebook.shimmer.Shimmer
import com.facebook.shimmer.ShimmerFrameLayout

/**
 * A placeholder row: the given [layout] inflated under a shimmer, whose views are drawn as grey
 * blocks (the mask) while the real rows load.
 */
class ShimmerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val shimmerContainer = ShimmerFrameLayout(context)
    private var radius = 0f
    private var maskDrawable: Drawable? = null

    var layout: Int = -1
        set(value) {
            field = value
            // Each set replaces the earlier row; -1 leaves the container empty.
            shimmerContainer.removeAllViews()
            if (value != -1) LayoutInflater.from(context).inflate(value, shimmerContainer, true)
        }

    var shimmer: Shimmer? = null
        set(value) {
            field = value
            // Null leaves the container's current shimmer in place.
            value?.let { shimmerContainer.setShimmer(it) }
        }

    var shimmerEnable = true

    /** Whether the row's views keep their own look under the mask instead of becoming grey blocks. */
    var defaultChildVisible = false

    init {
        addView(shimmerContainer, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    /**
     * The radius and the drawable are read only when mask runs, so set them before
     * showShimmerMask.
     */
    fun setRadius(radius: Float) {
        this.radius = radius
    }

    fun setDrawable(drawable: Drawable?) {
        maskDrawable = drawable
    }

    fun startShimmer() {
        if (shimmerEnable) shimmerContainer.startShimmer()
    }

    fun showShimmerMask() {
        // Masking changes the views in place, and hideShimmerMask does not restore them.
        if (!defaultChildVisible) mask(shimmerContainer)
        visibility = View.VISIBLE
        startShimmer()
    }

    fun hideShimmerMask() {
        shimmerContainer.stopShimmer()
        visibility = View.GONE
    }

    private fun mask(view: View) {
        if (view is ViewGroup) {
            // Groups are only walked, not painted, so only leaf views get the grey block.
            for (i in 0 until view.childCount) mask(view.getChildAt(i))
            return
        }
        // Each view gets its own mutated copy of the drawable, so views do not share one
        // drawable's state. Without a drawable, each view gets a light grey rectangle with the set
        // corner radius.
        view.background = maskDrawable?.constantState?.newDrawable()?.mutate() ?: GradientDrawable().apply {
            setColor(Color.LTGRAY)
            cornerRadius = radius
        }
        // Text and image content are hidden so that only the block shape shows.
        if (view is android.widget.TextView) view.setTextColor(Color.TRANSPARENT)
        if (view is android.widget.ImageView) view.setImageDrawable(null)
    }
}
