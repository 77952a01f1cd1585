/*
 * Drives the two ride timers on the virtual clock of runTest: DescendingTimer counts a duration
 * down and calls onFinished at zero, and AscendingTimer counts up from a start Calendar and keeps
 * its value across pause. Each timer is given the test scope, so runCurrent runs only the ticks
 * due now, while advanceTimeBy and advanceUntilIdle move virtual time forward. A start that cannot
 * run reports a Timer.Error through its callback, and the last test reads getFormattedTime with
 * the Robolectric application context.
 */
package com.sysarel.businesscomponents.util.timer

import androidx.test.core.app.ApplicationProvider
import com.sysarel.lib_logger.TimberLoggerProcessor
import com.sysarel.lib_logger.WunderLogger
import java.util.Calendar
import kotlinx.coroutines.test.advanceTimeBy
import kotlinx.coroutines.test.advanceUntilIdle
import kotlinx.coroutines.test.runCurrent
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RideTimerTest {

    private val logger = WunderLogger(TimberLoggerProcessor())

    /**
     * Returns a Calendar moved back from now by the given seconds; secondsAgo(90) makes the trip
     * timer start 90 seconds in the past.
     */
    private fun secondsAgo(seconds: Int) = Calendar.getInstance().apply { add(Calendar.SECOND, -seconds) }

    @Test
    fun reservationCountdownRunsToZeroAndFinishes() = runTest {
        var finished = false
        val timer = DescendingTimer(logger, this, onFinished = { finished = true })
        // The error callback throws, so any refused start fails the test.
        timer.start(durationInSec = 3L) { throw AssertionError("unexpected $it") }
        runCurrent()
        // The first tick runs at virtual time zero, so the 3 second countdown already reads 2
        // before any time passes.
        assertEquals(2L, timer.timeInSeconds.value)
        assertTrue(timer.isRunning)

        advanceUntilIdle()
        assertEquals(0L, timer.timeInSeconds.value)
        assertTrue(finished)
        assertFalse(timer.isRunning)
        // reset puts the value back to the last duration, 3, even after the countdown has
        // finished.
        timer.reset()
        assertEquals(3L, timer.timeInSeconds.value)
    }

    @Test
    fun tripTimerCountsFromTheRideStartAndResumesAfterPause() = runTest {
        val timer = AscendingTimer(logger, this)
        timer.start(secondsAgo(90), null) { throw AssertionError("unexpected $it") }
        runCurrent()
        // 90 elapsed seconds plus the immediate first tick give 91.
        assertEquals(91L, timer.timeInSeconds.value)

        timer.pause()
        advanceTimeBy(5_000)
        // While paused, five virtual seconds leave the value unchanged.
        assertEquals(91L, timer.timeInSeconds.value)
        // A null start time and duration continue from the paused value, so the next tick reads 92
        // rather than counting the paused seconds.
        timer.start(null, null) { throw AssertionError("unexpected $it") }
        runCurrent()
        assertEquals(92L, timer.timeInSeconds.value)
        timer.stop()
    }

    @Test
    fun startIsRefusedWhenRunningWithoutDurationOrAlreadyOver() = runTest {
        val errors = mutableListOf<Timer.Error>()
        val countdown = DescendingTimer(logger, this)
        // Expected in order: the countdown has no duration; both timer types refuse a 60 second
        // ride that began 120 seconds ago; the first start with 60 succeeds and adds nothing; the
        // second one meets a running countdown.
        countdown.start(null, null) { errors += it }
        countdown.start(secondsAgo(120), 60L) { errors += it }
        AscendingTimer(logger, this).start(secondsAgo(120), 60L) { errors += it }
        countdown.start(null, 60L) { errors += it }
        countdown.start(null, 60L) { errors += it }
        // Stops the countdown that is still running from the successful start.
        countdown.stop()
        assertEquals(
            listOf(Timer.Error.NO_DURATION, Timer.Error.ALREADY_FINISHED, Timer.Error.ALREADY_FINISHED, Timer.Error.IS_ALREADY_RUNNING),
            errors
        )
    }

    @Test
    fun formattedTimeShowsHoursOnlyFromOneHour() = runTest {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val timer = AscendingTimer(logger, this)
        // timeInSeconds can be written from outside, so the format is checked without running the
        // timer.
        timer.timeInSeconds.value = 125L
        // 125 seconds is 2 min 5 s and stays in minutes; 3725 seconds is 1 h 2 min 5 s and
        // switches to the hour form.
        assertEquals("02:05 min", timer.getFormattedTime(context))
        timer.timeInSeconds.value = 3725L
        assertEquals("1:02:05 h", timer.getFormattedTime(context))
    }
}
