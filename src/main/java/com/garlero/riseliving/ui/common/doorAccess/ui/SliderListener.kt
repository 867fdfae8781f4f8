package com.garlero.riseliving.ui.common.doorAccess.ui

/**
 * Events of a [SlideButton]: the thumb moved, reached the end (the door is to open), or the button
 * is to stop taking input.
 */
interface SliderListener {
    fun slideProgress(progress: Int)

    fun handleSlide()

    fun disableView() {}

    /**
     * Whether a slide may complete while the device is offline.
     */
    fun canSwipeInOfflineMode(): Boolean = true
}
