package app.handler

import android.content.Intent
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import app.R
import app.banner.global.GlobalBanner
import app.banner.global.GlobalBannerType
import com.sysarel.fleetapi.model.User
import com.sysarel.verification.base.VerificationErrorData
import com.sysarel.verification.jumio.JumioVerification

object LicenseVerificationHandler {
    /**
     * Both fields are replaced on each initVerification call and stay null until the first one.
     */
    private var videoVerification: JumioVerification? = null
    private var activity: AppCompatActivity? = null

    /**
     * Sets up verification session for the current activity
     * @param activity The current activity
     * @param apiToken Jumio SDK's API token
     * @param apiSecret Jumio SDK's API secret
     */
    @JvmOverloads
    fun initVerification(
        activity: AppCompatActivity,
        apiToken: String,
        apiSecret: String,
        userReference: String?,
        callback: (isSuccessful: Boolean, errorData: VerificationErrorData?) -> Unit = { _, _ -> }) {
        // Stored so showBanner can resolve string resources; banners requested before this are
        // skipped.
        this.activity = activity
        videoVerification = JumioVerification(activity, apiToken, apiSecret).apply {
            initiate(userReference = userReference) { errorData ->
                errorData?.run {
                    showBanner(
                        title = R.string.alert_error_title,
                        subtitle = R.string.verification_not_submitted_message
                    )
                    callback(false, errorData)
                } ?: run { callback(true, null) }
            }
            // The lambda reads onUserRefreshed at each refresh, so assigning a new handler later
            // still takes effect.
            userRefreshed = { user -> onUserRefreshed(user) }
        }
    }

    /**
     * Listener for associated activity onRequestPermissionsResult
     * @param requestCode The request code
     */
    fun onRequestPermissions(requestCode: Int) = videoVerification?.onRequestPermissionsResult(requestCode)

    /**
     * Listener for associated activity onActivityResult
     * @param requestCode The request code
     * @param resultCode The result code
     * @param data The intent data
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Does nothing until initVerification has created a verification session.
        videoVerification?.onActivityResult(
            requestCode,
            resultCode,
            data,
            onError = {
                showBanner(
                    title = R.string.alert_error_title,
                    subtitle = R.string.verification_not_submitted_message
                )
            })
    }

    /**
     * Shows an info banner to the user
     * @param title The info banner title
     * @param subtitle The info banner subtitle
     * @param success Identifies if the banner is a success or error type
     */
    private fun showBanner(@StringRes title: Int, @StringRes subtitle: Int, success: Boolean = false) {
        // Without a stored activity, no banner is shown.
        activity?.run {
            GlobalBanner.showGlobalBanner(
                label = getString(title),
                subline = getString(subtitle),
                type = if (success) GlobalBannerType.SUCCESS else GlobalBannerType.ERROR
            )
        }
    }

    /**
     * Method to be called every time a user's data is refreshed
     */
    var onUserRefreshed: (User) -> Unit = { }
}
