/*
 * Supports the map navigation buttons with flags from the customer configuration, a support click
 * action and the relocate flow. relocate always sends its tracking events first. It then either
 * passes the location provider to the caller or raises showPermissionDialog. The dialog's string
 * resources depend on the coarse-location flag captured by the latest relocate call. A "do not
 * show again" choice is persisted in SharedPreferences and lets relocate skip the dialog
 * afterwards.
 */
package app.map

import android.content.SharedPreferences
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.navigation.NavController
import app.R
import app.global.LocationDataProvider
import app.handler.support.SupportButtonHandler
import app.tracking.AnalyticsWrapper
import app.tracking.TrackingManager
import com.sysarel.businesscomponents.configuration.CustomerConfiguration
import com.sysarel.lib_logger.WunderLogger
import com.sysarel.uikit.UiKit
import javax.inject.Inject

class MapNavigationButtonsViewModel
@Inject
constructor(
    private val analytics: AnalyticsWrapper,
    private val trackingManager: TrackingManager,
    private val locationProvider: LocationDataProvider,
    private val dynamicConfig: CustomerConfiguration,
    private val sharedPreferences: SharedPreferences,
    val uiKit: UiKit,
    logger: WunderLogger
) : ViewModel() {

    // View Visibility
    val nearbyListVisibility: State<Boolean> = dynamicConfig.nearbyListVisible

    // SharedPreferences key for the persisted "do not show again" choice, read and written only
    // through doNotShowAgainDialog.
    companion object {
        private const val GPS_DIALOG_DO_NOT_SHOW_AGAIN = "gps_dialog_do_not_show_again"
    }

    // Prominent QR code reader
    val showProminentQrButton: Boolean
        get() = dynamicConfig.remoteConfig.qrScanner.enabled

    // Support
    val onClickSupport: (NavController) -> Unit = { nav: NavController ->
        SupportButtonHandler.show(
            nav,
            dynamicConfig.remoteConfig.support.topBarButtonAction,
            logger
        )
    }

    // Relocation logic + GPS permission

    private var showPermissionDialogState = mutableStateOf(false)
    // Backed by Compose state, so composables reading it recompose when relocate sets it to true
    // or the UI sets it back.
    var showPermissionDialog: Boolean
        get() = showPermissionDialogState.value
        set(state) {
            showPermissionDialogState.value = state
        }

    // hasCoarseLocation is stored before branching so the alert getters match this call. Example:
    // permission true and coarse false leads to the dialog with the plain GPS strings. Both true
    // passes the provider to onGpsAvailable. If doNotShowAgainDialog is true, the callback runs
    // even without permission.
    fun relocate(
        hasLocationPermission: Boolean,
        hasCoarseLocation: Boolean,
        onGpsAvailable: (LocationDataProvider) -> Unit
    ) {
        analytics.trackLocateButton()
        trackingManager.trackUiRelocateButton()

        this.hasCoarseLocation = hasCoarseLocation
        if (doNotShowAgainDialog ||
            (hasCoarseLocation && hasLocationPermission)
        ) {
            onGpsAvailable(locationProvider)
        } else {
            showPermissionDialog = true
        }
    }

    // Reads false when the key was never written. apply updates the in-memory preferences at once
    // and writes to disk asynchronously.
    var doNotShowAgainDialog: Boolean
        get() = sharedPreferences.getBoolean(GPS_DIALOG_DO_NOT_SHOW_AGAIN, false)
        set(hide: Boolean) = sharedPreferences.edit()
            .putBoolean(GPS_DIALOG_DO_NOT_SHOW_AGAIN, hide)
            .apply()

    // Plain field, not Compose state, so changing it alone triggers no recomposition. It is set in
    // the same call that raises the dialog.
    private var hasCoarseLocation = false

    // These getters return string resource ids. The accuracy variants are used when the last
    // relocate reported coarse location.
    val permissionAlertTitle
        get() = if (hasCoarseLocation) R.string.alert_permission_gps_accuracy_title
        else R.string.alert_permission_gps_title
    val permissionAlertMessage
        get() = if (hasCoarseLocation) R.string.alert_permission_gps_accuracy_message
        else R.string.alert_permission_gps_message
    val permissionAlertCancel
        get() = if (hasCoarseLocation) R.string.alert_permission_gps_accuracy_button_cancel
        else R.string.alert_permission_gps_button_cancel
    val permissionAlertSettings
        get() = if (hasCoarseLocation) R.string.alert_permission_gps_accuracy_button_settings
        else R.string.alert_permission_gps_button_settings
    val permissionAlertDontShowAgain
        get() = if (hasCoarseLocation) R.string.alert_permission_gps_accuracy_button_dont_show_again
        else R.string.alert_permission_gps_button_dont_show_again
}
