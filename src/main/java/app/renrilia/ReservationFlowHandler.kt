/*
 * Runs the reservation lifecycle for the vehicle panel. init installs hooks on
 * ReservationViewModel's static before and after callbacks, and each hook passes through checks
 * and bottom sheets before calling the matching onReady callback. Reservation, vehicle, payment
 * profile and user data are read from and written to RenriLiaFragment.renriLiaModel. The sheet
 * states and MutableState callbacks here are what the Compose UI shows and invokes. init must run
 * before any hook fires, because it sets the lateinit view and onBannerError that the error and
 * territory paths read. A start passes through: blocked check, territory dialog, reach check,
 * optional two-factor dialog, pre-ride questions, addon sheet, then onReadyReservationStart.
 */
package app.renrilia

import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.navigation.Navigation
import app.ActivityAccessor
import app.R
import app.extension.toLegacyReservation
import app.fragment.BasePanelFragmentDirections
import app.fragment.WebFragment
import app.global.CurrentUserViewModel
import app.global.LocationDataProvider
import app.global.TextProvider
import app.handler.AfterRentalNavigationHandler
import app.handler.ReservationHandler
import app.handler.TermsOfServiceHandler
import app.handler.VehicleDistanceHandler
import app.tracking.AnalyticsWrapper
import app.view.InfoPrompt
import com.google.android.gms.maps.model.LatLng
import com.sysarel.businesscomponents.configuration.CustomerConfiguration
import com.sysarel.businesscomponents.configuration.FleetLocalConfig
import com.sysarel.businesscomponents.territories.component.TerritoriesValueDialog
import com.sysarel.businesscomponents.territories.data.TriggerType
import com.sysarel.businesscomponents.territories.dto.TerritoriesDto
import com.sysarel.businesscomponents.twofactorauth.TwoFactorAuthSmsDialog
import com.sysarel.feature_end_ride.EndRideSheetModel
import com.sysarel.feature_hardware_actions.HardwareActionsConfig
import com.sysarel.feature_hardware_actions.model.HardwareActionsModel
import com.sysarel.feature_select_payment_sheet.sheet.SelectPaymentProfileSheetState
import com.sysarel.feature_terms_of_service.TermsOfServiceDTO
import com.sysarel.feature_terms_of_service.TermsOfServiceSheetState
import com.sysarel.feature_vehicle_sheet.support.SupportInformationModel
import com.sysarel.feature_vehicle_sheet.support.SupportInformationType
import com.sysarel.feature_vehicle_sheet.viewmodel.ReservationViewModel
import com.sysarel.fleetapi.api.FleetAPI
import com.sysarel.fleetapi.model.Reservation
import com.sysarel.fleetapi.model.ReservationRequestBody
import com.sysarel.uikit.component.bottomsheet.BottomSheetState
import com.sysarel.uikit.component.bottomsheet.WunderBottomSheetState
import com.sysarel.lib_logger.WunderLogger
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Scoped as a singleton, so every caller that injects this handler shares the sheet states and
 * callbacks below.
 */
@Singleton
class ReservationFlowHandler @Inject constructor(
    internal val activityAccessor: ActivityAccessor,
    private val currentUserViewModel: CurrentUserViewModel,
    internal val customerConfiguration: CustomerConfiguration,
    private val locationDataProvider: LocationDataProvider,
    private val termsOfServiceHandler: TermsOfServiceHandler,
    private val textProvider: TextProvider,
    private val localConfig: FleetLocalConfig,
    private val log: WunderLogger,
    private val analytics: AnalyticsWrapper,
    private val fleetAPI: FleetAPI,
) {
    /**
     * Assigned in init. Every error path calls it, so any use before init throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var onBannerError: (String?, Any) -> Unit
    /**
     * Assigned in init and passed into TerritoriesDto when the incentive territory dialog is
     * requested.
     */
    private lateinit var view: View

    /**
     * EndRideSheetModel is given this state in init. The end-ride path, the post-end cleanup and
     * onBack also expand or hide it.
     */
    internal val endRideSheetState = WunderBottomSheetState()
    val selectPaymentProfileSheetState = SelectPaymentProfileSheetState()
    val reservationTimePickerSheetState = WunderBottomSheetState()

    /**
     * Null until init builds it from the model's values at that moment.
     */
    var endRideSheetModel : EndRideSheetModel? = null

    /**
     * Null until init. startHardwareActions refreshes its enabled flags before the sheet opens.
     */
    var hardwareActionsModel : HardwareActionsModel? = null

    val addonSheetState = WunderBottomSheetState()
    val termsOfServiceState = TermsOfServiceSheetState()
    val helmetCheckSheetState = WunderBottomSheetState()
    val preRideQuestionSheet = WunderBottomSheetState()
    val vehicleInteractionsState = WunderBottomSheetState()
    /**
     * These callbacks start as no-ops. They are replaced just before their sheet is shown, so the
     * UI runs the continuation for the current reservation.
     */
    val onTermsOfServiceAccepted: MutableState<() -> Unit> = mutableStateOf({})
    val onAddonSheetBooked: MutableState<(Long) -> Unit> = mutableStateOf({})
    val onAddonSheetDismissed: MutableState<() -> Unit> = mutableStateOf({})
    val onPreRideQuestionsNext: MutableState<() -> Unit> = mutableStateOf({})

    /**
     * Reassigned on each endRide call to a fresh observer for ReservationHandler.endRide's state.
     */
    private var onEndRideState by mutableStateOf<(State<ReservationHandler.EndRideState>) -> Unit>({})

    /**
     * Set by requestToSToShow from the location lookup, and null when the location is unknown.
     */
    var locationTitle: String? by mutableStateOf(null)

    /**
     * When true, the next end request skips the territory check and the end sheet. The end hook
     * then resets it.
     */
    var isHelmetCheckEndRide: Boolean = false

    fun init(
        onBannerError: (String?, Any) -> Unit,
        scope: CoroutineScope,
        view: View
    ) {
        // Both fields must hold values before any installed hook runs, because
        // checkIncentiveTerritory reads view and every error path calls onBannerError.
        this.view = view
        this.onBannerError = onBannerError

        // Replaces the support items with a single safety entry. The title falls back to an empty
        // string without an activity, and the whole assignment is skipped if the model is null.
        RenriLiaFragment.renriLiaModel.value?.supportItems?.value = mapOf(
            SupportInformationType.SAFETY_INSTRUCTIONS to SupportInformationModel(
                activityAccessor.getCurrentActivity()?.resources?.getString(R.string.vehiclecard_section_support_safety_title) ?: "",
                {
                    // Navigates to WebFragment with the safety-instructions destination. Without a
                    // current activity the click does nothing.
                    activityAccessor.getCurrentActivity()?.let {
                        val directions =
                            BasePanelFragmentDirections.actionBasePanelFragmentToWebFragment(
                                null,
                                null,
                                null,
                                WebFragment.Destination.SAFETY_INSTRUCTIONS
                            )
                        Navigation.findNavController(
                            it,
                            R.id.nav_host_fragment_panel
                        ).navigate(directions)
                    }
                }
            )
        )
        // Takes the user id, reservation and position as they are at init time.
        endRideSheetModel = EndRideSheetModel(
            endRideSheetState,
            RenriLiaFragment.renriLiaModel.value?.userId,
            RenriLiaFragment.renriLiaModel.value?.reservation,
            RenriLiaFragment.renriLiaModel.value?.userPosition
        )
        // Each remote-config vehicle flag gets its own state object so that startHardwareActions
        // can update it in place later.
        hardwareActionsModel = HardwareActionsModel(
            HardwareActionsConfig(
                RenriLiaFragment.renriLiaModel.value?.reservation,
                mutableStateOf(customerConfiguration.remoteConfig.vehicle.honk),
                mutableStateOf(customerConfiguration.remoteConfig.vehicle.cableLock),
                mutableStateOf(customerConfiguration.remoteConfig.vehicle.centralLock),
                mutableStateOf(customerConfiguration.remoteConfig.vehicle.saddleLock),
                mutableStateOf(customerConfiguration.remoteConfig.vehicle.tailboxLock),
            ),
            RenriLiaFragment.renriLiaModel.value?.userId
        )

        // Reserve hook. A blocked user only sees the dialog. Otherwise terms are requested: when
        // terms must be accepted, the sheet is shown and accepting it opens the duration picker;
        // when there are none, the picker starts at once.
        ReservationViewModel.onBeforeReservationReserve = {
            if (currentUserViewModel.isUserBlocked) {
                showBlockedDialog()
            } else requestToSToShow { terms ->
                if (terms != null) {
                    // The acceptance callback is assigned before the sheet is launched, so
                    // accepting never runs a stale continuation.
                    onTermsOfServiceAccepted.value = { scope.launch { startReservationTimePicker() } }
                    scope.launch { termsOfServiceState.show(terms) }
                } else scope.launch { startReservationTimePicker() }
            }
        }

        // Start hook. A blocked user gets the dialog; otherwise the START_RENTAL territory check
        // runs. The continuation reads the reservation from the hook's argument, and if that
        // reservation is null nothing further happens.
        ReservationViewModel.onBeforeReservationStart = {
            if (currentUserViewModel.isUserBlocked) {
                showBlockedDialog()
            } else checkIncentiveTerritory(TriggerType.START_RENTAL, {
                it.reservation.value?.let { reservation -> startPostTermsFlow(scope, reservation) }
            }) {
                // Reached when the territory check cannot run, because the vehicle has no
                // coordinates or the user has no language id.
                activityAccessor.getCurrentActivity()?.let { activity ->
                    onBannerError(
                        activity.getString(R.string.alert_error_title),
                        activity.getString(R.string.default_error_message)
                    )
                }
            }
        }

        // Park hook. The PARK reach check comes first, then the PARK_VEHICLE territory check, and
        // only after both does onReadyReservationPark run.
        ReservationViewModel.onBeforeReservationPark = {
            if (VehicleDistanceHandler.isWithinReach(VehicleDistanceHandler.InReachAction.PARK,
                    customerConfiguration)) {
                checkIncentiveTerritory(TriggerType.PARK_VEHICLE, {
                    ReservationViewModel.onReadyReservationPark.invoke()
                }, {
                    activityAccessor.getCurrentActivity()?.let { activity ->
                        onBannerError(
                            activity.getString(R.string.alert_error_title),
                            activity.getString(R.string.default_error_message)
                        )
                    }
                })
            } else showNotInReach()
        }

        // Unpark needs only the reach check and has no territory dialog.
        ReservationViewModel.onBeforeReservationUnpark = {
            if (VehicleDistanceHandler.isWithinReach(VehicleDistanceHandler.InReachAction.UNPARK, customerConfiguration))
                ReservationViewModel.onReadyReservationUnpark.invoke()
            else showNotInReach()
        }

        // End hook. While the helmet-check flag is set, the ride ends at once with no territory
        // dialog or end sheet. Otherwise RETURN_VEHICLE is checked and the end sheet opens.
        ReservationViewModel.onBeforeReservationEnd = { state ->
            if (isHelmetCheckEndRide) {
                ReservationViewModel.onReadyReservationEnd.invoke(state)
                // The flag is set after the end call and then cleared, so only this one end
                // bypasses the normal path.
                currentUserViewModel.isLastReservationCanceledInHelmetCheck = true
                isHelmetCheckEndRide = false
            } else checkIncentiveTerritory(TriggerType.RETURN_VEHICLE,
                { startEndRideSheet(scope) },
                {
                    activityAccessor.getCurrentActivity()?.let { activity ->
                        onBannerError(
                            activity.getString(R.string.alert_error_title),
                            activity.getString(R.string.default_error_message)
                        )
                    }
                })
        }

        // After a reservation is made, ReservationReceived handles the result and the duration
        // picker is hidden.
        ReservationViewModel.onAfterReservationReserve = {
            ReservationReceived(scope, this).invoke(it)
            scope.launch { reservationTimePickerSheetState.hide() }
        }
        // Once the start succeeds, the addon sheet closes.
        ReservationViewModel.onAfterReservationStart = {
            scope.launch { addonSheetState.hide() }
        }
        // The picture flow runs only when no close-door step is shown. The model is cleared either
        // way, then the panel is re-shown and the end sheet hidden.
        ReservationViewModel.onAfterReservationEnd = { reservation, showCloseDoor ->
            if (!showCloseDoor) handlePictureFlow(reservation, scope)
            clearReservationData()
            scope.launch { showRenriLiaAndHideEndRide() }
        }
        // HelmetCheckLauncher runs when the unlock animation finishes.
        ReservationViewModel.onAfterUnlockAnimation = HelmetCheckLauncher(scope, this)
    }

    /**
     * Clears the reservation and booked addons; does nothing when the model is null.
     */
    private fun clearReservationData() {
        RenriLiaFragment.renriLiaModel.value?.let {
            it.reservation.value = null
            it.bookedFleetAddonIds.value = null
        }
    }

    /**
     * Re-shows the panel for the current vehicle if there is one. The end sheet is hidden whether
     * or not a vehicle exists.
     */
    internal suspend fun showRenriLiaAndHideEndRide() {
        RenriLiaFragment.renriLiaModel.value?.let {
            val vehicle = it.vehicle?.value
            if (vehicle != null) RenriLiaFragment.showRenriLia(vehicle = vehicle)
        }
        endRideSheetState.hide()
    }

    /**
     * Needs four values: the activity, the reservation converted by toLegacyReservation, the
     * current user and the user's position. With all four, it clears the model, starts the
     * after-rental flow with the position converted to the fleet API LatLng, and hides the end
     * sheet. Otherwise it shows a banner, or stays silent if there is no activity.
     */
    private fun handlePictureFlow(reservation: Reservation, scope: CoroutineScope) {
        val activity = activityAccessor.getCurrentActivity()
        val user = currentUserViewModel.currentUser
        val localReservation = reservation.toLegacyReservation(log)
        val latLng = locationDataProvider.userPosition
        if (activity != null && localReservation != null && user != null && latLng != null) {
            clearReservationData()
            AfterRentalNavigationHandler.startAfterRentalFlow(
                activity,
                localReservation.id,
                localReservation,
                com.sysarel.fleetapi.model.LatLng(latLng.latitude, latLng.longitude),
                user,
                analytics,
                customerConfiguration,
                localConfig,
                log
            )
            scope.launch { endRideSheetState.hide() }
        } else if (activity != null) onBannerError(
            activity.getString(R.string.alert_error_title),
            activity.getString(R.string.default_error_message)
        )
    }

    /**
     * The flags are first reset to not-loading and cancellable. With afterRentalPicture off, the
     * ride ends through the API; with it on, the picture flow runs for the model's reservation, if
     * there is one.
     */
    fun endRide(
        isLoading: MutableState<Boolean>,
        isCancellable: MutableState<Boolean>,
        scope: CoroutineScope
    ) {
        isLoading.value = false
        isCancellable.value = true

        if (!customerConfiguration.remoteConfig.reservation.afterRentalPicture) {
            // Loading and non-cancellable are set before the ids are read. An early return below
            // leaves these values as set here.
            isLoading.value = true
            isCancellable.value = false
            onEndRideState = EndRideStateObserver(scope, isLoading, isCancellable, this)
            // Both IDs are required: the current user's and the model's reservation.
            val userId = currentUserViewModel.currentUser?.userId?.toLong() ?: return
            val reservationId = RenriLiaFragment.renriLiaModel.value
                ?.reservation?.value?.reservationId ?: return
            // The observer stored in onEndRideState receives the end-ride state and updates the
            // two flags.
            ReservationHandler.endRide(userId, reservationId, null, onEndRideState, fleetAPI)
        } else RenriLiaFragment.renriLiaModel.value?.reservation?.value?.let {
            handlePictureFlow(it, scope)
        }
    }

    /**
     * Checks the sheets in a fixed order and hides the first one that is not hidden, returning
     * true. While the helmet check shows, it returns false and later sheets are not checked. With
     * every sheet hidden it returns false, so the caller handles back itself.
     */
    suspend fun onBack(): Boolean {
        return if (endRideSheetState.currentValue != BottomSheetState.HIDDEN) {
            endRideSheetState.hide()
            true
        } else if (vehicleInteractionsState.currentValue != BottomSheetState.HIDDEN) {
            vehicleInteractionsState.hide()
            true
        } else if (termsOfServiceState.wunderBottomSheetState.currentValue != BottomSheetState.HIDDEN) {
            termsOfServiceState.hide()
            true
        } else if (addonSheetState.currentValue != BottomSheetState.HIDDEN) {
            addonSheetState.hide()
            true
        } else if (selectPaymentProfileSheetState.wunderBottomSheetState.currentValue != BottomSheetState.HIDDEN) {
            selectPaymentProfileSheetState.hide()
            true
        } else if (reservationTimePickerSheetState.currentValue != BottomSheetState.HIDDEN) {
            reservationTimePickerSheetState.hide()
            true
        } else if (helmetCheckSheetState.currentValue != BottomSheetState.HIDDEN) {
            // The helmet check sheet is not dismissed by back
            false
        } else if (preRideQuestionSheet.currentValue != BottomSheetState.HIDDEN) {
            preRideQuestionSheet.hide()
            true
        } else false
    }

    /**
     * Opens the payment sheet with the current profile's address id, or null when there is no
     * profile.
     */
    suspend fun startSelectPaymentMethod() {
        selectPaymentProfileSheetState.show(
            RenriLiaFragment.renriLiaModel.value?.paymentProfile?.value?.address?.addressId)
    }

    /**
     * The flags are re-read from remote config before expanding, so changes since init are shown.
     */
    suspend fun startHardwareActions() {
        hardwareActionsModel?.config?.apply {
            isHonkEnabled.value = customerConfiguration.remoteConfig.vehicle.honk
            isCableLockEnabled.value = customerConfiguration.remoteConfig.vehicle.cableLock
            isCentralLockEnabled.value = customerConfiguration.remoteConfig.vehicle.centralLock
            isSaddleCompartmentEnabled.value = customerConfiguration.remoteConfig.vehicle.saddleLock
            isTailboxLockEnabled.value = customerConfiguration.remoteConfig.vehicle.tailboxLock
        }
        vehicleInteractionsState.expand()
    }

    /**
     * With the duration picker off, the reservation is made directly with a null argument.
     */
    internal suspend fun startReservationTimePicker() {
        if (customerConfiguration.remoteConfig.reservation.durationPicker) {
            reservationTimePickerSheetState.expand()
        } else {
            ReservationViewModel.onReadyReservationReserve.invoke(null)
        }
    }

    /**
     * The addon sheet shows only when the vehicle has at least one addon. Booking and dismissing
     * both continue to the start; booking first stores the booked addon. With no vehicle or no
     * addons, the start happens directly.
     */
    internal suspend fun startAddonSheet(reservation: Reservation?) {
        val vehicle = RenriLiaFragment.renriLiaModel.value?.vehicle?.value
        vehicle?.let {
            // A null or empty addon list counts as having no addons.
            if (it.fleetAddons?.firstOrNull() != null) {
                onAddonSheetBooked.value = AddonSelectedCallback(reservation)
                onAddonSheetDismissed.value = { ReservationViewModel.onReadyReservationStart.invoke(reservation) }
                addonSheetState.expand()
            } else ReservationViewModel.onReadyReservationStart.invoke(reservation)
        } ?: ReservationViewModel.onReadyReservationStart.invoke(reservation)
    }

    internal suspend fun startHelmetCheck() {
        helmetCheckSheetState.expand()
    }

    /**
     * The next callback is assigned after expand returns. It hides the questionnaire sheet and
     * continues with the addon sheet.
     */
    internal suspend fun startPreRideQuestionnaire(scope: CoroutineScope, reservation: Reservation?) {
        // When the questionnaire is disabled, the flow goes straight to the addon sheet with the
        // same reservation.
        if (customerConfiguration.remoteConfig.reservation.preRideQuestions.enabled) {
            preRideQuestionSheet.expand()
            onPreRideQuestionsNext.value = {
                scope.launch { preRideQuestionSheet.hide() }
                PreRideQuestionnaireStarter(scope, this).invoke()
            }
        } else startAddonSheet(reservation)
    }

    internal fun startEndRideSheet(scope: CoroutineScope) {
        scope.launch { endRideSheetState.expand() }
    }

    /**
     * Requires the START reach check to pass. When the resource flag enables two-factor, the
     * reservation the dialog confirms replaces the one passed in. A failure message falls back to
     * the default error text. Without two-factor, the given reservation is used.
     */
    internal fun startPostTermsFlow(scope: CoroutineScope, reservation: Reservation?) {
        if (VehicleDistanceHandler.isWithinReach(VehicleDistanceHandler.InReachAction.START, customerConfiguration)) {
            if (activityAccessor.getCurrentActivity()?.resources?.getBoolean(
                    R.bool.config_reservation_2fa_enabled) == true) showEmailTwoFactor(
                { confirmedReservation ->
                    scope.launch { startPreRideQuestionnaire(scope, confirmedReservation) }
                },
                { message ->
                    activityAccessor.getCurrentActivity()?.let { activity ->
                        onBannerError(null, message ?: activity.getString(R.string.default_error_message))
                    }
                })
            else scope.launch {
                startPreRideQuestionnaire(scope = scope, reservation)
            }
        } else showNotInReach()
    }

    /**
     * Shows an info prompt with the user's blocking reason and one dismiss button. Without an
     * activity nothing is shown.
     */
    private fun showBlockedDialog() {
        activityAccessor.getCurrentActivity()?.let { activity ->
            InfoPrompt.Builder(
                activity,
                activity.resources?.getString(R.string.alert_error_title),
                textProvider
                    .get(R.string.error_message_user_blocked)
                    .setBlockingReason(currentUserViewModel.currentUser)
                    .toString()
            )
                .setPrimaryAction(R.string.alert_error_button_dismiss, Dialog::dismiss)
                .create()
                .show()
        }
    }

    /**
     * Shows the distance-check message as a banner error, and nothing without an activity.
     */
    private fun showNotInReach() {
        val activity = activityAccessor.getCurrentActivity()
        if (activity != null) {
            onBannerError(
                activity.resources.getString(R.string.alert_error_title),
                activity.resources.getString(R.string.card_distance_check_info)
            )
        }
    }

    /**
     * With no activity it returns without calling either callback. Missing vehicle coordinates
     * call onError. Otherwise the dialog view is added to the content root. The first two result
     * callbacks remove it and continue; the third only removes it, so the flow stops there. A
     * missing user language id calls onError.
     */
    private fun checkIncentiveTerritory(
        trigger: TriggerType,
        onNext: () -> Unit,
        onError: () -> Unit
    ) {
        val activity = activityAccessor.getCurrentActivity() ?: return
        val latitude = RenriLiaFragment.renriLiaModel.value?.vehicle?.value?.lat
        val longitude = RenriLiaFragment.renriLiaModel.value?.vehicle?.value?.lon
        if (latitude == null || longitude == null) {
            onError()
            return
        }
        val valueDialog = TerritoriesValueDialog(activity)
        val content = activity.findViewById<FrameLayout>(android.R.id.content)
        // Falls back to an empty symbol when the model has no reservation.
        val currencySymbol = RenriLiaFragment.renriLiaModel.value?.reservation?.value?.currencySymbol.orEmpty()
        content?.addView(valueDialog)
        currentUserViewModel.currentUser?.languageId?.let {
            valueDialog.showValueDialogIfIsInArea(
                TerritoriesDto(
                    LatLng(latitude, longitude),
                    trigger,
                    currencySymbol,
                    view
                ),
                {
                    (valueDialog.parent as? ViewGroup)?.removeView(valueDialog)
                    onNext()
                },
                {
                    (valueDialog.parent as? ViewGroup)?.removeView(valueDialog)
                    onNext()
                },
                { (valueDialog.parent as? ViewGroup)?.removeView(valueDialog) },
                it)
        } ?: onError()
    }

    /**
     * The request body lists every addon id of the vehicle and the payment profile's address id.
     * Only the default, non-quick path is used here: it builds OpenVehicle with the user's
     * reservation id, or 0L. The dialog's own callbacks are set to no-ops, and results come
     * through the openVehicle lambdas. With no user or no fragment manager, nothing is shown and
     * neither callback runs.
     */
    private fun showEmailTwoFactor(
        onSuccess: (Reservation) -> Unit,
        onFail: (String?) -> Unit,
        quickRental: Boolean = false
    ) {
        val reservationRequestBody = ReservationRequestBody().apply {
            bookFleetAddons = RenriLiaFragment.renriLiaModel.value?.vehicle?.value?.fleetAddons?.map { it.fleetAddonId }
            addressId = RenriLiaFragment.renriLiaModel.value?.paymentProfile?.value?.address?.addressId
            userId = null
        }
        val may = if (quickRental) {
            reservationRequestBody.carId = RenriLiaFragment.renriLiaModel.value?.vehicle?.value?.carId
            TwoFactorAuthSmsDialog.ReservationType.QuickRental(reservationRequestBody)
        } else currentUserViewModel.currentUser?.let {
            TwoFactorAuthSmsDialog.ReservationType.OpenVehicle(it.reservationId ?: 0L, it.userId, reservationRequestBody)
        }
        val dialog = may?.let {
            TwoFactorAuthSmsDialog(currentUserViewModel.currentUser?.mobilePhone ?: "", it).apply {
                this.onCancel = {}
                this.onError = { _, _ -> }
                this.onSuccess = { _, _ -> }
            }
        }
        val fragmentManager = activityAccessor.getCurrentActivity()?.supportFragmentManager
        if (dialog != null && fragmentManager != null) {
            dialog.openVehicle(
                fragmentManager,
                { reservation -> onSuccess(reservation) },
                { message -> onFail(message) }
            )
        }
    }

    /**
     * Without a vehicle location id, it continues with null terms. An unknown location keeps the
     * vehicle's id and treats terms as required; for example, id 12 with no lookup match requests
     * terms for 12 and sets locationTitle to null. If the terms request fails, a banner shows when
     * there is a message and an activity, and the flow continues with null.
     */
    internal fun requestToSToShow(termsToShow: (TermsOfServiceDTO?) -> Unit) {
        val localLocationId: Int? = RenriLiaFragment.renriLiaModel.value?.vehicle?.value?.locationId?.toInt()
        if (localLocationId == null) {
            termsToShow(null)
            return
        }
        val location = locationDataProvider.getLocationOfId(localLocationId)
        val locationId = location?.locationId ?: localLocationId
        val termsRequired = location?.acceptTermsRequired ?: true
        locationTitle = location?.title
        if (termsRequired) {
            termsOfServiceHandler.requestTermsOfServiceForLocation(
                locationId,
                RequestToSToShow(currentUserViewModel.currentUser, locationId, termsToShow),
                {
                    if (activityAccessor.getCurrentActivity() != null && it != null) onBannerError(null, it)
                    termsToShow.invoke(null)
                }
            )
        } else termsToShow.invoke(null)
    }

    private companion object {
        const val UNLOCK_ANIMATION_DELAY = 1L
    }
}
