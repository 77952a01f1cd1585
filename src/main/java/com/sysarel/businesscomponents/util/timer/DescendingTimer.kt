/*
 * Counts remaining seconds down to zero in a coroutine launched in the given scope, then calls
 * onFinished and stop. A fresh start needs a duration, and the time already passed since startTime
 * is taken off that duration.
 */
package com.sysarel.businesscomponents.util.timer

import com.sysarel.lib_logger.WunderLogger

import java.util.Calendar
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DescendingTimer(
    private val logger: WunderLogger,
    private val scope: CoroutineScope,
    private val stepsInSeconds: Long = 1L,
    private val onFinished: () -> Unit = {}
) : Timer(logger) {


    override fun start(startTime: Calendar?, durationInSec: Long?, onError: (Error) -> Unit) {
        // Remembers the given duration as the value that reset() restores.
        durationInSec?.let { resetTimeInSec = it }
        if (hasError(onError)) return
        if (job == null) {
            if (durationInSec == null) {
                logger.error("Could not start Timer. There is no duration.")
                onError(Error.NO_DURATION)
                return
            }
            val currentTime = Calendar.getInstance()
            val offsetTimeInSec = startTime?.let {
                val diff = currentTime.timeInMillis - it.timeInMillis
                // Example: duration 300 with a startTime 120 s ago leaves 180 s, while a startTime
                // 400 s ago gives -100 and ends with ALREADY_FINISHED.
                durationInSec - TimeUnit.MILLISECONDS.toSeconds(diff)
            } ?: durationInSec

            if (offsetTimeInSec <= 0) {
                logger.error("Timer is over already.")
                onError(Error.ALREADY_FINISHED)
                return
            }

            timeInSeconds.value = offsetTimeInSec
        }

        // Each pass decrements before it waits, so the count reaches zero after one step per
        // remaining second.
        job = scope.launch {
            while (timeInSeconds.value > 0) {
                timeInSeconds.value--
                delay(TimeUnit.SECONDS.toMillis(stepsInSeconds))
            }
            onFinished()
            stop()
        }
    }
}
