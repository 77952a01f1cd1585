/*
 * Hosts a Compose vehicle bottom sheet and feeds it with a shared model and live device positions.
 * State lives in the companion object, so other code can open or close the sheet through
 * showRenriLia and hideRenriLia without holding a fragment reference. onCreateView has to run
 * first: it replaces renriLiaModel with fresh states and starts composition, and composition
 * stores the sheet state in renriLiaState. The fragment lifecycle then adds and removes a location
 * callback, and that callback writes each new fix into the model's userPosition.
 */
package app.renrilia

import android.content.Context
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

import app.Events
import app.R
import app.api.ApiAdapter
import app.banner.global.GlobalBanner
import app.banner.global.GlobalBannerType
import app.extension.getVerificationStateList
import app.global.UserDataProvider
import app.handler.MapPathHandler
import app.handler.ReservationHandler
import app.panelview.PanelFragment
import app.vehicle.dto.VehicleDTO

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.sysarel.common.extension.getErrorMessageForCode
import com.sysarel.common.extension.getErrorTitleForCode
import com.sysarel.feature_vehicle_sheet.model.RenriLiaModel
import com.sysarel.feature_vehicle_sheet.sheet.VehicleBottomSheetState
import com.sysarel.feature_vehicle_sheet.sheet.rememberVehicleBottomSheetState
import com.sysarel.fleetapi.common.ErrorHandler
import com.sysarel.fleetapi.common.FleetError
import com.sysarel.fleetapi.model.LatLng
import com.sysarel.fleetapi.model.Reservation
import com.sysarel.fleetapi.model.User
import com.sysarel.fleetapi.model.Vehicle
import com.sysarel.lib_logger.WunderLogger
import com.sysarel.uikit.UiKit
import com.sysarel.uikit.component.bottomsheet.BottomSheetState

import dagger.hilt.android.AndroidEntryPoint

import java.util.concurrent.TimeUnit

import javax.inject.Inject

@AndroidEntryPoint
class RenriLiaFragment : Hilt_RenriLiaFragment() {

    companion object {

        /**
         * Assigned only during composition, so showRenriLia and hideRenriLia throw if
         * called before this fragment's content has been composed.
         */
        internal lateinit var renriLiaState: VehicleBottomSheetState
        val isSheetOnBackEnabled = mutableStateOf(false)

        /**
         * Stays null until onCreateView runs, and is replaced by a new model each time a view is
         * created, so the companion functions always act on the latest view's states.
         */
        val renriLiaModel: MutableState<RenriLiaModel?> = mutableStateOf(null)

        /**
         * JvmOverloads also generates a showRenriLia(vehicle) overload, so Java callers can leave
         * out the adapter.
         */
        @JvmOverloads
        fun showRenriLia(apiAdapter: ApiAdapter? = null, vehicle: Vehicle?): Unit? {
            if (vehicle == null) {
                return null
            }

            // Compares by carId, not by object identity, so a new Vehicle instance for the same
            // car is still treated as the vehicle already shown.
            val sameVehicle = vehicle.carId == renriLiaModel.value?.vehicle?.value?.carId

            // The sheet already shows this vehicle
            if (sameVehicle && renriLiaState.wunderBottomSheetState.currentValue != BottomSheetState.HIDDEN) {
                return Unit
            }

            // The vehicle state is updated before the sheet peeks so that the sheet composes with
            // the new vehicle. If no model exists yet, this line and the peek both do nothing.
            renriLiaModel.value?.vehicle?.value = vehicle
            // Asks other listeners for the position of this vehicle, wrapped as a VehicleDTO.
            Events.EventRequestPosition(
                VehicleDTO(vehicle),
            ).post()

            renriLiaModel.value?.let {
                renriLiaState.peakAsync(it)
            }

            // The vehicle is marked as selected on the API only when the caller passes an adapter.
            apiAdapter?.selectVehicle(
                vehicle.carId,
            )
            return Unit
        }

        /**
         * Hides the sheet, then clears the selection on the adapter. Unlike showRenriLia, an
         * adapter is required here.
         */
        fun hideRenriLia(apiAdapter: ApiAdapter) {
            renriLiaState.hideAsync()

            apiAdapter.unselectVehicle()
        }
    }

    @Inject
    lateinit var flowHandler: ReservationFlowHandler

    @Inject
    lateinit var userDataProvider: UserDataProvider

    @Inject
    lateinit var api: ApiAdapter

    @Inject
    lateinit var logger: WunderLogger

    @Inject
    lateinit var uiKit: UiKit

    /**
     * These three stay null until getLocationUpdates runs from onCreateView, and every use of them
     * is null-guarded.
     */
    private var fusedLocationClient: FusedLocationProviderClient? = null
    private var locationCallback: LocationCallback? = null
    private var locationRequest: LocationRequest? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // getLocationUpdates receives the ComposeView's context, which is the inflater's context,
        // so the location request and callback exist before onResume needs them.
        val composeView = ComposeView(inflater.context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )

            // Initialize fusedLocationClient using the context
            fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireContext())
            getLocationUpdates(context)
        }

        // The panel NavController is looked up in the hosting activity. It is null when that host
        // is absent, and it is passed as it is to VehicleView.
        val panelFragmentNavHostFragment =
            activity?.supportFragmentManager?.findFragmentById(R.id.nav_host_fragment_panel)
        val panelNavController: NavController? =
            panelFragmentNavHostFragment?.findNavController()

        // Starts empty on every new view. showRenriLia fills it in later.
        val vehicle: MutableState<Vehicle?> = mutableStateOf(value = null)
        // Holds the user id as a Long, or null when no user is signed in.
        val userId = mutableStateOf(
            userDataProvider.currentUser?.userId?.toLong()
        )
        val verificationSteps = mutableStateOf(
            userDataProvider.currentUser?.getVerificationStateList().orEmpty()
        )

        val activeReservation = mutableStateOf(
            ReservationHandler.getActiveReservation()
        )

        // Converts the configured number of seconds to milliseconds. For example, a config value
        // of 10 gives 10_000 ms.
        val reservationUpdateIntervalMs = TimeUnit.SECONDS.toMillis(
            composeView.context.resources.getInteger(
                R.integer.config_reservation_update_interval_seconds
            ).toLong()
        )

        // The arguments are positional, so their order must match the RenriLiaModel constructor.
        // The four empty states are filled later, for example userPosition by the location
        // callback.
        renriLiaModel.value = RenriLiaModel(
            vehicle,
            userId,
            verificationSteps,
            activeReservation,
            mutableStateOf(null),
            mutableStateOf(null),
            mutableStateOf(null),
            mutableStateOf(null),
            reservationUpdateIntervalMs,
        )

        composeView.apply {
            setContent {
                UiKit(
                    uiKit = uiKit,
                    darkTheme = UiKit.isInDarkMode,
                ) {
                    // The state is remembered across recompositions. Assigning it to the companion
                    // on every recomposition keeps renriLiaState pointing at the live instance.
                    val bottomSheetState = rememberVehicleBottomSheetState()
                    renriLiaState = bottomSheetState

                    val isCurrentlyExpanded = bottomSheetState.rememberIsCurrentValueExpanded()
                    val isComingFromExpanded = bottomSheetState.rememberIsComingFromExpanded()
                    // The expansion flags are pushed to UiKit on every recomposition, which keeps
                    // them in step with the sheet.
                    uiKit.setBottomSheetExpanded(isCurrentlyExpanded)
                    uiKit.setBottomSheetExpandedFrom(isComingFromExpanded)
                    val currentBottomSheetState = bottomSheetState.wunderBottomSheetState.currentValue

                    // Update map path depending on sheet state
                    LaunchedEffect(currentBottomSheetState) {
                        // The effect is keyed on the current sheet value, so it restarts only when
                        // the sheet moves to a new state. Moving to HIDDEN clears the map path,
                        // and moving to PEAK redraws it for the shown vehicle.
                        when (currentBottomSheetState) {
                            BottomSheetState.HIDDEN -> MapPathHandler.clearPath()
                            BottomSheetState.PEAK -> MapPathHandler.updatePathOnVehicleUpdate(
                                this@apply.context,
                            )

                            else -> {     /* Nothing to do */
                            }
                        }
                    }

                    // VehicleView is composed only while a model exists.
                    renriLiaModel.value?.let {
                        // Passed to VehicleView as its close action. Invoking it finishes the
                        // hosting activity.
                        val onCloseActivity = RenriLiaFragmentOnCloseActivity(this@RenriLiaFragment)

                        VehicleView(
                            sheetState = bottomSheetState,
                            controller = panelNavController,
                            flowHandler = flowHandler,
                            onCloseActivity = onCloseActivity,
                            onCloseMenu = createOnCloseMenuCallback(),
                            onBannerSuccess = createOnBannerSuccessCallback(),
                            onBannerError = createOnBannerErrorCallback(context = context),
                            logger = logger,
                        )
                    }
                }
            }
        }

        return composeView
    }

    /**
     * Closes the menu panel only when a PanelFragment tagged MENU_FRAGMENT exists and is visible.
     */
    private fun createOnCloseMenuCallback(): () -> Unit {
        return {
            val panelFragment = activity?.supportFragmentManager?.findFragmentByTag(
                "MENU_FRAGMENT"
            ) as? PanelFragment

            if (panelFragment?.isVisible == true) {
                panelFragment.back()
            }
        }
    }

    private fun createOnBannerSuccessCallback(): (String, String) -> Unit {
        return { title, message ->
            GlobalBanner.showGlobalBanner(title, message, GlobalBannerType.SUCCESS)
        }
    }

    private fun createOnBannerErrorCallback(
        context: Context,
    ): (String?, Any?) -> Unit {
        // Turns any error shape into a title and a message. A title passed by the caller wins over
        // one derived from a code. For example, passing (null, fleetError) takes both the title
        // and the message from fleetError.code.
        return { title, errorModel ->
            // Without a given title, the title is derived from the error code
            var bannerTitle = title
            val message = when (errorModel) {
                is String -> errorModel
                is User -> {
                    bannerTitle = bannerTitle ?: context.getErrorTitleForCode(errorModel.code)
                    context.getErrorMessageForCode(errorModel.code)
                }

                is Reservation -> {
                    bannerTitle = bannerTitle ?: context.getErrorTitleForCode(errorModel.code)
                    context.getErrorMessageForCode(errorModel.code)
                }

                is FleetError -> {
                    bannerTitle = bannerTitle ?: context.getErrorTitleForCode(errorModel.code)
                    context.getErrorMessageForCode(errorModel.code)
                }

                // A null error gives the generic network message, and the title stays whatever the
                // caller passed, possibly null.
                null -> context.getString(R.string.error_message_network_unknown)

                else -> {
                    // Any other object is converted by ErrorHandler into an error with a code. If
                    // there is no message for that code, the generic network message is used.
                    val error = ErrorHandler.handleResponse(errorModel)
                    bannerTitle = bannerTitle ?: context.getErrorTitleForCode(error.code)
                    context.getErrorMessageForCode(error.code)
                        ?: context.getString(R.string.error_message_network_unknown)
                }
            }

            GlobalBanner.showGlobalBanner(bannerTitle, message, GlobalBannerType.ERROR)
        }
    }

    /**
     * onCreateView runs before onResume, so the request is normally built by now. Updates are
     * added each time the fragment resumes.
     */
    override fun onResume() {
        super.onResume()
        locationRequest?.let { startLocationUpdates(it) } // Start updates when the sheet resumes
    }

    override fun onPause() {
        super.onPause()
        // The callback is removed on every pause, so no position updates arrive while the fragment
        // is not in the foreground.
        stopLocationUpdates() // Stop updates when the sheet is paused
    }

    private fun startLocationUpdates(locationRequest: LocationRequest) {
        // A null looper makes the client deliver results on the calling thread's looper, which is
        // the main thread here because onResume calls this.
        locationCallback?.let { callback ->
            fusedLocationClient?.requestLocationUpdates(locationRequest, callback, null)
        }
    }

    private fun stopLocationUpdates() {
        locationCallback?.let { callback ->
            fusedLocationClient?.removeLocationUpdates(callback)
        }
    }

    /**
     * Builds a high-accuracy request at 1000 ms intervals that fires only after the device moves
     * at least 1 metre. It also creates the callback but does not register it.
     */
    private fun getLocationUpdates(context: Context) {
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(context)

        locationRequest = LocationRequest().apply {
            interval = 1000
            fastestInterval = 1000
            smallestDisplacement = 1f
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }

        locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                // Results with no locations are ignored. lastLocation is the newest fix in the
                // batch.
                if (locationResult.locations.isNotEmpty()) {
                    // The fix is written into the shared model's userPosition state. If no model
                    // exists, the fix is dropped.
                    val location: Location? = locationResult.lastLocation
                    location?.let {
                        // Handle the location update
                        renriLiaModel.value?.userPosition?.value =
                            LatLng(it.latitude, it.longitude)
                    }
                }
            }
        }
    }
}
