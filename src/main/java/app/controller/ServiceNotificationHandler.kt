/*
 * Fetches service notifications and shows, on the given activity, the first one whose id is not in
 * the stored set. The id is recorded before the popup opens, so a notification counts as shown
 * even if the user never taps it. The inner Listener reports dismiss and read-more taps to the
 * tracking manager and closes the dialog. Fetch errors go to the logger.
 */
package app.controller

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.edit
import app.ServiceNotificationPopup
import app.tracking.AnalyticsWrapper
import app.tracking.TrackingManager
import com.sysarel.fleetapi.api.FleetAPI
import com.sysarel.fleetapi.extension.observeOnMain
import com.sysarel.fleetapi.model.ServiceNotification
import com.sysarel.lib_logger.WunderLogger
import javax.inject.Inject

/**
 * Shows the operator's service notifications, each one once: the ids shown are kept in the
 * preferences file service_notifications.
 */
class ServiceNotificationHandler @Inject constructor(
    private val fleetAPI: FleetAPI,
    private val trackingManager: TrackingManager,
    private val analytics: AnalyticsWrapper,
    private val log: WunderLogger
) {

    fun showServiceNotification(activity: Activity) {
        val prefs = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        fleetAPI.notification.getServiceNotifications().observeOnMain().subscribe({ response ->
            val shown = prefs.getStringSet(KEY_SHOWN, emptySet())!!
            // Ids are compared as strings because the preference set holds strings. At most one
            // notification is handled per call: the first unseen one in response order.
            val notification = response.data.firstOrNull { it.serviceNotificationId.toString() !in shown }
            // When every notification has been seen or the activity is closing, nothing is shown
            // or recorded, so an unseen notification stays eligible for a later call.
            if (notification == null || activity.isFinishing) return@subscribe
            // Writes a new set (shown plus id) instead of changing the set read from preferences.
            // For example, stored {3} and notification 5 gives {3, 5}.
            prefs.edit { putStringSet(KEY_SHOWN, shown + notification.serviceNotificationId.toString()) }
            analytics.trackScreen("Service Notification")
            ServiceNotificationPopup(activity, notification, Listener(activity, notification)).show()
        }, log::error)
    }

    private inner class Listener(val activity: Activity, val notification: ServiceNotification) : ServiceNotificationPopup.Listener {
        override fun onDismiss(dialog: Dialog) {
            trackingManager.trackNotificationDismissed(notification.serviceNotificationId.toString())
            dialog.dismiss()
        }

        override fun onReadMore(dialog: Dialog) {
            trackingManager.trackNotificationReadMore(notification.serviceNotificationId.toString())
            // Asks Android to open destinationURL with an app that handles ACTION_VIEW; the dialog
            // is dismissed afterwards.
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(notification.destinationURL)))
            dialog.dismiss()
        }
    }

    private companion object {
        const val PREFS = "service_notifications"
        const val KEY_SHOWN = "shown"
    }
}
