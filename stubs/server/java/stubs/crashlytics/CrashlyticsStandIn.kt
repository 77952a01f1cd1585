package stubs.crashlytics

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/**
 * Stand-in for the crash-reporting service under the tests (robolectric.properties): the app gets
 * its Firebase project from the maker's build configuration, which this build lacks, so there is
 * no Firebase app to report to. The login screen, the panel and the log's crash-report tree hand their user and errors to it.
 */
@Implements(FirebaseCrashlytics::class)
class CrashlyticsStandIn {
    companion object {
        private val reporter by lazy { ReflectionHelpers.callConstructor(FirebaseCrashlytics::class.java, ClassParameter.from(CrashlyticsCore::class.java, null)) }

        @JvmStatic
        @Implementation
        fun getInstance(): FirebaseCrashlytics = reporter
    }

    @Implementation
    fun setUserId(identifier: String) = Unit

    @Implementation
    fun setCustomKey(key: String, value: String) = Unit

    @Implementation
    fun setCustomKey(key: String, value: Int) = Unit

    @Implementation
    fun log(message: String) = Unit

    @Implementation
    fun recordException(throwable: Throwable) = Unit
}
