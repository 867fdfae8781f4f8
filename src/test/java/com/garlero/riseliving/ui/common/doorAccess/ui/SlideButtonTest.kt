/*
 * Drives a SlideButton laid out at 1000 by 100 pixels with made-up touch events and records what
 * its listener hears: how many times handleSlide and disableView are called, and each progress
 * value reported. setUp builds the slider in an AppCompat-themed context, attaches a progress bar
 * and a divider, then measures and lays it out so that a touch's x maps onto the track. Each test
 * sends DOWN, MOVE and UP through touch, then checks the progress, the listener counts and the
 * visibility of the attached views.
 */
package com.garlero.riseliving.ui.common.doorAccess.ui

import android.os.SystemClock
import android.view.MotionEvent
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/**
 * The slide-to-open control of a door row: a slide that reaches the end opens the door,
 * one let go before the end slides back, and a slide must start on the thumb.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SlideButtonTest {

    private lateinit var slider: SlideButton
    /**
     * Lazy because slider is only assigned in setUp; the first use, in attachProgressBar, comes
     * after that assignment.
     */
    private val progressBar by lazy { ProgressBar(slider.context) }
    private val divider by lazy { View(slider.context) }
    /**
     * JUnit 4 makes a new instance for each test method, so these counters and the list start
     * empty in every test.
     */
    private var opened = 0
    private var disabled = 0
    private val progresses = ArrayList<Int>()

    @Before
    fun setUp() {
        slider = SlideButton(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_AppCompat))
        slider.attachProgressBar(progressBar)
        slider.attachDivider(divider)
        // Starts GONE so that the VISIBLE check after a full slide shows the slider itself made it
        // visible.
        progressBar.visibility = View.GONE
        slider.setSlideButtonListener(object : SliderListener {
            override fun slideProgress(progress: Int) {
                progresses.add(progress)
            }

            override fun handleSlide() {
                opened++
            }

            override fun disableView() {
                disabled++
            }
        })
        // Exact specs fix the width at 1000 and the height at 100, so x 1000 is the track's end
        // and y 50, used by touch, is its middle.
        slider.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY))
        slider.layout(0, 0, 1000, 100)
    }

    private fun touch(action: Int, x: Float) {
        val now = SystemClock.uptimeMillis()
        slider.onTouchEvent(MotionEvent.obtain(now, now, action, x, 50f, 0))
    }

    /**
     * Adds the left padding to the centre of the thumb's bounds to give an x in the view's own
     * coordinates, where the touches land.
     */
    private fun thumbX() = slider.thumb.bounds.exactCenterX() + slider.paddingLeft

    @Test
    fun slideToTheEndOpensTheDoor() {
        touch(MotionEvent.ACTION_DOWN, thumbX())
        touch(MotionEvent.ACTION_MOVE, 500f)
        touch(MotionEvent.ACTION_MOVE, 1000f)
        touch(MotionEvent.ACTION_UP, 1000f)
        assertEquals(slider.max, slider.progress)
        assertEquals(1, opened)
        assertEquals(1, disabled)
        assertTrue(progresses.isNotEmpty())
        assertEquals(View.VISIBLE, progressBar.visibility)
        assertEquals(View.GONE, divider.visibility)
    }

    @Test
    fun slideLetGoHalfwaySlidesBack() {
        touch(MotionEvent.ACTION_DOWN, thumbX())
        touch(MotionEvent.ACTION_MOVE, 500f)
        touch(MotionEvent.ACTION_UP, 500f)
        // Runs posted main-looper work across one second of fake time before progress is read.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        assertEquals(0, opened)
        assertEquals(0, slider.progress)
        assertEquals(View.VISIBLE, divider.visibility)
    }

    @Test
    fun touchAwayFromTheThumbDoesNotSlide() {
        // x 900 is far from the thumb, which sits at the start of the track.
        touch(MotionEvent.ACTION_DOWN, 900f)
        touch(MotionEvent.ACTION_MOVE, 1000f)
        touch(MotionEvent.ACTION_UP, 1000f)
        assertEquals(0, opened)
        assertEquals(0, slider.progress)
        // No progress was reported at all, not just a final progress of 0.
        assertFalse(progresses.isNotEmpty())
    }
}
