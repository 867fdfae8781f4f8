package com.garlero.riseliving.ui.common.circularProgressTimer

import com.garlero.riseliving.ui.common.circularProgressTimer.viewModel.TimerViewModel
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/**
 * The elevator call's countdown ring: it starts only once a listener and a time are set, ticks
 * through the listener, and tells the timer view model when it runs out.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CircularTimerViewTest {

    @Test
    fun countdownTicksAndReportsTheEndToTheViewModel() {
        val timerView = CircularTimerView(RuntimeEnvironment.getApplication())
        val timerViewModel = TimerViewModel()
        val ticks = ArrayList<Long>()
        var finished = 0

        // Without a listener nothing starts, which is what the elevator screen checks first.
        assertFalse(timerView.startTimer(timerViewModel))

        timerView.setCircularTimerListener(object : CircularTimerListener {
            override fun updateDataOnTick(remainingTimeInMs: Long): String {
                ticks.add(remainingTimeInMs)
                return (remainingTimeInMs / 1000).toString()
            }

            override fun onTimerFinished() {
                finished++
            }
        }, 3L, TimeFormatEnum.SECONDS, 1L)
        assertTrue(timerView.startTimer(timerViewModel))
        assertNull(timerViewModel.observeOnTimerFinish().value)

        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS)

        assertTrue(ticks.size >= 2)
        assertEquals(0L, ticks.last())
        assertEquals(1, finished)
        assertEquals(TimerEvent.TIMER_FINISHED, timerViewModel.observeOnTimerFinish().value)
    }
}
