package com.sysarel.lib_logger

import android.util.Log

/**
 * The app's logger; one instance is shared by every injection (CommonModule.provideLogger).
 */
class WunderLogger(private val processor: TimberLoggerProcessor) {

    fun debug(message: String) = processor.log(Log.DEBUG, message)

    fun error(message: String) = processor.log(Log.ERROR, message)

    fun error(throwable: Throwable) = processor.log(Log.ERROR, throwable.message, throwable)

    fun error(message: String, throwable: Throwable) = processor.log(Log.ERROR, message, throwable)

    fun e(throwable: Throwable) = error(throwable)

    companion object {
        /**
         * Logs through the given logger; nothing happens without one.
         */
        fun error(logger: WunderLogger?, message: String) {
            logger?.error(message)
        }

        fun debug(logger: WunderLogger?, message: String) {
            logger?.debug(message)
        }
    }
}
