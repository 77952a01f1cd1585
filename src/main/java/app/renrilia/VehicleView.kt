/*
 * Lays out a full-screen vehicle and ride screen: a vehicle bottom sheet and toolbar share one top
 * inset, and a stack of action sheets sits at the bottom, each driven by a sheet state or callback
 * held in the ReservationFlowHandler. Shared ride data comes from RenriLiaFragment.renriLiaModel
 * (user id, vehicle, reservation, payment profile); several sheets read it and the payment sheet
 * writes to it. The flow handler is re-initialised with the current scope and view on every
 * recomposition, before any sheet reads its state. A BackHandler decides whether back closes the
 * menu, navigates up, collapses the sheet one step or closes the activity.
 */
package app.renrilia

import android.view.View
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import app.R
import app.map.VehicleViewViewModel
import com.sysarel.feature_add_on.AddonActionSheet
import com.sysarel.feature_end_ride.EndRideSheet
import com.sysarel.feature_hardware_actions.HardwareActionSheet
import com.sysarel.feature_helmet_check.HelmetCheckSheet
import com.sysarel.feature_pre_ride_questions.PreRideQuestionsActionSheet
import com.sysarel.feature_reservation_time_picker.ReservationTimePickerSheet
import com.sysarel.feature_select_payment_sheet.sheet.SelectPaymentProfileSheet
import com.sysarel.feature_terms_of_service.TermsOfServiceSheet
import com.sysarel.feature_vehicle_sheet.sheet.VehicleBottomSheet
import com.sysarel.feature_vehicle_sheet.sheet.VehicleBottomSheetState
import com.sysarel.feature_vehicle_sheet.toolbar.RenriLiaToolbar
import com.sysarel.feature_vehicle_sheet.viewmodel.ReservationViewModel
import com.sysarel.lib_logger.WunderLogger
import com.sysarel.uikit.component.bottomsheet.BottomSheetState
import app.panelview.PanelControllerMainMenu
import kotlinx.coroutines.launch

@Composable
fun VehicleView(
    sheetState: VehicleBottomSheetState,
    controller: NavController?,
    flowHandler: ReservationFlowHandler,
    onCloseActivity: () -> Unit,
    onCloseMenu: () -> Unit,
    onBannerSuccess: (String, String) -> Unit,
    onBannerError: (String?, Any?) -> Unit,
    logger: WunderLogger,
    modifier: Modifier = Modifier
) {
    // Work launched here is cancelled when VehicleView leaves composition, so flow steps started
    // from clicks do not outlive the screen.
    val coroutineScope = rememberCoroutineScope()
    // Resolved from the nearest ViewModelStoreOwner, so the same instance survives recomposition.
    val viewModel: VehicleViewViewModel = viewModel()
    // The same 56 dp is used as the sheet's top padding and as the toolbar's maximum height, so
    // the sheet's top edge stays below the space the toolbar can take.
    val topInset: Dp = 56.dp
    val view: View = LocalView.current

    // This sits in the composable body rather than in a remembered block, so it runs on each
    // recomposition and hands the handler the current scope and view each time.
    flowHandler.init(
        onBannerError = onBannerError,
        scope = coroutineScope,
        view = view,
    )

    // Box draws its children in order, so each action sheet declared below the vehicle sheet is
    // drawn on top of it.
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        VehicleBottomSheet(
            state = sheetState,
            onClickMorePricingInfo = {
                controller?.let {
                    // The navigation callbacks in this sheet do nothing when controller is null.
                    viewModel.onClickPricingInfo(it)
                }
            },
            onBannerError = onBannerError,
            onClickDamageReport = {
                controller?.let {
                    viewModel.onClickDamageReport(it)
                }
            },
            onClickVehicleInteractions = {
                coroutineScope.launch {
                    // Launched in the composition scope so the click handler returns immediately
                    // while the flow runs.
                    flowHandler.startHardwareActions()
                }
            },
            onClickPayment = {
                coroutineScope.launch {
                    flowHandler.startSelectPaymentMethod()
                }
            },
            onClickNotLoggedIn = {
                controller?.let {
                    viewModel.onClickLogin(it)
                }
            },
            onClickRegistrationIncomplete = {
                controller?.let {
                    viewModel.onClickRegistration(it)
                }
            },
            wunderLogger = logger,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(top = topInset)
        )

        RenriLiaToolbar(
            sheetState = sheetState,
            maxToolbarHeight = topInset,
        )

        flowHandler.hardwareActionsModel?.let {
            // Composed only while the flow handler holds a hardware actions model; at all other
            // times the sheet is absent.
            HardwareActionSheet(
                state = flowHandler.vehicleInteractionsState,
                model = it,
                onBannerError = onBannerError,
                modifier = Modifier.align(Alignment.BottomCenter)
            )
        }

        // The time picker exists only when a user id is known; vehicleId may still be passed as
        // null.
        RenriLiaFragment.renriLiaModel.value?.userId?.value?.let { userId ->
            ReservationTimePickerSheet(
                state = flowHandler.reservationTimePickerSheetState,
                userId = userId,
                vehicleId = RenriLiaFragment.renriLiaModel.value?.vehicle?.value?.carId,
                onSuccess = { header, message, reservation ->
                    onBannerSuccess(header, message)
                    ReservationViewModel.onAfterReservationReserve(reservation)
                },
                onError = onBannerError,
                modifier = Modifier.align(Alignment.BottomCenter)
            )
        }

        // On success the chosen profile is written into the shared model. The write is skipped if
        // the model or its profile holder is null. The vehicle view is then shown again for the
        // current vehicle. With no vehicle, only the write happens.
        SelectPaymentProfileSheet(
            state = flowHandler.selectPaymentProfileSheetState,
            onSuccess = { paymentProfile ->
                RenriLiaFragment.renriLiaModel.value?.paymentProfile?.value = paymentProfile

                coroutineScope.launch {
                    val vehicle = RenriLiaFragment.renriLiaModel.value?.vehicle?.value

                    if (vehicle != null) {
                        RenriLiaFragment.showRenriLia(
                            vehicle = vehicle
                        )
                    }
                }
            },
            onBannerError = onBannerError,
            modifier = Modifier.align(Alignment.BottomCenter)
        )

        // The accept callback is read from state at composition time, so assigning a new callback
        // to that state recomposes the sheet with it.
        TermsOfServiceSheet(
            state = flowHandler.termsOfServiceState,
            locationTitle = flowHandler.locationTitle,
            onTermsOfServiceAccepted = flowHandler.onTermsOfServiceAccepted.value,
            onBannerError = onBannerError,
            modifier = Modifier.align(Alignment.BottomCenter)
        )

        // Composed only while the shared model holds a reservation. Ending the ride from here
        // marks the flow as a helmet-check end before the reservation end is started.
        RenriLiaFragment.renriLiaModel.value?.reservation?.let { reservation ->
            HelmetCheckSheet(
                state = flowHandler.helmetCheckSheetState,
                reservation = reservation,
                onEndRide = {
                    flowHandler.isHelmetCheckEndRide = true
                    ReservationViewModel.onBeforeReservationEnd(true)
                },
                modifier = Modifier.align(Alignment.BottomCenter)
            )
        }

        // Only the first fleet add-on is offered. A null or empty add-on list means no add-on
        // sheet.
        RenriLiaFragment.renriLiaModel.value?.vehicle?.value?.fleetAddons?.firstOrNull()?.let { addon ->
            AddonActionSheet(
                state = flowHandler.addonSheetState,
                addon = addon,
                onBooked = flowHandler.onAddonSheetBooked.value,
                onDismiss = flowHandler.onAddonSheetDismissed.value,
                modifier = Modifier.align(Alignment.BottomCenter)
            )
        }

        PreRideQuestionsActionSheet(
            state = flowHandler.preRideQuestionSheet,
            vehicle = RenriLiaFragment.renriLiaModel.value?.vehicle?.value,
            onNext = flowHandler.onPreRideQuestionsNext.value,
            modifier = Modifier.align(Alignment.BottomCenter)
        )

        // The composition scope is passed along so any work endRide launches is cancelled with
        // this screen.
        flowHandler.endRideSheetModel?.let {
            EndRideSheet(
                endRideSheetData = it,
                modifier = Modifier.align(Alignment.BottomCenter),
                onEndRide = { isLoading, isCancellable ->
                    flowHandler.endRide(isLoading, isCancellable, coroutineScope)
                }
            )
        }
    }

    // When isSheetOnBackEnabled is false this handler is off and system back goes to the next
    // enabled handler.
    BackHandler(
        enabled = RenriLiaFragment.isSheetOnBackEnabled.value,
        onBack = {
            coroutineScope.launch {
                // An open menu takes priority: back only closes it and skips all sheet and
                // navigation handling.
                if (PanelControllerMainMenu.IS_MENU_SHOWN) {
                    onCloseMenu()
                } else {
                    // Outside the base panel, or when the flow handler consumed the back press, navigate up
                    val shouldHandleBack = controller?.currentDestination?.id != R.id.basePanelFragment || flowHandler.onBack()
                    if (shouldHandleBack) {
                        controller?.let {
                            it.navigateUp()
                        }
                    } else {
                        // Steps the sheet down one level per press. EXPANDED drops to PEAK with
                        // the current model, or hides if there is none. PEAK hides. HIDDEN closes
                        // the activity. Any other state is ignored.
                        when (sheetState.wunderBottomSheetState.currentValue) {
                            BottomSheetState.EXPANDED -> {
                                RenriLiaFragment.renriLiaModel.value?.let {
                                    sheetState.peak(it)
                                } ?: sheetState.hide()
                            }

                            BottomSheetState.PEAK -> sheetState.hide()
                            BottomSheetState.HIDDEN -> onCloseActivity()
                            else -> {}
                        }
                    }
                }
            }
        }
    )
}
