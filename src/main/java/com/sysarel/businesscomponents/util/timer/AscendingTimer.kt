/*
 * Counts elapsed seconds upward in a coroutine launched in the given scope and publishes each
 * value through the inherited timeInSeconds state. Once the duration is reached it calls
 * onFinished and then stop. With no duration it runs until it is paused or stopped.
 */
package com.sysarel.businesscomponents.util.timer

import com.sysarel.lib_logger.WunderLogger

import java.util.Calendar
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AscendingTimer(
    private val logger: WunderLogger,
    private val scope: CoroutineScope,
    private val stepsInSeconds: Long = 1L,
    private val onFinished: () -> Unit = {}
) : Timer(logger) {

    override fun start(startTime: Calendar?, durationInSec: Long?, onError: (Error) -> Unit) {
        if (hasError(onError)) return
        // A paused timer keeps its job, so start resumes from the current value and only
        // recomputes the offset from startTime after stop.
        if (job == null) {
            val offsetInSec = startTime?.let {
                val diff = Calendar.getInstance().timeInMillis - it.timeInMillis
                TimeUnit.MILLISECONDS.toSeconds(diff)
            } ?: 0L

            durationInSec?.let {
                // Example: a startTime 90 s ago with duration 120 begins at 90, while a startTime
                // 130 s ago fails with ALREADY_FINISHED.
                if (offsetInSec >= it) {
                    logger.error("Timer is over already.")
                    onError(Error.ALREADY_FINISHED)
                    return
                }
                timeInSeconds.value = offsetInSec
            } ?: run {
                timeInSeconds.value = if (offsetInSec >= 0L) offsetInSec else 0L
            }

        }
        job = scope.launch {
            // Without a duration the timer counts up until it is stopped
            while (durationInSec == null || timeInSeconds.value < durationInSec) {
                timeInSeconds.value++
                delay(TimeUnit.SECONDS.toMillis(stepsInSeconds))
            }
            onFinished()
            stop()
        }
    }
}
