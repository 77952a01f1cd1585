/*
 * Shows a bottom sheet of hardware actions for the current reservation: honk, tailbox, cable lock,
 * saddle compartment and central lock. It reads the reservation id and user id from the model and
 * builds one row model per action, gated by the config flags. Each click calls the matching view
 * model method and turns on a loading flag shared by every row. An effect watching the view
 * model's action state passes two callbacks to handleStatus: one clears that flag, the other
 * forwards the value to onBannerError with a localized title.
 */
package com.sysarel.feature_hardware_actions

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.sysarel.feature_hardware_actions.model.HardwareActionSheetItemModel
import com.sysarel.feature_hardware_actions.model.HardwareActionsModel
import com.sysarel.fleetapi.extension.handleStatus
import com.sysarel.uikit.component.bottomsheet.WunderActionSheet
import com.sysarel.uikit.component.bottomsheet.WunderBottomSheetState
import com.sysarel.uikit.component.listitem.WunderListItemParagraph

@Composable
fun HardwareActionSheet(
    state: WunderBottomSheetState,
    model: HardwareActionsModel,
    onBannerError: (String, Any?) -> Unit,
    modifier: Modifier = Modifier,
) {
    val reservationId = model.config.reservation?.value?.reservationId
    // Without a reservation or a user there is nothing to act on, so the sheet is hidden.
    LaunchedEffect(reservationId) {
        if (reservationId == null) {
            state.hide()
        }
    }
    // The effect above is registered before this return, so the hide still runs; returning here
    // keeps the sheet content from being composed for a null reservation.
    reservationId ?: return
    val userId = model.userId?.value
    LaunchedEffect(userId) {
        if (userId == null) {
            state.hide()
        }
    }
    userId ?: return
    val viewModel: HardwareActionsViewModel = viewModel()
    // A single remembered flag drives isLoading on every row, so one click shows loading on all of
    // them until the state effect clears it.
    var isLoading by remember { mutableStateOf(false) }
    val errorTitle = stringResource(R.string.alert_error_title)
    // Each isLastItem is true only when no later action in this list is enabled, so the last
    // visible row has no divider. Example: with only honk and cable lock enabled, honk gets (false
    // || true || false || false).not() = false and cable lock gets (false || false).not() = true.
    // A new action must be added to the checks of every earlier item.
    val hardwareActionsList = listOf(
        HardwareActionSheetItemModel(
            label = R.string.hardware_action_honk_caption,
            onClick = { viewModel.greet(reservationId); isLoading = true },
            isLoading = isLoading,
            accessibilityId = R.string.hardwareActionsSheetButtonHonk,
            isShown = model.config.honkEnabled,
            isLastItem = (model.config.tailboxEnabled ||
                model.config.cableLockEnabled ||
                model.config.saddleCompartmentEnabled ||
                model.config.centralLockEnabled).not()
        ),
        HardwareActionSheetItemModel(
            label = R.string.hardware_action_tailbox_caption,
            onClick = { viewModel.openTailbox(userId, reservationId); isLoading = true },
            isLoading = isLoading,
            accessibilityId = R.string.hardwareActionsSheetButtonTailbox,
            isShown = model.config.tailboxEnabled,
            isLastItem = (model.config.centralLockEnabled ||
                model.config.saddleCompartmentEnabled ||
                model.config.cableLockEnabled).not()
        ),
        HardwareActionSheetItemModel(
            label = R.string.hardware_action_cable_lock_caption,
            onClick = { viewModel.openCableLock(userId, reservationId); isLoading = true },
            isLoading = isLoading,
            accessibilityId = R.string.hardwareActionsSheetButtonCableLock,
            isShown = model.config.cableLockEnabled,
            isLastItem = (model.config.centralLockEnabled ||
                model.config.saddleCompartmentEnabled).not()
        ),
        HardwareActionSheetItemModel(
            label = R.string.hardware_action_saddle_compartment_caption,
            onClick = { viewModel.openSaddleCompartment(userId, reservationId); isLoading = true },
            isLoading = isLoading,
            accessibilityId = R.string.hardwareActionsSheetButtonSaddleCompartment,
            isShown = model.config.saddleCompartmentEnabled,
            isLastItem = model.config.centralLockEnabled.not()
        ),
        HardwareActionSheetItemModel(
            label = R.string.hardware_action_central_lock_caption,
            onClick = { viewModel.disableCentralLock(userId, reservationId); isLoading = true },
            isLoading = isLoading,
            accessibilityId = R.string.hardwareActionsSheetButtonCentralLock,
            isShown = model.config.centralLockEnabled,
            isLastItem = true
        )
    )
    // Keyed on the state value, so the effect runs again whenever the view model publishes a new
    // state object.
    LaunchedEffect(viewModel.hardwareActionState.value) {
        viewModel.hardwareActionState.value.handleStatus(
            { isLoading = false },
            { onBannerError(errorTitle, it) }
        )
    }

    WunderActionSheet(
        state = state,
        title = stringResource(R.string.bottom_sheet_hardware_actions_caption),
        modifier = modifier
            .fillMaxWidth(),
        description = stringResource(R.string.bottom_sheet_hardware_actions_subcaption),
    ) {
        // Rows keep the order of the list. Items whose isShown is false are skipped.
        hardwareActionsList.forEach {
            if (it.isShown) {
                HardwareActionSheetItem(it)
            }
        }
        // Adds 16 dp of space below the last row inside the sheet.
        Spacer(Modifier.padding(bottom = 16.dp))
    }
}

/**
 * Renders one row, mapping its string resources to text and showing the divider unless the model
 * marks it as the last item.
 */
@Composable
private fun HardwareActionSheetItem(model: HardwareActionSheetItemModel) {
    WunderListItemParagraph(
        onClick = model.onClick,
        label = stringResource(model.label),
        isLoading = model.isLoading,
        showDivider = model.isLastItem.not(),
        contentDescription = stringResource(model.accessibilityId),
    )
}
