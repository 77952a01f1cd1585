/*
 * Forwards Timber log calls other than VERBOSE and DEBUG to Firebase Crashlytics, recording each
 * as a non-fatal exception with its priority and message attached as custom keys.
 */
package app.util

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

class FirebaseCrashReportTree : Timber.Tree() {

    companion object {
        private const val CRASH_KEY_MESSAGE = "message"

        private const val CRASH_KEY_PRIORITY = "priority"

        private const val UNKNOWN_EXCEPTION = "UnknownException"
    }

    override fun log(
        priority: Int,
        tag: String?,
        message: String?,
        t: Throwable?
    ) {
        if (priority == Log.VERBOSE || priority == Log.DEBUG) return

        // With no throwable, a new Exception carries the message, or UnknownException when the
        // message is null too.
        val throwable = t ?: Exception(message ?: UNKNOWN_EXCEPTION)

        FirebaseCrashlytics.getInstance().run {
            setCustomKey(CRASH_KEY_PRIORITY, priority)

            message?.let {
                setCustomKey(CRASH_KEY_MESSAGE, message)
                log(message)
            }

            recordException(throwable)
        }
    }
}
