/*
 * Keeps the state shared by the ascending and descending timers: a Compose state holding the
 * current seconds, the running coroutine job and the value that reset restores. pause cancels the
 * job but keeps it, so a later start resumes from the current value. stop also clears the job, so
 * the next start recomputes from its arguments. getFormattedTime renders the seconds into a
 * localized string.
 */
package com.sysarel.businesscomponents.util.timer

import android.content.Context

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import com.sysarel.businesscomponents.R
import com.sysarel.lib_logger.WunderLogger

import java.text.DecimalFormat
import java.util.Calendar
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Job

abstract class Timer(
    private val log: WunderLogger
) {

    protected var job: Job? = null
    val timeInSeconds: MutableState<Long> = mutableStateOf(0L)
    protected var resetTimeInSec = 0L
    private val timerPlaceholder = "[TIMER]"
    private val timerFormat = DecimalFormat("00")
    private val maxSec = 60
    private val maxMin = 60

    val isRunning: Boolean
        get() = job?.isActive == true

    fun pause() {
        job?.cancel()
    }

    fun reset() {
        // Only sets the value, so a running job keeps counting from it.
        timeInSeconds.value = resetTimeInSec
    }

    fun stop() {
        pause()
        job = null
    }

    /**
     * Example: 3725 s gives 1 hour, 62 mod 60 as 02 minutes and 05 seconds, so 1:02:05 replaces
     * [TIMER] in the hours resource, while 125 s gives 02:05 in the minutes resource.
     */
    fun getFormattedTime(context: Context): String {
        val hours = TimeUnit.SECONDS.toHours(timeInSeconds.value)
        val minutes = TimeUnit.SECONDS.toMinutes(timeInSeconds.value)
        val minutesFormatted = timerFormat.format(minutes.mod(maxMin))
        val secondsFormatted = timerFormat.format(timeInSeconds.value.mod(maxSec))
        return if (hours <= 0) {
            context.getString(R.string.timer_indicator_minutes)
                .replace(timerPlaceholder, "$minutesFormatted:$secondsFormatted")
        } else {
            context.getString(R.string.timer_indicator_hours)
                .replace(timerPlaceholder, "$hours:$minutesFormatted:$secondsFormatted")
        }
    }

    abstract fun start(startTime: Calendar? = null, durationInSec: Long?, onError: (Error) -> Unit)

    protected fun hasError(onError: (Error) -> Unit): Boolean {
        return if (isRunning) {
            log.error("Could not start Timer. Already running.")
            onError(Error.IS_ALREADY_RUNNING)
            true
        } else false
    }

    enum class Error {
        IS_ALREADY_RUNNING,
        NO_DURATION,
        ALREADY_FINISHED
    }
}
