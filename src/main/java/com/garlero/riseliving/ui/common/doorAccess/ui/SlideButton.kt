package com.garlero.riseliving.ui.common.doorAccess.ui

import android.animation.ObjectAnimator
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatSeekBar

/**
 * Slide-to-open seek bar of a door row. Only the thumb can be dragged; letting go before the end
 * slides it back, reaching the end calls [SliderListener.handleSlide].
 */
class SlideButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.seekBarStyle
) : AppCompatSeekBar(context, attrs, defStyleAttr) {

    private var listener: SliderListener? = null
    private var progressBar: ProgressBar? = null
    private var divider: View? = null
    private var slidePosition = -1
    private var dragging = false

    init {
        max = 100
    }

    fun setSlideButtonListener(listener: SliderListener) {
        this.listener = listener
    }

    fun attachProgressBar(progressBar: ProgressBar?) {
        this.progressBar = progressBar
    }

    fun attachDivider(divider: View?) {
        this.divider = divider
    }

    fun setSlidePosition(position: Int) {
        slidePosition = position
    }

    /**
     * Animates the thumb to [progress]; back at 0 the row shows its divider again.
     */
    fun setProgressAnimate(progress: Int, duration: Long = 200) {
        ObjectAnimator.ofInt(this, "progress", progress).setDuration(duration).start()
        if (progress == 0) {
            progressBar?.visibility = View.GONE
            divider?.visibility = View.VISIBLE
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // A slide starts on the thumb only; a tap elsewhere on the track does nothing.
                val thumbBounds = thumb?.bounds ?: return false
                if (event.x < thumbBounds.left - thumbOffset || event.x > thumbBounds.right + thumbOffset + paddingLeft) return false
                dragging = true
            }
            MotionEvent.ACTION_MOVE -> if (!dragging) return false
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (!dragging) return false
                dragging = false
                super.onTouchEvent(event)
                onSlideReleased()
                return true
            }
        }
        super.onTouchEvent(event)
        listener?.slideProgress(progress)
        return true
    }

    private fun onSlideReleased() {
        if (progress < max || (!isOnline() && listener?.canSwipeInOfflineMode() == false)) {
            setProgressAnimate(0)
            return
        }
        divider?.visibility = View.GONE
        progressBar?.visibility = View.VISIBLE
        listener?.disableView()
        listener?.handleSlide()
    }

    private fun isOnline(): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}
