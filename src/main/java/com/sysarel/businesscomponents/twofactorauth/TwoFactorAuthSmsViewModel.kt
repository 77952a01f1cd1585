package com.sysarel.businesscomponents.twofactorauth

import androidx.lifecycle.ViewModel
import com.sysarel.fleetapi.api.FleetAPI
import com.sysarel.fleetapi.common.ErrorHandler
import com.sysarel.fleetapi.extension.disposeWith
import com.sysarel.fleetapi.extension.observeOnMain
import com.sysarel.fleetapi.model.Reservation
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * The SMS step before a vehicle opens: a code is texted for the reservation, and the vehicle opens
 * with it as the request's pin.
 */
@HiltViewModel
class TwoFactorAuthSmsViewModel @Inject constructor(private val api: FleetAPI) : ViewModel() {

    private val compositeDisposable = CompositeDisposable()

    /** Texts the code for an existing reservation; a quick rental has none yet and needs no request. */
    fun requestCode(type: TwoFactorAuthSmsDialog.ReservationType, onError: (String?) -> Unit) {
        if (type !is TwoFactorAuthSmsDialog.ReservationType.OpenVehicle) return
        api.reservation.requestOtp(type.reservationId)
            .observeOnMain()
            .subscribe({}, { onError(ErrorHandler.handleResponse(it).message) })
            .disposeWith(compositeDisposable)
    }

    fun openVehicle(
        type: TwoFactorAuthSmsDialog.ReservationType,
        pin: String,
        onSuccess: (Reservation) -> Unit,
        onError: (String?) -> Unit
    ) {
        val body = type.requestBody.copy(pin = pin)
        when (type) {
            is TwoFactorAuthSmsDialog.ReservationType.QuickRental -> api.reservation.quickRental(body)
            is TwoFactorAuthSmsDialog.ReservationType.OpenVehicle ->
                api.reservation.open(type.userId.toLong(), type.reservationId, body)
        }
            .observeOnMain()
            .subscribe(onSuccess) { onError(ErrorHandler.handleResponse(it).message) }
            .disposeWith(compositeDisposable)
    }

    override fun onCleared() {
        compositeDisposable.clear()
    }
}
