/*
 * Draws the map's overlay controls and a permission alert dialog. The controls are a menu button
 * at the top left, a right-hand column of support, nearby-list and relocate buttons, and a
 * full-width QR scan button underneath. Content and visibility come from
 * MapNavigationButtonsViewModel, while the caller's isZoomClose and isInRide flags gate the two
 * animated buttons. Clicks post Events, navigate through navController, or hand off to the view
 * model. The dialog appears only while viewModel.showPermissionDialog is true, and each of its
 * actions, including dismissal, sets that flag back to false.
 */
package app.map

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import app.Events
import app.R
import app.fragment.qrscanner.QRHandler
import app.handler.PermissionHandler
import app.panelview.PanelControllerMainMenu
import app.permissions.Permission
import com.sysarel.common.extension.hasCoarseLocation
import com.sysarel.common.extension.hasLocationPermission
import com.sysarel.common.extension.openAppSystemSettings
import com.sysarel.uikit.component.WunderButton
import com.sysarel.uikit.model.button.ButtonSizeIconMediumSmall
import com.sysarel.uikit.model.button.ButtonSizeTextSmall
import com.sysarel.uikit.model.button.ButtonTypeTertiary
import com.sysarel.uikit.model.typography.toTextStyle
import com.sysarel.uikit.provider.AnimationProvider

/**
 * isZoomClose must be true for the prominent QR button to show, and isInRide must be false for the
 * nearby-list button to show. The default viewModel() gives the instance scoped to the nearest
 * ViewModelStoreOwner, so recompositions reuse the same state.
 */
@Composable
fun MapNavigationButtons(
    navController: NavController,
    isZoomClose: Boolean,
    isInRide: Boolean,
    modifier: Modifier = Modifier,
    viewModel: MapNavigationButtonsViewModel = viewModel()
) {
    // Both animated blocks share these specs so they appear and disappear alike. Each spec
    // combines a vertical size change with a fade, using the shared tween timings.
    val enterAnim = expandVertically(AnimationProvider.tweenSizeAnimation) +
            fadeIn(AnimationProvider.tweenFloatAnimation)
    val exitAnim = shrinkVertically(AnimationProvider.tweenSizeAnimation) +
            fadeOut(AnimationProvider.tweenFloatAnimation)

    // The dialog is a sibling of the padded Column, so it is not part of the button layout or its
    // padding.
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {

        Column(
            modifier = Modifier.padding(vertical = 20.dp, horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // weight(1f) makes this row take the height left in the Column after the QR button.
            // The inner Spacer weight depends on that height to push the relocate button down.
            Row(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Each click posts a new EventShowPanel wrapping a fresh PanelControllerMainMenu
                // instance.
                WunderButton(
                    text = null,
                    onClick = {
                        Events.Companion.EventShowPanel(PanelControllerMainMenu()).post()
                    },
                    size = ButtonSizeIconMediumSmall(),
                    type = ButtonTypeTertiary(viewModel.uiKit),
                    iconMiddleRes = R.drawable.icon_action_menu_primary,
                    elevation = viewModel.uiKit.elevationProvider.raised,
                )

                // Takes all free horizontal space, pushing the right-hand button column to the end
                // edge.
                Spacer(modifier = Modifier.weight(1f))

                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Read here in composition because LocalContext.current is a composable getter
                    // and cannot be read inside the onClick lambda.
                    val context = LocalContext.current
                    // Support handling is left to the view model, which receives navController so
                    // it can navigate itself.
                    WunderButton(
                        text = null,
                        size = ButtonSizeIconMediumSmall(),
                        modifier = Modifier.padding(start = 16.dp),
                        onClick = { viewModel.onClickSupport(navController) },
                        type = ButtonTypeTertiary(viewModel.uiKit),
                        iconMiddleRes = R.drawable.icon_action_call_primary,
                        elevation = viewModel.uiKit.elevationProvider.raised,
                    )
                    // Both conditions must hold to show the button. For example, if the nearby
                    // list is enabled but isInRide is true, the button is hidden with the
                    // shrink-and-fade exit.
                    AnimatedVisibility(
                        modifier = Modifier.padding(start = 16.dp, top = 16.dp),
                        visible = viewModel.nearbyListVisibility.value && !isInRide,
                        enter = enterAnim,
                        exit = exitAnim
                    ) {
                        WunderButton(
                            text = null,
                            onClick = { navController.navigate(R.id.action_basePanelFragment_to_nearbyFragment) },
                            size = ButtonSizeIconMediumSmall(),
                            type = ButtonTypeTertiary(viewModel.uiKit),
                            iconMiddleRes = R.drawable.icon_action_vehicle_list_primary,
                            elevation = viewModel.uiKit.elevationProvider.raised,
                        )
                    }
                    // Within the available height, this spacer separates the support and nearby
                    // buttons from the relocate button at the bottom.
                    Spacer(modifier = Modifier.weight(1f))
                    // Permissions are checked at click time, not at composition, so a grant made
                    // later is picked up. relocate receives fine first, then coarse. If it
                    // supplies a location provider, the callback posts EventRequestPosition with
                    // that provider and true.
                    WunderButton(
                        text = null,
                        onClick = {
                            val hasCoarseLocation = context.hasCoarseLocation()
                            val hasFineLocation = context.hasLocationPermission()

                            viewModel.relocate(
                                hasFineLocation,
                                hasCoarseLocation
                            ) { locationProvider ->
                                Events.EventRequestPosition(locationProvider, true).post()
                            }
                        },
                        modifier = Modifier.padding(start = 16.dp, top = 16.dp),
                        size = ButtonSizeIconMediumSmall(),
                        type = ButtonTypeTertiary(viewModel.uiKit),
                        iconMiddleRes = R.drawable.icon_action_vehicle_locate_primary,
                        elevation = viewModel.uiKit.elevationProvider.raised,
                    )
                }
            }
            // Shown only when the view model enables the prominent button and the caller reports a
            // close zoom. If either is false, the button animates out and leaves no space.
            AnimatedVisibility(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                visible = viewModel.showProminentQrButton && isZoomClose,
                enter = enterAnim,
                exit = exitAnim
            ) {
                // Captured for the click lambda, for the same reason as the context above.
                val context = LocalContext.current
                WunderButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(id = R.string.map_button_prominent_scan_qr_code),
                    onClick = {
                        PermissionHandler.requestPermission(Permission.Camera, {
                            // The QR feature is opened from the callback passed to
                            // requestPermission for Permission.Camera, not called directly.
                            // Nothing is passed here for the other outcome.
                            QRHandler.openQRFeature(context, navController)
                        })
                    },
                    iconMiddleRes = R.drawable.icon_action_quick_qr_reader_secondary,
                    elevation = viewModel.uiKit.elevationProvider.raised,
                )
            }
        }

        // The dialog is composed only while this flag is true. Clearing the flag from any action
        // removes the dialog on the next recomposition.
        if(viewModel.showPermissionDialog) {
            // Used by the settings button to open the app's system settings page.
            val context = LocalContext.current
            AlertDialog(
                onDismissRequest = { viewModel.showPermissionDialog = false },
                text = {
                    Text(
                        stringResource(viewModel.permissionAlertMessage),
                        modifier = Modifier.fillMaxWidth(),
                        textAlign = TextAlign.Center,
                        color = Color(viewModel.uiKit.colorProvider.textPrimary),
                        style = viewModel.uiKit.typographyProvider.bodyRegular.toTextStyle()
                    )
                },
                title = {
                    Text(
                        stringResource(id = viewModel.permissionAlertTitle),
                        modifier = Modifier.fillMaxWidth(),
                        textAlign = TextAlign.Center,
                        color = Color(viewModel.uiKit.colorProvider.textPrimary),
                        style = viewModel.uiKit.typographyProvider.bodySemibold.toTextStyle()
                    )
                },
                confirmButton = {
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Sets doNotShowAgainDialog before hiding the dialog. This is the only
                        // action that changes doNotShowAgainDialog.
                        WunderButton(
                            text = stringResource(id = viewModel.permissionAlertDontShowAgain),
                            onClick = {
                                viewModel.doNotShowAgainDialog = true
                                viewModel.showPermissionDialog = false
                            },
                            type = ButtonTypeTertiary(viewModel.uiKit),
                            size = ButtonSizeTextSmall(),
                            modifier = Modifier.align(Alignment.CenterHorizontally)
                        )
                        // Cancel only hides the dialog and leaves doNotShowAgainDialog untouched.
                        WunderButton(
                            text = stringResource(id = viewModel.permissionAlertCancel),
                            onClick = { viewModel.showPermissionDialog = false },
                            type = ButtonTypeTertiary(viewModel.uiKit),
                            size = ButtonSizeTextSmall(),
                            modifier = Modifier.align(Alignment.CenterHorizontally)
                        )
                        // Opens the app's system settings and then closes the dialog. The bottom
                        // padding keeps this last button off the dialog's lower edge.
                        WunderButton(
                            text = stringResource(id = viewModel.permissionAlertSettings),
                            onClick = {
                                context.openAppSystemSettings()
                                viewModel.showPermissionDialog = false
                            },
                            type = ButtonTypeTertiary(viewModel.uiKit),
                            size = ButtonSizeTextSmall(),
                            modifier = Modifier
                                .align(Alignment.CenterHorizontally)
                                .padding(bottom = 8.dp)
                        )
                    }
                }
            )
        }
    }
}
