/*
 * Keeps one process-wide record of the user's reservation and its vehicle, and runs FleetAPI
 * reservation calls whose results reach callbacks on the main thread.
 * getActiveReservation(fleetAPI, …) reads the current user's reservation id, fetches the
 * reservation and then its vehicle, and compares the server state with a JSON copy that
 * setReservation saved in shared preferences. endRide moves an observable EndRideState from
 * LOADING to SUCCESS, NONE or ERROR. Every subscription goes into one CompositeDisposable, so
 * dispose cancels whatever these methods still have running.
 */
package app.handler

import android.content.Context
import android.content.SharedPreferences

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.core.content.edit

import app.CarSharingApplication

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sysarel.fleetapi.api.FleetAPI
import com.sysarel.fleetapi.common.ErrorHandler
import com.sysarel.fleetapi.common.FleetError
import com.sysarel.fleetapi.extension.disposeWith
import com.sysarel.fleetapi.extension.handleStatus
import com.sysarel.fleetapi.extension.observeOnMain
import com.sysarel.fleetapi.extension.toResource
import com.sysarel.fleetapi.extension.toSingle
import com.sysarel.fleetapi.model.LatLng
import com.sysarel.fleetapi.model.Reservation
import com.sysarel.fleetapi.model.ReservationState
import com.sysarel.fleetapi.model.Resource
import com.sysarel.fleetapi.model.Vehicle

import io.reactivex.disposables.CompositeDisposable

object ReservationHandler {
    /**
     * Key that setReservation writes the JSON copy under and getActiveReservation reads it from;
     * the preference file name is written out literally in both places.
     */
    private const val SHARED_PREFS_CURRENT_RESERVATION = "current_reservation"

    /**
     * Held in memory only and set solely through setReservation, so after a process restart it is
     * null until set again, even while the JSON copy still exists.
     */
    private var activeReservation: Reservation? = null
    /**
     * Written by getActiveReservation(fleetAPI, …) only on its success path; left unchanged when
     * the reservation counts as cancelled or the request fails.
     */
    internal var currentVehicle: Vehicle? = null

    private val disposable = CompositeDisposable()

    /**
     * NONE is both the starting value and the result of a successful end-ride call that returns no
     * reservation body.
     */
    sealed class EndRideState {
        data class SUCCESS(val data: Reservation) : EndRideState()
        object LOADING : EndRideState()
        data class ERROR(val error: FleetError) : EndRideState()
        object NONE : EndRideState()
    }

    /**
     * Only endRide writes this; outside code sees it through the read-only reservationState.
     */
    private val _reservationState = mutableStateOf<EndRideState>(EndRideState.NONE)
    val reservationState: State<EndRideState> = _reservationState

    data class ActiveReservation(
        val reservation: Resource<Reservation>,
        val vehicle: Resource<Vehicle>
    )

    /**
     * Both early exits report success with two nulls when there is no current user or no
     * reservation id, so a null reservation in onSuccess means none rather than failure.
     */
    fun getActiveReservation(
        fleetAPI: FleetAPI,
        context: Context,
        onSuccess: (Reservation?, Vehicle?) -> Unit,
        onCancelledReservation: () -> Unit = {},
        onError: (error: FleetError) -> Unit = {},
    ) {
        val userData = CarSharingApplication.userDataProvider().currentUser

        if (userData == null) {
            onSuccess(null, null)
            return
        }

        val reservationId = userData.reservationId
        if (reservationId == null) {
            onSuccess(null, null)
            return
        }

        // The vehicle request starts only after the reservation arrives, and with no car id it
        // asks for vehicle 0; an error from either request reaches the subscriber as one error.
        fleetAPI.reservation.getReservation(userData.userId.toLong(), reservationId.toLong())
            .toSingle(true)
            .flatMap { reservationResource ->
                fleetAPI.vehicle.getVehicleById(reservationResource.data?.carId?.toLong() ?: 0).toSingle()
                    .map { vehicleResource ->
                        ActiveReservation(
                            reservation = reservationResource,
                            vehicle = vehicleResource
                        )
                    }
            }
            .observeOnMain()
            .subscribe { activeReservationResource, error ->
                if (error != null) {
                    onError(ErrorHandler.handleResponse(error))
                    return@subscribe
                }

                // The stored copy is read only after the server responds; a value that fails to
                // parse is removed and treated as absent, so later calls no longer hit it.
                val currentReservation = context.getSharedPreferences("spotcar_shared_prefs", Context.MODE_PRIVATE)
                    ?.let {
                        try {
                            val jsonReservation = it.getString(SHARED_PREFS_CURRENT_RESERVATION, null)
                            jsonReservation?.let { reservation ->
                                Gson().fromJson<Reservation>(reservation, object : TypeToken<Reservation>() {}.type)
                            }
                        } catch (e: Exception) {
                            it.edit()?.remove(SHARED_PREFS_CURRENT_RESERVATION)?.apply()
                            null
                        }
                    }

                // A locally stored reservation that the server now reports as expired counts as cancelled
                when (currentReservation?.reservationState) {
                    ReservationState.RESERVED -> {
                        if (activeReservationResource.reservation.data?.reservationState == ReservationState.RESERVATION_EXPIRED) {
                            onCancelledReservation()
                        } else {
                            // onSuccess runs before currentVehicle is updated, so code inside the
                            // callback still sees the previous vehicle.
                            onSuccess(activeReservationResource.reservation.data, activeReservationResource.vehicle.data)
                            currentVehicle = activeReservationResource.vehicle.data
                        }
                    }
                    else -> {
                        onSuccess(activeReservationResource.reservation.data, activeReservationResource.vehicle.data)
                        currentVehicle = activeReservationResource.vehicle.data
                    }
                }
            }
            .disposeWith(disposable)
    }

    /**
     * Unlike getActiveReservation, this fetches no vehicle and changes neither stored nor
     * in-memory state.
     */
    fun getReservationById(
        userId: Long,
        reservationId: Long,
        fleetAPI: FleetAPI,
        onSuccess: (reservation: Reservation?) -> Unit,
        onError: (error: FleetError) -> Unit = {},
    ) {
        fleetAPI.reservation.getReservation(userId, reservationId)
            .toSingle(true)
            .observeOnMain()
            .subscribe { resource, error ->
                if (error != null) {
                    onError(ErrorHandler.handleResponse(error))
                } else {
                    onSuccess(resource.data)
                }
            }
            .disposeWith(disposable)
    }

    private fun persist(sharedPreferences: SharedPreferences) {
        // Writes nothing when activeReservation is null; setReservation assigns the field first,
        // so the JSON written is the reservation just passed in.
        activeReservation?.let {
            sharedPreferences.edit {
                val jsonReservation = Gson().toJson(activeReservation)
                putString(SHARED_PREFS_CURRENT_RESERVATION, jsonReservation)
            }
        }
    }

    private fun delete(sharedPreferences: SharedPreferences) {
        // Skips opening an editor when the key is absent.
        if (sharedPreferences.contains(SHARED_PREFS_CURRENT_RESERVATION)) {
            sharedPreferences.edit {
                remove(SHARED_PREFS_CURRENT_RESERVATION)
            }
        }
    }

    /**
     * A non-null reservation is kept in memory and stored as JSON, while null clears both.
     */
    fun setReservation(context: Context, reservation: Reservation?) {
        val sharedPreferences = context.getSharedPreferences("spotcar_shared_prefs", Context.MODE_PRIVATE)
        reservation
            ?.let {
                activeReservation = it
                persist(sharedPreferences)
            }
            ?: run {
                activeReservation = null
                delete(sharedPreferences)
            }
    }

    /**
     * Returns the in-memory value only and never reads shared preferences.
     */
    fun getActiveReservation(): Reservation? = activeReservation

    fun endRide(
        userId: Long,
        reservationId: Long,
        userPosition: LatLng?,
        endRideStatus: (State<EndRideState>) -> Unit,
        fleetAPI: FleetAPI,
    ) {
        // LOADING is set synchronously before the request, so observers of reservationState see it
        // at once, while endRideStatus is called only on completion.
        _reservationState.value = EndRideState.LOADING

        fleetAPI.reservation.endReservation(userId, reservationId, userPosition)
            .observeOnMain()
            .toResource {
                it.handleStatus(
                    onSuccess = { reservation ->
                        _reservationState.value = reservation?.let { data ->
                            EndRideState.SUCCESS(data)
                        } ?: EndRideState.NONE
                        endRideStatus(_reservationState)
                    },
                    onError = { failure ->
                        val fleetError = ErrorHandler.handleResponse(failure ?: Any())
                        _reservationState.value = EndRideState.ERROR(fleetError)
                        endRideStatus(_reservationState)
                    }
                )
            }.disposeWith(disposable)
    }

    /**
     * Cancels the requests still running; the object stays usable for later ones.
     */
    fun dispose() {
        disposable.clear()
    }

    /**
     * Reflects in-memory state only, so a JSON copy left in preferences after a restart does not
     * count.
     */
    fun hasActiveReservation(): Boolean = activeReservation != null
}
