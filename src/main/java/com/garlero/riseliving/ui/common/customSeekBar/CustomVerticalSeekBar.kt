/*
 * Makes a seek bar that runs vertically by having the horizontal base class work on swapped axes.
 * Measuring, size changes and drawing all swap or rotate width and height. Touch positions are
 * mapped from the vertical axis to progress. The change listener is kept in this class and never
 * handed to the base class. This class calls it itself for progress changes and for tracking start
 * and stop.
 */
package com.garlero.riseliving.ui.common.customSeekBar

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatSeekBar

class CustomVerticalSeekBar: AppCompatSeekBar {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * setOnSeekBarChangeListener stores the listener here and not in the base class, so only this
     * class calls it.
     */
    private var seekBarChangeListener: OnSeekBarChangeListener? = null

    /**
     * Rotates the canvas a quarter turn counterclockwise, then shifts it by the view height so the
     * horizontally drawn bar lands inside the bounds, with its start at the bottom.
     */
    override fun onDraw(c: Canvas) {
        c.rotate(-90F)
        c.translate(-height.toFloat(), 0F)
        super.onDraw(c)
    }

    @Synchronized
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(heightMeasureSpec, widthMeasureSpec)
        setMeasuredDimension(measuredHeight, measuredWidth)
    }

    /**
     * Passes the sizes swapped so the base class lays out its track along the view's height.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(h, w, oldh, oldw)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) {
            return false
        }
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Maps the touch's y to progress, with the top giving max and the bottom 0. For
                // example, max 100, height 400 and y 100 give 100 - 25 = 75. Touches outside the
                // view are clamped to the 0..max range.
                var progress = (max - ((max.toFloat() * event.y / height).toInt())).coerceIn(0, max)
                setProgressInternally(progress, true)
                seekBarChangeListener?.onStartTrackingTouch(this)
            }
            MotionEvent.ACTION_MOVE -> {
                var progress = (max - ((max.toFloat() * event.y / height).toInt())).coerceIn(0, max)
                setProgressInternally(progress, true)
            }
            MotionEvent.ACTION_UP -> {
                var progress = (max - ((max.toFloat() * event.y / height).toInt())).coerceIn(0, max)
                setProgressInternally(progress, true)
                seekBarChangeListener?.let { seekBarChangeListener?.onStopTrackingTouch(this) }
            }
            // A cancelled gesture ends tracking and leaves progress at its last value.
            MotionEvent.ACTION_CANCEL -> {
                seekBarChangeListener?.let { seekBarChangeListener?.onStopTrackingTouch(this) }
            }
        }
        // All events are consumed while enabled, so the seek bar keeps receiving the rest of each
        // gesture.
        return true
    }

    override fun setOnSeekBarChangeListener(onSeekBarChangeListener: OnSeekBarChangeListener) {
        seekBarChangeListener = onSeekBarChangeListener
    }

    /**
     * Programmatic changes go through the same path as touches, but report fromUser as false.
     */
    override fun setProgress(progress: Int) {
        setProgressInternally(progress, false)
    }

    /**
     * The listener is called only when the value actually changes, so repeated moves over the same
     * position produce no callback. The size handling runs again after every call so the base
     * class keeps using swapped dimensions.
     */
    private fun setProgressInternally(progress: Int, fromUser: Boolean) {
        if (progress != getProgress()) {
            super.setProgress(progress)
            seekBarChangeListener?.onProgressChanged(this, progress, fromUser)
        }
        onSizeChanged(width, height, 0, 0)
    }

    companion object
}
