/*
 * Zooms through a Matrix driven by ScaleGestureDetector, switching to MATRIX on the first pinch
 * and back to the layout's scale type when the zoom returns to 1x. While zoomed, one-finger moves
 * translate the same matrix and the view claims the gesture from its parents.
 */
package com.garlero.riseliving.utils.views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

/**
 * An ImageView the user can zoom with two fingers (1x to 4x, around the pinch) and pan while
 * zoomed. At 1x it lets touches through, so a pager or a swipe-to-close listener still gets them.
 */
class TouchImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private var currentScale = 1f
    private val zoomMatrix = Matrix()
    private var fitScaleType: ScaleType? = null
    private var lastX = 0f
    private var lastY = 0f

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // Zooming starts from the fitted image as the layout's scale type drew it.
            if (fitScaleType == null) {
                fitScaleType = scaleType
                // Starting from the matrix the fitted scale type produced keeps the image in place
                // when MATRIX takes over.
                zoomMatrix.set(imageMatrix)
                scaleType = ScaleType.MATRIX
            }
            val newScale = (currentScale * detector.scaleFactor).coerceIn(MIN_SCALE, MAX_SCALE)
            // postScale compounds, so only the ratio is applied: at 3.5x a pinch of 1.5 gives
            // 5.25, clamped to 4, so factor is 4/3.5, about 1.14.
            val factor = newScale / currentScale
            currentScale = newScale
            zoomMatrix.postScale(factor, factor, detector.focusX, detector.focusY)
            imageMatrix = zoomMatrix
            // Back at 1x the original scale type is restored, which also drops any pan.
            if (currentScale == MIN_SCALE) {
                scaleType = fitScaleType
                fitScaleType = null
            }
            return true
        }
    })

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        if (currentScale == MIN_SCALE && !scaleDetector.isInProgress) {
            // ACTION_DOWN is claimed even when ImageView ignores it, so the rest of the gesture, a
            // second finger included, still reaches the scale detector.
            return super.onTouchEvent(event) || event.actionMasked == MotionEvent.ACTION_DOWN
        }
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastX = event.x
                lastY = event.y
            }
            MotionEvent.ACTION_MOVE -> if (!scaleDetector.isInProgress) {
                zoomMatrix.postTranslate(event.x - lastX, event.y - lastY)
                imageMatrix = zoomMatrix
                lastX = event.x
                lastY = event.y
            } else {
                lastX = event.x
                lastY = event.y
            }
            MotionEvent.ACTION_POINTER_UP -> {
                // Panning goes on from the finger still down: if pointer 0 lifts, index 1 is used,
                // else index 0, so the image does not jump.
                val index = if (event.actionIndex == 0) 1 else 0
                lastX = event.getX(index)
                lastY = event.getY(index)
            }
        }
        parent?.requestDisallowInterceptTouchEvent(true)
        return true
    }

    companion object {
        private const val MIN_SCALE = 1f
        private const val MAX_SCALE = 4f
    }
}
