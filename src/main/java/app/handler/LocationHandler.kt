package app.handler

import app.dto.LocationDTO
import com.sysarel.fleetapi.api.FleetAPI
import com.sysarel.fleetapi.extension.observeOnMain
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class LocationHandler @Inject constructor(private val api: FleetAPI) {

    companion object {
        /**
         * Seconds to wait before subscribing again after a failed request.
         */
        private const val REQUEST_RETRY_DELAY: Long = 3
    }

    /**
     * Both lists stay empty until the first successful response; a later success replaces both.
     */
    var locationsList = emptyList<LocationDTO>()
        private set
    var locationsPickerList = emptyList<LocationDTO>()
        private set

    /**
     * Performs a network request to the back end to get a list of all locations. The request is retried
     * if it fails
     * @param onSuccess Callback to be called once the locations are stored
     * @param onError Callback to be called on error
     * @return [Disposable] for this subscription
     */
    fun requestLocation(
        onSuccess: () -> Unit = {},
        onError: (throwable: Throwable) -> Unit
    ): Disposable =
        api.location.locations
            .observeOnMain()
            .retryWhen { repeatHandler -> repeatHandler.delay(REQUEST_RETRY_DELAY, TimeUnit.SECONDS) }
            .map { list -> list.map { LocationDTO(it) } }
            .subscribe(
                { list ->
                    locationsList = list
                    // The picker list is the subset flagged showInLocationSelector.
                    locationsPickerList = list.filter { location -> location.showInLocationSelector }
                    // Called only after both lists hold the new data.
                    onSuccess()
                },
                { onError(it) }
            )
}
