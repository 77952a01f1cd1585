/*
 * Shows an error banner saying there is no network connection, packaged as a function object so it
 * can be passed anywhere a () -> Unit callback is expected.
 */
package app.handler

import android.app.Activity
import app.R
import app.banner.global.GlobalBanner
import app.banner.global.GlobalBannerType

class LogoutNoConnectionBanner(private val activity: Activity) : () -> Unit {
    override fun invoke() {
        // Both texts are looked up through the stored activity each time this runs.
        GlobalBanner.showGlobalBanner(
            label = activity.getString(R.string.alert_error_title),
            subline = activity.getString(R.string.network_error_message_no_connection),
            type = GlobalBannerType.ERROR
        )
    }
}
