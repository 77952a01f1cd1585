/*
 * Shows a tracking-consent alert until the user answers, but only while private data is still
 * being stripped. Either choice button applies the choice and records that the user answered.
 * Visibility is a file-level Compose state shared by every call site. Once the alert is hidden, it
 * stays hidden for the rest of the process.
 */
package app.handler

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import app.view.TrackingAlert
import com.sysarel.uikit.UiKit

private val trackingAlertStateVisibility = mutableStateOf(true)

@Composable
fun TrackingDialog(
    uiKit: UiKit,
    trackingDataHandler: TrackingDataHandler,
    settingsNavigation: () -> Unit
) {
    // The settings button only hides the alert for this process without recording an answer, so it
    // can appear again after a restart.
    if (!trackingDataHandler.didUserAnswer() && trackingAlertStateVisibility.value && trackingDataHandler.stripPrivateData()) {
        TrackingAlert(
            uiKit = uiKit,
            onPositiveButtonClick = {
                trackingDataHandler.enablePrivateData()
                trackingAlertStateVisibility.value = false
                trackingDataHandler.setUserAnswered()
            },
            onNegativeButtonClick = {
                trackingDataHandler.disablePrivateData()
                trackingAlertStateVisibility.value = false
                trackingDataHandler.setUserAnswered()
            },
            onSettingsClicked = {
                settingsNavigation()
                trackingAlertStateVisibility.value = false
            }
        )
    }
}
