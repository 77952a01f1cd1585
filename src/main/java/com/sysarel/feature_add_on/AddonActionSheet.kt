/*
 * Shows a sheet that offers an add-on for booking and puts the add-on's price into the description
 * text. Confirm passes the add-on's id to onBooked, and decline calls onDismiss. Each button then
 * hides the sheet from a coroutine scope tied to this composition. The view model only supplies
 * the UiKit that styles the decline button.
 */
package com.sysarel.feature_add_on

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import com.sysarel.fleetapi.model.FleetAddon
import com.sysarel.uikit.component.WunderButton
import com.sysarel.uikit.component.bottomsheet.WunderActionSheet
import com.sysarel.uikit.component.bottomsheet.WunderBottomSheetState
import com.sysarel.uikit.model.button.ButtonTypeSecondary
import kotlinx.coroutines.launch

/**
 * This token in the description string is replaced with addon.price; if a translation leaves it
 * out, no price is shown.
 */
private const val PLACEHOLDER_PRICE = "[PRICE]"

@Composable
fun AddonActionSheet(
    state: WunderBottomSheetState,
    addon: FleetAddon,
    onBooked: (addonId: Long) -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val viewModel = viewModel<AddonActionSheetViewModel>()
    // The scope is cancelled when the sheet leaves composition, and a hide() that is still running
    // is cancelled with it.
    val coroutineScope = rememberCoroutineScope()
    val title = stringResource(R.string.actioncard_add_on_title)
    // Every match is replaced, so "Add for [PRICE]" with price "5.00" becomes "Add for 5.00".
    val description = stringResource(R.string.actioncard_add_on_description).replace(
        PLACEHOLDER_PRICE, addon.price,
    )

    // With swipeable false, the sheet can't be swiped away; each button reports its choice
    // before launching hide(), so callers hear of it without waiting for the animation.
    WunderActionSheet(
        state,
        title,
        modifier,
        description,
        onDismiss = { onDismiss() },
        primaryButton = {
            WunderButton(
                text = stringResource(R.string.actioncard_add_on_button_confirm),
                onClick = {
                    onBooked(addon.fleetAddonId)
                    coroutineScope.launch { state.hide() }
                }
            )
        },
        secondaryButton = {
            WunderButton(
                text = stringResource(R.string.actioncard_add_on_button_decline),
                type = ButtonTypeSecondary(viewModel.uiKit),
                onClick = {
                    onDismiss()
                    coroutineScope.launch { state.hide() }
                }
            )
        },
        swipeable = false,
    )
}
