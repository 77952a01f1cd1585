/*
 * Shows a modal tracking-permission dialog styled from the UiKit theme, with a centered title, a
 * centered description and three stacked text buttons. Each button only calls the matching
 * caller-supplied lambda. The dialog keeps no state of its own, so the caller controls when it
 * appears and disappears by composing it or not.
 */
package app.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.sysarel.uikit.UiKit
import com.sysarel.uikit.component.WunderButton
import com.sysarel.uikit.model.button.ButtonSizeTextSmall
import com.sysarel.uikit.model.button.ButtonTypeTertiary
import com.sysarel.uikit.model.typography.toTextStyle

/**
 * The uiKit argument supplies the button type, the text color and the typography for every
 * element. No callback hides the dialog by itself, so the caller must stop composing
 * TrackingAlert, for example inside one of the three lambdas, to close it.
 */
@Composable
fun TrackingAlert(
    uiKit: UiKit,
    onPositiveButtonClick: () -> Unit,
    onNegativeButtonClick: () -> Unit,
    onSettingsClicked: () -> Unit
) {
    // onDismissRequest is an empty lambda, so tapping outside the dialog or pressing back does
    // nothing; only the callbacks can lead to closing. The buttons stack top to bottom as Cancel,
    // Settings, Accept. Each one uses align(CenterHorizontally), which overrides the Column's
    // Start alignment. All three share the tertiary type and small text size, and only Accept adds
    // 8 dp of bottom padding beneath the last button.
    AlertDialog(
        onDismissRequest = {},
        buttons = {
            Column(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Cancel
                WunderButton(
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    onClick = { onNegativeButtonClick() },
                    type = ButtonTypeTertiary(uiKit),
                    size = ButtonSizeTextSmall(),
                    text = stringResource(id = app.R.string.app_tracking_permissions_alert_button_cancel),
                )

                // Settings
                WunderButton(
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    onClick = { onSettingsClicked() },
                    type = ButtonTypeTertiary(uiKit),
                    size = ButtonSizeTextSmall(),
                    text = stringResource(id = app.R.string.app_tracking_permissions_alert_button_settings),
                )

                // Accept
                WunderButton(
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(bottom = 8.dp),
                    onClick = { onPositiveButtonClick() },
                    type = ButtonTypeTertiary(uiKit),
                    size = ButtonSizeTextSmall(),
                    text = stringResource(id = app.R.string.app_tracking_permissions_alert_button_accept_android),
                )
            }
        },
        title = {
            Text(
                text = stringResource(id = app.R.string.app_tracking_permissions_alert_title),
                modifier = Modifier.fillMaxWidth(),
                color = Color(uiKit.colorProvider.textPrimary),
                textAlign = TextAlign.Center,
                style = uiKit.typographyProvider.bodySemibold.toTextStyle()
            )
        },
        text = {
            Text(
                text = stringResource(
                    id = app.R.string.permission_prompt_description_tracking
                ),
                modifier = Modifier.fillMaxWidth(),
                color = Color(uiKit.colorProvider.textPrimary),
                textAlign = TextAlign.Center,
                style = uiKit.typographyProvider.bodyRegular.toTextStyle()
            )
        }
    )
}
