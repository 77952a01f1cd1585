/*
 * Ends a rental reservation through FleetAPI, either after uploading return pictures or directly,
 * and reports the outcome through caller-supplied callbacks. Both paths read the user id for the
 * request from the shared renriLiaModel. Both attach the user's position only when latitude and
 * longitude are both non-null, and send no location otherwise. Each request chain is added to one
 * CompositeDisposable owned by the handler.
 */
package app.handler

import app.global.LocationDataProvider
import app.renrilia.RenriLiaFragment.Companion.renriLiaModel
import com.sysarel.fleetapi.api.FleetAPI
import com.sysarel.fleetapi.common.ErrorHandler
import com.sysarel.fleetapi.common.FleetError
import com.sysarel.fleetapi.extension.observeOnMain
import com.sysarel.fleetapi.extension.toResource
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class AfterRentalEndRideHandler @Inject constructor(
    private val locationDataProvider: LocationDataProvider,
    private val fleetAPI: FleetAPI,
) {

    private val disposable = CompositeDisposable()

    /**
     * Uploads the pictures first and only then ends the reservation, so no end request is sent if
     * the upload reports an error. The userHasToContactUs flag is true for an upload error or a
     * missing user id, and false when only the end request fails.
     */
    fun endRideWithPictures(
        onSuccess: () -> Unit,
        onError: (error: FleetError?, userHasToContactUs: Boolean) -> Unit,
        reservationId: Long,
        images: Array<String>,
    ) {

        disposable.add(
            fleetAPI.afterRentalPicture.sendAfterRentalPictures(
                reservationId = reservationId,
                images = images,
            )
                .observeOnMain()
                .toResource {
                    // Aliased because the error lambda below rebinds it to the error itself.
                    val afterRentalPictureStatusData = it

                    afterRentalPictureStatusData.error?.let {
                        onError(ErrorHandler.handleResponse(errorOrData = afterRentalPictureStatusData), true)
                        return@toResource
                    }

                    // we retrieve the preselected userid from the user
                    val currentSelectedUserId = renriLiaModel.value?.userId?.value
                    // Here the pictures are already sent but the ride cannot be ended, so onError
                    // receives a null error with the contact flag set.
                    if (currentSelectedUserId == null) {
                        onError(null, true)
                        return@toResource
                    }

                    // End ride request
                    (
                        fleetAPI.reservation.endReservation(
                            userId = currentSelectedUserId,
                            reservationId = reservationId,
                            location = locationDataProvider.userPosition?.latitude?.let { latitude ->
                                locationDataProvider.userPosition?.longitude?.let { longitude ->
                                    com.sysarel.fleetapi.model.LatLng(
                                        lat = latitude,
                                        lon = longitude,
                                    )
                                }
                            },
                        )
                    ).observeOnMain()
                        .toResource { reservationData ->
                            if (reservationData.error == null) {
                                onSuccess()
                            } else {
                                // This branch runs only when the error is non-null, so the error
                                // rather than the whole response is handed to ErrorHandler.
                                onError(ErrorHandler.handleResponse(errorOrData = reservationData.error ?: reservationData), false)
                            }
                        }
                }
        )
    }

    /**
     * Skips the upload. If renriLiaModel holds no user id, the method returns before any request
     * and neither callback runs.
     */
    fun endRideWithoutPictures(
        onSuccess: () -> Unit,
        onError: (error: FleetError) -> Unit,
        reservationId: Long,
    ) {

        // First, we retrieve the preselected userid from the user
        val currentSelectedUserId = renriLiaModel.value?.userId?.value ?: return

        // Second, end the ride manually
        disposable.add(
            (
                fleetAPI.reservation.endReservation(
                    userId = currentSelectedUserId,
                    reservationId = reservationId,
                    location = locationDataProvider.userPosition?.latitude?.let { latitude ->
                        locationDataProvider.userPosition?.longitude?.let { longitude ->
                            com.sysarel.fleetapi.model.LatLng(
                                lat = latitude,
                                lon = longitude,
                            )
                        }
                    },
                )
            ).observeOnMain().toResource { reservationData ->
                if (reservationData.error == null) {
                    onSuccess()
                } else {
                    // Unlike the picture path, the error callback here has no contact flag.
                    onError(ErrorHandler.handleResponse(errorOrData = reservationData.error ?: reservationData))
                }
            }
        )
    }
}
