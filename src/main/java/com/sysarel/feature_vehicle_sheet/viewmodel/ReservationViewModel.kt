/*
 * Holds the state of one vehicle sheet, covering a vehicle and its reservation, and drives the
 * reservation lifecycle through the fleet API: reserve, start, park, unpark and end. Each action
 * subscribes to an API call and writes the resulting Resource into a StateFlow that observers
 * read. When that Resource carries data, it fires a shared callback from the companion object. The
 * reservation and vehicle flows are seeded from sheetModel at construction, so they show cached
 * values until a fetch replaces them. Every subscription goes into one CompositeDisposable, which
 * is cleared in onCleared.
 */
package com.sysarel.feature_vehicle_sheet.viewmodel

import android.location.Location
import androidx.lifecycle.ViewModel
import com.sysarel.businesscomponents.configuration.CustomerConfiguration
import com.sysarel.businesscomponents.configuration.FleetLocalConfig
import com.sysarel.feature_vehicle_sheet.model.ReservationState
import com.sysarel.feature_vehicle_sheet.model.RenriLiaModel
import com.sysarel.feature_vehicle_sheet.model.getSheetReservationState
import com.sysarel.feature_vehicle_sheet.sheetModel
import com.sysarel.feature_vehicle_sheet.support.SupportInformationModel
import com.sysarel.feature_vehicle_sheet.support.SupportInformationType
import com.sysarel.fleetapi.api.FleetAPI
import com.sysarel.fleetapi.extension.disposeWith
import com.sysarel.fleetapi.extension.toResource
import com.sysarel.fleetapi.extension.toSingle
import com.sysarel.fleetapi.model.LatLng
import com.sysarel.fleetapi.model.Reservation
import com.sysarel.fleetapi.model.ReservationRequestBody
import com.sysarel.fleetapi.model.Resource
import com.sysarel.fleetapi.model.Vehicle
import com.sysarel.fleetapi.model.VehicleType
import com.sysarel.uikit.UiKit
import io.reactivex.disposables.CompositeDisposable
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class ReservationViewModel @Inject constructor(
    private val api: FleetAPI,
    private val localConfig: FleetLocalConfig,
    private val customerConfiguration: CustomerConfiguration,
    val uiKit: UiKit,

    ) : ViewModel() {

    /**
     * Hooks live in the companion, so one assignment applies to every instance of this ViewModel.
     * In this file only the onAfter* hooks and onShowUnlockAnimation are invoked.
     */
    companion object {
        var onBeforeReservationStart: (RenriLiaModel) -> Unit = {}

        var onBeforeReservationReserve: (RenriLiaModel) -> Unit = {}

        var onBeforeReservationPark: (RenriLiaModel) -> Unit = {}

        var onBeforeReservationUnpark: (RenriLiaModel) -> Unit = {}

        var onBeforeReservationEnd: (Boolean) -> Unit = {}

        /**
         * The onReady* hooks can be read from anywhere, but their internal setters let only this
         * module replace them.
         */
        var onReadyReservationStart: (Reservation?) -> Unit = {}
            internal set

        var onReadyReservationReserve: (Long?) -> Unit = {}
            internal set
        var onReadyReservationPark: () -> Unit = {}
            internal set
        var onReadyReservationUnpark: () -> Unit = {}
            internal set
        var onReadyReservationEnd: (Boolean) -> Unit = {}
            internal set

        var onAfterReservationStart: (Reservation) -> Unit = {}

        var onAfterReservationReserve: (Reservation) -> Unit = {}

        var onAfterReservationPark: (Reservation) -> Unit = {}

        var onAfterReservationUnpark: (Reservation) -> Unit = {}

        /**
         * The second argument is the skipAfterRental flag passed to endRide.
         */
        var onAfterReservationEnd: (Reservation, Boolean) -> Unit = { _, _ -> }

        var onShowUnlockAnimation: () -> Unit = {}

        var onAfterUnlockAnimation: () -> Unit = {}
    }

    /**
     * A FREE sheet shows the end button only when quick rental is enabled locally. Every other
     * sheet state shows it.
     */
    val showEndButton: Boolean
        get() = when (reservationState.value.data.getSheetReservationState()) {
            ReservationState.FREE -> localConfig.isQuickRentalEnabled()
            else -> true
        }

    /**
     * This is false only when the sheet is FREE, remote reservations are disabled and
     * showEndButton is true. Example: FREE, reservation.enabled false and quick rental on gives
     * false.
     */
    val showStartButton: Boolean
        get() = reservationState.value.data.getSheetReservationState() != ReservationState.FREE
            || customerConfiguration.remoteConfig.reservation.enabled
            || showEndButton.not()

    val damageReportEnabled: Boolean
        get() = customerConfiguration.remoteConfig.app.damageReport

    val showAdditionalPricingInfo: Boolean
        get() = customerConfiguration.remoteConfig.reservation.additionalPricingInfo

    val showPricingParamsTable: Boolean
        get() = customerConfiguration.remoteConfig.reservation.pricingParamsTable

    /**
     * The remote honk flag gates everything. When it is on, the vehicle's greetSupported decides,
     * falling back to the flag (true) if the vehicle or the field is null. This reads
     * sheetModel.vehicle, not vehicleState.
     */
    val honkEnabled: Boolean
        get() {
            if (customerConfiguration.remoteConfig.vehicle.honk) {
                val vehicle = (sheetModel.vehicle.value as? Vehicle?)
                val greetSupported = vehicle?.greetSupported
                return greetSupported ?: customerConfiguration.remoteConfig.vehicle.honk
            }
            return false
        }

    /**
     * True when any of the four remote lock options is enabled.
     */
    val interactionButtonsEnabled get() =
        customerConfiguration.remoteConfig.vehicle.cableLock
            || customerConfiguration.remoteConfig.vehicle.centralLock
            || customerConfiguration.remoteConfig.vehicle.saddleLock
            || customerConfiguration.remoteConfig.vehicle.tailboxLock

    /**
     * This is wrapped as success even when sheetModel holds no reservation yet.
     */
    private val _reservationState: MutableStateFlow<Resource<Reservation>> =
        MutableStateFlow(Resource.success(sheetModel.reservation.value))

    val reservationState: StateFlow<Resource<Reservation>> = _reservationState.asStateFlow()

    private val _vehicleState: MutableStateFlow<Resource<Vehicle>> =
        MutableStateFlow(Resource.success(sheetModel.vehicle.value))

    val vehicleState: StateFlow<Resource<Vehicle>> = _vehicleState.asStateFlow()

    /**
     * This stays null until getVehicleType finds a matching id, and it holds no loading or error
     * state.
     */
    private val _vehicleTypeState: MutableStateFlow<VehicleType?> = MutableStateFlow(null)

    val vehicleTypeState: StateFlow<VehicleType?> = _vehicleTypeState.asStateFlow()

    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    /**
     * The response is converted to a Single and unwrapped to its data. Whatever Resource the
     * toResource callback delivers then replaces the reservation state.
     */
    fun getReservation(userId: Long, reservationId: Long) {
        api.reservation.getReservation(userId, reservationId)
            .toSingle(false)
            .map { it.data }
            .toResource { _reservationState.value = it }
            .disposeWith(compositeDisposable)
    }

    fun getVehicle(vehicleId: Long) {
        api.vehicle.getVehicleById(vehicleId)
            .toSingle(false)
            .map { it.data }
            .toResource { _vehicleState.value = it }
            .disposeWith(compositeDisposable)
    }

    /**
     * The whole type list is fetched and filtered locally. A missing list or no matching id sets
     * the state to null.
     */
    fun getVehicleType(vehicleTypeId: Long) {
        api.vehicleType.getVehicleTypesV3()
            .toSingle(false)
            .map { it.data }
            .toResource {
                _vehicleTypeState.value = it.data?.firstOrNull {
                    it.vehicleTypeId == vehicleTypeId
                }
            }
            .disposeWith(compositeDisposable)
    }

    /**
     * Unlike the fetches, this result goes straight to toResource without the toSingle/map step. A
     * null durationInSec is sent as a null expiration.
     */
    fun reserve(userId: Long, vehicleId: Long, durationInSec: Long?) {
        api.reservation.startReservation(
            userId = userId,
            vehicleId = vehicleId,
            expirationInSeconds = durationInSec
        )
            .toResource {
                _reservationState.value = it
                // The hook runs only when the delivered Resource has data.
                it.data?.let { reservation -> onAfterReservationReserve(reservation) }
            }
            .disposeWith(compositeDisposable)
    }

    fun startRide(
        userId: Long,
        vehicleId: Long,
        reservationId: Long? = null,
        billingAddressId: Long?,
        fleetAddons: List<Long>?,
        twoFactorAuthPin: String?,
    ) {
        val requestBody = ReservationRequestBody(
            carId = vehicleId,
            pin = twoFactorAuthPin,
            addressId = billingAddressId,
            bookFleetAddons = fleetAddons,
            userId = userId,
        )
        // With a reservationId the existing reservation is opened. Without one, a quick rental
        // starts a ride from the same request body.
        if (reservationId != null) {
            api.reservation.open(userId, reservationId, requestBody)
                .toResource {
                    _reservationState.value = it
                    it.data?.let { reservation ->
                        onAfterReservationStart(reservation)
                    }
                    // The unlock animation hook fires on every delivered Resource, whether or not
                    // it carries data.
                    onShowUnlockAnimation()
                }
                .disposeWith(compositeDisposable)
        } else {
            api.reservation
                .quickRental(requestBody)
                .toResource {
                    _reservationState.value = it
                    it.data?.let { reservation ->
                        onAfterReservationStart(reservation)
                    }
                    onShowUnlockAnimation()
                }
                .disposeWith(compositeDisposable)
        }
    }

    /**
     * userPosition may be null and is forwarded as the end location. skipAfterRental only reaches
     * onAfterReservationEnd.
     */
    fun endRide(
        userId: Long,
        reservationId: Long,
        userPosition: LatLng?,
        skipAfterRental: Boolean = false,
    ) {
        api.reservation
            .endReservation(
                userId = userId,
                reservationId = reservationId,
                location = userPosition
            )
            .toResource {
                _reservationState.value = it
                it.data?.let { reservation -> onAfterReservationEnd(reservation, skipAfterRental) }
            }
            .disposeWith(compositeDisposable)
    }

    /**
     * This follows the same unwrap-and-publish path as getReservation and then notifies
     * onAfterReservationPark.
     */
    fun park(userId: Long, reservationId: Long) {
        api.reservation.park(userId, reservationId)
            .toSingle(false)
            .map { it.data }
            .toResource {
                _reservationState.value = it
                it.data?.let { reservation -> onAfterReservationPark(reservation) }
            }
            .disposeWith(compositeDisposable)
    }

    /**
     * This mirrors park and notifies onAfterReservationUnpark instead.
     */
    fun unpark(userId: Long, reservationId: Long) {
        api.reservation.unpark(userId, reservationId)
            .toSingle(false)
            .map { it.data }
            .toResource {
                _reservationState.value = it
                it.data?.let { reservation -> onAfterReservationUnpark(reservation) }
            }
            .disposeWith(compositeDisposable)
    }

    /**
     * This is recomputed on each read from the last known user position and the vehicle in
     * vehicleState. It returns null if either coordinate of the vehicle or the user position is
     * missing.
     */
    val distanceToVehicle: Int?
        get() {
            val userPosition = (sheetModel.userPosition.value as? LatLng?)
            val vehicleLat = vehicleState.value.data?.lat ?: return null
            val vehicleLon = vehicleState.value.data?.lon ?: return null
            if (userPosition == null) return null
            val results = FloatArray(1)
            // Location.distanceBetween writes the distance in meters into results[0]. For example,
            // 12.6 m is returned as 13.
            Location.distanceBetween(
                userPosition.lat,
                userPosition.lon,
                vehicleLat,
                vehicleLon,
                results
            )
            return results[0].roundToInt()
        }

    override fun onCleared() {
        super.onCleared()
        // clear disposes every pending API subscription started by the methods above. Unlike
        // dispose, it leaves the container reusable.
        compositeDisposable.clear()
    }

    /**
     * Safety instructions are the only item type this selects. They are added only when the remote
     * card widget flag is on and the map contains that entry, otherwise the list is empty.
     */
    fun getSupportItems(
        mapOfSupportItems: Map<SupportInformationType, SupportInformationModel>,
    ): List<SupportInformationModel> = buildList {
        if (customerConfiguration.remoteConfig.cardWidgets.safetyInstructions) {
            mapOfSupportItems[SupportInformationType.SAFETY_INSTRUCTIONS]?.let { add(it) }
        }
    }


}
