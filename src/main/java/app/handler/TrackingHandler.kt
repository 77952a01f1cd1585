package app.handler

import app.tracking.AnalyticsWrapper
import app.tracking.TrackingManager
import com.google.android.gms.maps.model.LatLng
import com.sysarel.fleetapi.api.FleetAPI
import com.sysarel.fleetapi.extension.disposeWith
import com.sysarel.lib_logger.WunderLogger
import io.reactivex.disposables.CompositeDisposable

/**
 * The fleet backend's own app-open log.
 */
class TrackingHandler(
    private val fleetAPI: FleetAPI,
    private val analytics: AnalyticsWrapper,
    private val log: WunderLogger,
    private val trackingDataHandler: TrackingDataHandler
) {

    private val disposable = CompositeDisposable()

    /**
     * A start of the app is tracked as started, a return to it as resumed.
     */
    fun trackAppLifecycle(isOnStart: Boolean, location: LatLng?, trackingManager: TrackingManager) {
        if (isOnStart) trackingManager.trackAppStarted() else trackingManager.trackAppResumed()
    }

    /**
     * Sent only for a known customer whose private data is not stripped.
     */
    fun trackAppOpen(lat: Double, lon: Double, customerId: Long?) {
        if (customerId == null || trackingDataHandler.stripPrivateData()) return
        fleetAPI.log.trackAppOpen(lat, lon, customerId)
            .subscribe({ log.debug("App open logged") }, log::error)
            .disposeWith(disposable)
    }

    fun dispose() = disposable.clear()
}
