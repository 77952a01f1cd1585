/*
 * Hosts the vehicle bottom sheet. It copies the caller's callbacks and logger into shared
 * module-level holders, obtains the sheet view model, and mirrors its reservation and vehicle
 * status flows into the shared sheetModel that RenriLiaContentView reads. Each LaunchedEffect
 * restarts when its flow emits a new status, then updates sheetModel, reports a banner error, or
 * hides the sheet. Swiping the sheet away is allowed only while interaction is enabled and the
 * reservation maps to FREE, and once it is fully hidden in that mode sheetModel is replaced with
 * an empty one.
 */
package com.sysarel.feature_vehicle_sheet.sheet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel

import com.sysarel.feature_vehicle_sheet.R
import com.sysarel.feature_vehicle_sheet.RenriLiaContentView
import com.sysarel.feature_vehicle_sheet.isInteractionEnabled
import com.sysarel.feature_vehicle_sheet.logger
import com.sysarel.feature_vehicle_sheet.peakHeightInDp
import com.sysarel.feature_vehicle_sheet.sheetModel
import com.sysarel.feature_vehicle_sheet.sheetViewModel
import com.sysarel.feature_vehicle_sheet.model.ReservationState
import com.sysarel.feature_vehicle_sheet.model.RenriLiaCallbacks
import com.sysarel.feature_vehicle_sheet.model.RenriLiaModel
import com.sysarel.feature_vehicle_sheet.model.getSheetReservationState
import com.sysarel.fleetapi.extension.handleStatus
import com.sysarel.fleetapi.model.Vehicle
import com.sysarel.lib_logger.WunderLogger
import com.sysarel.uikit.component.bottomsheet.BottomSheetState
import com.sysarel.uikit.component.bottomsheet.WunderBottomSheet

import kotlinx.coroutines.launch

import com.sysarel.fleetapi.model.ReservationState as FleetReservationState

@Composable
fun VehicleBottomSheet(
    state: VehicleBottomSheetState,
    onClickMorePricingInfo: () -> Unit,
    onBannerError: (title: String?, message: Any?) -> Unit,
    onClickDamageReport: () -> Unit,
    onClickVehicleInteractions: () -> Unit,
    onClickPayment: () -> Unit,
    onClickNotLoggedIn: () -> Unit,
    onClickRegistrationIncomplete: () -> Unit,
    wunderLogger: WunderLogger,
    modifier: Modifier = Modifier,
) {
    val coroutineScope = rememberCoroutineScope()

    val errorTitle = stringResource(R.string.alert_error_title)
    val errorNotAvailable = stringResource(R.string.error_message_car_not_available)

    // Recomputed on every recomposition from shared state. For example, with interaction enabled
    // but a reservation that maps to any state other than FREE, this is false, so the sheet cannot
    // be swiped away.
    val hideable = isInteractionEnabled.value &&
            (sheetModel.reservation.value.getSheetReservationState() == ReservationState.FREE)

    // These are reassigned on every recomposition, so the shared holder always points at the
    // lambdas from the latest call, which the content reads instead of receiving them as
    // parameters.
    RenriLiaCallbacks.onClickMorePricingInfo = onClickMorePricingInfo
    RenriLiaCallbacks.onClickDamageReport = onClickDamageReport
    RenriLiaCallbacks.onClickVehicleInteractions = onClickVehicleInteractions
    RenriLiaCallbacks.onClickPayment = onClickPayment
    RenriLiaCallbacks.onClickNotLoggedIn = onClickNotLoggedIn
    RenriLiaCallbacks.onClickRegistrationIncomplete = onClickRegistrationIncomplete
    RenriLiaCallbacks.onBannerError = onBannerError
    logger = wunderLogger

    // inject viewmodel
    sheetViewModel = viewModel(
        viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }
    )

    val focusManager = LocalFocusManager.current
    // Runs once when the sheet enters composition, not on every recomposition.
    LaunchedEffect(Unit) {
        focusManager.clearFocus()
    }

    // reset sheet model if sheet has been set to hidable, current state and taget state are hidden
    LaunchedEffect(state.wunderBottomSheetState.currentValue) {
        // The effect is keyed on currentValue only. Also requiring targetValue to be HIDDEN means
        // the reset happens only once the sheet has settled, not while it is moving between
        // states.
        if (state.wunderBottomSheetState.currentValue == BottomSheetState.HIDDEN &&
            state.wunderBottomSheetState.targetValue == BottomSheetState.HIDDEN && hideable
        ) {

            // Swapping in a whole new model gives every field a fresh state object: vehicle id 0,
            // an empty list, and every other slot null.
            sheetModel = RenriLiaModel(
                mutableStateOf(Vehicle(0L)),
                mutableStateOf(null),
                mutableStateOf(emptyList()),
                mutableStateOf(null),
                mutableStateOf(null),
                mutableStateOf(null),
                mutableStateOf(null),
                mutableStateOf(null),
            )
        }
    }

    // Collecting here subscribes the composable, so each new status recomposes it and restarts the
    // effect keyed on it.
    val reservationState = sheetViewModel.reservationState.collectAsState().value
    LaunchedEffect(reservationState) {
        sheetViewModel.reservationState.value.handleStatus(
            onSuccess = { reservation ->
                if (reservation != null) {
                    // A reservation that maps to FREE is stored as null, so the content treats it
                    // as no reservation. The userId is still copied from it in either case.
                    sheetModel.reservation.value = if (reservation.getSheetReservationState() ==
                        ReservationState.FREE)
                        null else reservation
                    sheetModel.userId.value = reservation.userId?.toLong()
                } else {
                    sheetModel.reservation.value = null
                }
            },
            onError = {
                onBannerError(errorTitle, it)
            }
        )
    }

    LaunchedEffect(sheetViewModel.vehicleState.collectAsState().value) {
        sheetViewModel.vehicleState.value.handleStatus(
            onSuccess = { vehicle ->
                if (vehicle != null) {
                    // A non-reservable vehicle shows the not-available banner, hides the sheet and
                    // clears the vehicle from the model.
                    if (vehicle.reservationState == FleetReservationState.RESERVATION_STATE_NOT_RESERVABLE.state) {
                        onBannerError(errorTitle, errorNotAvailable)

                        // The hide animation runs in the composition's scope rather than the
                        // effect's, so it is not cancelled if a new vehicle status restarts this
                        // effect.
                        coroutineScope.launch {
                            state.hide()
                        }
                        sheetModel.vehicle.value = null
                    } else {
                        sheetModel.vehicle.value = vehicle
                    }
                } else {
                    // A successful but null vehicle only hides the sheet and leaves
                    // sheetModel.vehicle as it was.
                    coroutineScope.launch { state.hide() }
                }
            },
            onError = {
                onBannerError(errorTitle, it)
            }
        )
    }

    WunderBottomSheet(
        state = state.wunderBottomSheetState,
        modifier = modifier,
        peakHeight = peakHeightInDp.value,
        hideable = hideable,
    ) {
        // The content receives the sheet state so it can react to how far the sheet is expanded.
        RenriLiaContentView(state.wunderBottomSheetState)
    }
}
