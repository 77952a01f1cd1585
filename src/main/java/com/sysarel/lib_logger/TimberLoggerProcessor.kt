package com.sysarel.lib_logger

import android.util.Log
import timber.log.Timber

/**
 * Hands the app's log lines to Timber, whose planted trees (such as the crash report tree)
 * decide where they end up.
 */
class TimberLoggerProcessor {

    fun log(priority: Int, message: String?, throwable: Throwable? = null) {
        when (priority) {
            Log.ERROR -> if (throwable != null) Timber.e(throwable, message) else Timber.e(message)
            else -> if (throwable != null) Timber.d(throwable, message) else Timber.d(message)
        }
    }
}
