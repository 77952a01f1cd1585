/*
 * Shows a bottom sheet that asks the user to confirm ending a ride, with visibility driven by the
 * sheet state the caller passes in. Continue hands the loading and cancellable flags to onEndRide,
 * which then decides when to release them. Cancel resets both flags and hides the sheet from a
 * coroutine.
 */
package com.sysarel.feature_end_ride

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import com.sysarel.uikit.component.WunderButton
import com.sysarel.uikit.component.bottomsheet.WunderActionSheet
import com.sysarel.uikit.model.button.ButtonTypePrimary
import com.sysarel.uikit.model.button.ButtonTypeSecondary
import kotlinx.coroutines.launch

@Composable
fun EndRideSheet(
    endRideSheetData: EndRideSheetModel,
    modifier: Modifier = Modifier,
    onEndRide: (loading: MutableState<Boolean>, cancellable: MutableState<Boolean>) -> Unit,
) {
    // The view model is read only for its uiKit value, which styles both buttons.
    val viewModel = viewModel<EndRideViewModel>()

    // Pressing continue turns loading on and cancellable off, then passes both states to
    // onEndRide, which must restore them; until it does, the cancel button and swiping stay
    // off.
    val isLoading = remember { mutableStateOf(false) }
    val isCancellable = remember { mutableStateOf(true) }

    // This scope is tied to the composable, so a pending hide is cancelled if the sheet leaves
    // composition.
    val scope = rememberCoroutineScope()

    WunderActionSheet(
        state = endRideSheetData.state,
        title = stringResource(R.string.actioncard_end_ride_title),
        description = stringResource(R.string.actioncard_end_ride_description),
        modifier = modifier.fillMaxWidth(),
        primaryButton = {
            WunderButton(
                onClick = {
                    isLoading.value = true
                    isCancellable.value = false
                    onEndRide(isLoading, isCancellable)
                },
                text = stringResource(R.string.actioncard_end_ride_button_continue),
                type = ButtonTypePrimary(viewModel.uiKit),
                isLoading = isLoading.value,
            )
        },
        secondaryButton = {
            WunderButton(
                onClick = { scope.launch {
                    // Both flags are reset before hiding, so a sheet shown again starts idle, with
                    // the spinner off and cancelling and swiping allowed.
                    isLoading.value = false
                    isCancellable.value = true
                    endRideSheetData.state.hide()
                }},
                text = stringResource(R.string.actioncard_end_ride_button_cancel),
                type = ButtonTypeSecondary(viewModel.uiKit),
                isEnabled = isCancellable.value,
            )
        },
        swipeable = isCancellable.value,
    )
}
