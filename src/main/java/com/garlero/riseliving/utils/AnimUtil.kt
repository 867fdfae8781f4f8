/*
 * View animations sharing a 300 ms duration. expand and collapse change layoutParams.height on
 * every frame and request layout, so neighbouring views move along. showUpView and hideDownView
 * use a TranslateAnimation, which moves only the drawing, and set visibility at the start or the
 * end. showUpTextView sets the text and then slides the view in.
 */
package com.garlero.riseliving.utils

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation
import android.view.animation.TranslateAnimation
import android.widget.TextView

object AnimUtil {
    private const val DURATION_MS = 300L

    /**
     * Grows the view from no height to its wrapped height, then shows it.
     */
    fun expand(view: View) {
        // The view is measured at exactly the parent's width with unlimited height to find its
        // wrapped height; without a View parent the width spec is 0.
        view.measure(
            View.MeasureSpec.makeMeasureSpec((view.parent as? View)?.width ?: 0, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        val targetHeight = view.measuredHeight
        // Height 0 is set before VISIBLE, so the first frame shows nothing instead of a flash at
        // full size.
        view.layoutParams.height = 0
        view.visibility = View.VISIBLE
        val animation = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                view.layoutParams.height =
                    if (interpolatedTime == 1f) ViewGroup.LayoutParams.WRAP_CONTENT else (targetHeight * interpolatedTime).toInt()
                view.requestLayout()
            }

            // Declares that the bounds change each frame, so the framework lays the view out again
            // during the animation.
            override fun willChangeBounds() = true
        }
        animation.duration = DURATION_MS
        view.startAnimation(animation)
    }

    /**
     * Shrinks the view to no height, then removes it from the layout (GONE).
     */
    fun collapse(view: View) {
        // The animation starts from the last measured height; 200 px at interpolated time 0.25
        // gives 200 − 50 = 150 px.
        val initialHeight = view.measuredHeight
        val animation = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                if (interpolatedTime == 1f) {
                    view.visibility = View.GONE
                    // Once hidden, the height returns to WRAP_CONTENT, so the view is not left
                    // with a fixed height of 0.
                    view.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                } else {
                    view.layoutParams.height = initialHeight - (initialHeight * interpolatedTime).toInt()
                }
                view.requestLayout()
            }

            override fun willChangeBounds() = true
        }
        animation.duration = DURATION_MS
        view.startAnimation(animation)
    }

    /**
     * Slides the view up from below its place and shows it; a view already shown is left alone.
     */
    fun showUpView(view: View, context: Context?) {
        // Skipping a visible view keeps repeated calls from restarting the slide.
        if (view.visibility == View.VISIBLE) return
        view.visibility = View.VISIBLE
        // The slide starts one view-height below. A view not yet laid out has height 0, and the
        // minimum of 1 px keeps a non-zero offset.
        val animation = TranslateAnimation(0f, 0f, view.height.coerceAtLeast(1).toFloat(), 0f)
        animation.duration = DURATION_MS
        view.startAnimation(animation)
    }

    /**
     * Slides the view down out of its place and removes it (GONE); a hidden view is left alone.
     */
    fun hideDownView(view: View, context: Context?) {
        if (view.visibility != View.VISIBLE) return
        val animation = TranslateAnimation(0f, 0f, 0f, view.height.coerceAtLeast(1).toFloat())
        animation.duration = DURATION_MS
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationRepeat(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {
                // GONE is set only after the slide ends, so the view stays drawn while it moves.
                view.visibility = View.GONE
            }
        })
        view.startAnimation(animation)
    }

    fun showUpTextView(textView: TextView, text: String, context: Context?) {
        textView.text = text
        // The text changes even when the view is already visible, in which case no slide runs.
        showUpView(textView, context)
    }
}
