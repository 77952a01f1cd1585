/*
 * Sends each app event to the registered analytics services as one named action with a parameter
 * map, adding user_id when one is stored. Services are kept in a list; each is initialised and
 * started once when added and stopped when removed.
 */
package app.tracking

import androidx.appcompat.app.AppCompatActivity
import app.global.UserDataProvider
import app.handler.TrackingDataHandler
import com.sysarel.fleetanalytics.implementation.BrazeAnalytics
import com.sysarel.fleetanalytics.implementation.internal.AnalyticsAction
import com.sysarel.fleetanalytics.implementation.internal.AnalyticsService

/**
 * The app's analytics events, recorded by every analytics service added (Braze, once the user
 * opted in). The events carry the user id set by setUserId while the user allows private data.
 */
class AnalyticsWrapper(private val userDataProvider: UserDataProvider, private val trackingDataHandler: TrackingDataHandler) {

    private val services = mutableListOf<AnalyticsService>()
    private var userId: Int? = null

    fun addAnalytics(activity: AppCompatActivity, analytics: BrazeAnalytics) {
        // A service already in the list is not initialised or started again.
        if (analytics in services) return
        analytics.init(activity)
        analytics.start()
        services += analytics
    }

    fun removeAnalytics(analytics: BrazeAnalytics) {
        if (services.remove(analytics)) analytics.stop()
    }

    fun setUserId() {
        // Null when no user is signed in or when private data must be stripped. The value is read
        // only here, so a change of user or setting takes effect at the next call.
        userId = userDataProvider.currentUser?.userId?.takeUnless { trackingDataHandler.stripPrivateData() }
    }

    fun trackScreen(screen: String) = record("screen_view", "screen" to screen)

    fun trackDeepLinkOpened(deeplink: String) = record("deeplink_opened", "deeplink" to deeplink)

    fun trackContactSupport(type: String) = record("contact_support", "type" to type)

    fun trackMenuOptionsChosen(option: String) = record("menu_option_chosen", "option" to option)

    fun trackUserLogged(loggedIn: Boolean = true) = record(if (loggedIn) "login" else "logout")

    fun trackEndRegistration() = record("registration_completed")

    fun trackGPSPermission(granted: Boolean = true) = record("gps_permission", "granted" to granted)

    fun trackLocateButton() = record("locate_button")

    fun trackShareThisApp() = record("share_app")

    private fun record(event: String, vararg parameters: Pair<String, Any>) {
        // For example, trackScreen("map") with userId 42 yields {screen=map, user_id=42}; with no
        // userId, only screen is sent.
        val action = Action(event, mapOf(*parameters) + listOfNotNull(userId?.let { "user_id" to it }))
        services.forEach { it.record(action) }
    }

    private class Action(override val name: String, override val parameters: Map<String, Any>) : AnalyticsAction
}
