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
     * A start of the app is tracked as started. A return to it is tracked as resumed by
     * MainActivity itself.
     */
    fun trackAppLifecycle(isOnStart: Boolean, location: LatLng?, trackingManager: TrackingManager) {
        if (isOnStart) trackingManager.trackAppStarted()
    }

    /**
     * The customer id is left out while private data is stripped, as in AnalyticsWrapper.setUserId.
     */
    fun trackAppOpen(lat: Double, lon: Double, customerId: Long?) {
        fleetAPI.log.trackAppOpen(lat, lon, customerId.takeUnless { trackingDataHandler.stripPrivateData() })
            .subscribe({ log.debug("App open logged") }, log::error)
            .disposeWith(disposable)
    }

    fun dispose() = disposable.clear()
}
