/*
 * Shows a bottom sheet where the user picks a reservation duration on a wheel and confirms it,
 * which asks the view model to reserve the vehicle. Durations in minutes from the view model
 * become display labels. The wheel writes the chosen duration, in seconds, into shared state that
 * the confirm button sends to `reserve`. An effect keyed on the view model's reservation state
 * then reports success or failure through the callbacks, clears the loading flag and hides the
 * sheet. A null vehicle id hides the sheet and renders nothing.
 */
package com.sysarel.feature_reservation_time_picker

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.sysarel.customcomponents.picker.WheelPicker
import com.sysarel.fleetapi.extension.getFleetError
import com.sysarel.fleetapi.extension.handleStatus
import com.sysarel.fleetapi.model.Reservation
import com.sysarel.uikit.component.WunderButton
import com.sysarel.uikit.component.bottomsheet.WunderActionSheet
import com.sysarel.uikit.component.bottomsheet.WunderBottomSheetState
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch

private const val PLACEHOLDER_RESERVATION_TIME = "[PLACEHOLDER_RESERVATION_TIME]"
private const val PLACEHOLDER_HOURS = "[PLACEHOLDER_HOURS]"
private const val PLACEHOLDER_MINUTES = "[PLACEHOLDER_MINUTES]"
private const val MAX_HOURS = 60

@Composable
fun ReservationTimePickerSheet(
    state: WunderBottomSheetState,
    userId: Long,
    vehicleId: Long?,
    onSuccess: (title: String, subtitle: String, reservation: Reservation) -> Unit,
    onError: (title: String, description: String?) -> Unit,
    modifier: Modifier = Modifier,
) {
    val scope = rememberCoroutineScope()
    // Registered before the early return below, so that a null vehicle id still hides the sheet
    // instead of leaving it open and empty.
    LaunchedEffect(vehicleId) {
        if (vehicleId == null) {
            scope.launch {
                state.hide()
            }
        }
    }
    if (vehicleId == null) {
        return
    }
    val successTitle: String
    val successDescription: String
    val errorTitle = stringResource(id = R.string.alert_error_title)
    val errorDescription = stringResource(id = R.string.default_error_message)
    val context = LocalContext.current
    val viewModel: ReservationTimePickerViewModel = viewModel()
    // region Reserve
    var isLoading by remember { mutableStateOf(false) }
    // Maps each display label to its reservation duration in minutes
    val wordList: MutableMap<String, Long> = remember {
        val reservationTimeList = mutableMapOf<String, Long>()
        viewModel.reservationTimes.forEach {
            // Durations below MAX_HOURS use the minutes format, e.g. 45 gives "45"; others split
            // into hours and minutes, e.g. 90 gives hours "1" and minutes "30". If two durations
            // produce the same label, the later one replaces the earlier.
            reservationTimeList[when (it < MAX_HOURS) {
                true -> context.getString(R.string.actioncard_reservation_time_picker_format_minutes)
                    .replace(PLACEHOLDER_MINUTES, it.toString())
                false -> context.getString(R.string.actioncard_reservation_time_picker_format_hours)
                    .replace(PLACEHOLDER_HOURS, (it / 60L).toInt().toString())
                    .replace(PLACEHOLDER_MINUTES, it.mod(60L).toInt().toString())
            }] = it
        }
        reservationTimeList
    }
    // Starts at the view model's default in minutes, converted to seconds, e.g. 15 becomes 900,
    // until the wheel reports a selection.
    var reservationTimeInSec by remember {
        mutableStateOf(
            value = TimeUnit.MINUTES.toSeconds(viewModel.startReservationTime)
        )
    }
    successTitle = stringResource(id = R.string.actioncard_reservation_time_picker_success_title)
    successDescription = stringResource(id = R.string.actioncard_reservation_time_picker_success_description)
    // Runs again for each new reservation state, so every result from `reserve` is handled once.
    LaunchedEffect(key1 = viewModel.reservationState.value) {
        viewModel.reservationState.value.handleStatus(
            onSuccess = {
                when (it) {
                    // A success without a reservation is reported as the generic error.
                    null -> {
                        onError(errorTitle, errorDescription)
                    }
                    else -> {
                        // The description shows the chosen duration in whole minutes, e.g. 900
                        // seconds gives "15".
                        onSuccess(
                            successTitle,
                            successDescription.replace(
                                PLACEHOLDER_RESERVATION_TIME,
                                TimeUnit.SECONDS.toMinutes(reservationTimeInSec).toString()
                            ),
                            it
                        )
                        val job = scope.launch {
                            state.hide()
                        }
                        if (job == null) {
                            onError(errorTitle, errorDescription)
                        }
                    }
                }
                isLoading = false
            },
            onError = {
                onError(errorTitle, it?.getFleetError(context)?.message)
                scope.launch {
                    state.hide()
                }
                isLoading = false
            }
        )
    }
    // endregion
    WunderActionSheet(
        state = state,
        title = stringResource(R.string.actioncard_reservation_time_picker_title),
        modifier = modifier,
        description = stringResource(R.string.actioncard_reservation_time_picker_description),
        primaryButton = {
            WunderButton(
                onClick = {
                    isLoading = true
                    viewModel.reserve(
                        userId = userId,
                        vehicleId = vehicleId,
                        durationInSec = reservationTimeInSec
                    )
                },
                text = stringResource(R.string.actioncard_reservation_time_picker_button_confirm),
                isLoading = isLoading,
            )
        }
    ) {
        // Taken from the map's keys so that each label the wheel reports can be looked up again to
        // get its minutes.
        val label = wordList.keys.toList()
        WheelPicker(
            uiKit = viewModel.uiKit,
            wordList = label,
            onCurrentStringChange = {
                wordList[it]?.run {
                    // Labels not in the map leave the previous selection unchanged.
                    reservationTimeInSec = TimeUnit.MINUTES.toSeconds(this)
                }
            }, modifier = Modifier.padding(start = 16.dp, end = 16.dp)
        )
    }
}
