package com.sysarel.lib_logger

import com.sysarel.log.LogHandler
import timber.log.Timber

/**
 * Hands the app's log lines to Timber, whose planted trees (such as the crash report tree)
 * decide where they end up.
 */
class TimberLoggerProcessor {

    init {
        // The debug menu's log history records what is logged from here on.
        LogHandler.start()
    }

    fun log(priority: Int, message: String?, throwable: Throwable? = null) {
        if (throwable != null) Timber.log(priority, throwable, message) else Timber.log(priority, message)
    }
}
