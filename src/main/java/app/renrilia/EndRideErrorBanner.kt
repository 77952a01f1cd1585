/*
 * Reports a generic error through the banner callback, with title and message taken from the
 * handler's current activity.
 */
package app.renrilia

import app.R

internal class EndRideErrorBanner(
    private val handler: ReservationFlowHandler,
    private val onBannerError: (String, Any) -> Unit
) : () -> Unit {
    override fun invoke() {
        // With no current activity the strings cannot be resolved, so nothing is reported.
        handler.activityAccessor.getCurrentActivity()?.let { activity ->
            onBannerError(activity.getString(R.string.alert_error_title), activity.getString(R.string.default_error_message))
        }
    }
}
