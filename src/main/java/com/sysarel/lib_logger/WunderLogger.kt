package com.sysarel.lib_logger

import android.util.Log

/**
 * The app's logger; one instance is shared by every injection (CommonModule.provideLogger).
 */
class WunderLogger(private val processor: TimberLoggerProcessor) {

    fun debug(message: String) = processor.log(Log.DEBUG, message)

    fun error(message: String) = processor.log(Log.ERROR, message)

    fun error(throwable: Throwable) = processor.log(Log.ERROR, throwable.message, throwable)
}
