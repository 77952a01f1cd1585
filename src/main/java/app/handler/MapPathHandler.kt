/*
 * Draws a dotted route on the map from the user's position to the selected vehicle and keeps it
 * current as either end moves. User positions arrive as bus events, and vehicle positions come
 * from a subscription on the API adapter. Each change stores an endpoint and, once both ends are
 * known, asks for directions; the result replaces the current polyline. A generation counter
 * shared by setPath and clearPath lets late answers be dropped. init must run before any other
 * call, because setPath dereferences the logger without a null check.
 */
package app.handler

import android.content.Context

import androidx.core.content.ContextCompat

import app.ActivityAccessor
import app.Events
import app.R
import app.api.ApiAdapter
import app.vehicle.VehicleBase

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Dot
import com.google.android.gms.maps.model.Gap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.PatternItem
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.sysarel.directionsapi.api.DirectionsAPI
import com.sysarel.lib_logger.WunderLogger

import io.reactivex.disposables.Disposable

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

object MapPathHandler {

    private const val PATTERN_DOT_SIZE = 25
    private const val PATTERN_GAP_SIZE = 30
    private var directionsAPI: DirectionsAPI? = null
    private var googleMap: GoogleMap? = null
    private var activityAccessor: ActivityAccessor? = null
    private var apiAdapter: ApiAdapter? = null
    private var bus: EventBus? = null
    private var pathStart: LatLng? = null
    private var pathEnd: LatLng? = null
    private var path: Polyline? = null
    private var directionsRequest: Disposable? = null
    /**
     * Incremented by every route request and every clear, and a directions callback draws only if
     * the value it captured is still current. Example: request A takes 1 and request B takes 2, so
     * when A's answer arrives late it sees 1 != 2 and is dropped.
     */
    private var pathGeneration: Int = 0
    private var vehicleUpdate: Disposable? = null
    private var log: WunderLogger? = null


    fun init(
        googleMap: GoogleMap,
        userPosition: LatLng?,
        bus: EventBus,
        apiAdapter: ApiAdapter,
        directionsAPI: DirectionsAPI,
        activityAccessor: ActivityAccessor,
        log: WunderLogger
    ) {
        this.googleMap = googleMap
        pathStart = userPosition
        MapPathHandler.bus = bus
        MapPathHandler.apiAdapter = apiAdapter
        MapPathHandler.directionsAPI = directionsAPI
        MapPathHandler.activityAccessor = activityAccessor
        MapPathHandler.log = log
        // EventBus throws when an already registered subscriber is registered again, so a repeated
        // init must check first.
        if (!bus.isRegistered(this)) {
            bus.register(this)
        }
    }

    private fun setPath(context: Context, start: LatLng?, end: LatLng?) {
        if (start == null || end == null) {
            log!!.debug("Skipping setPath; one or both parameters are null.")
            return
        }
        // Captured for this request so the callback below can tell whether its answer is stale.
        val generation = ++pathGeneration
        DirectionsHandler.getDirections(context = context, start = start, end = end, log = log) { directions ->
            // A route that arrives after the path was cleared or a newer route was asked for is
            // dropped.
            if (generation == pathGeneration) {
                drawPath(directions)
            }
        }
    }

    fun clearPath() {
        pathGeneration++
        path?.remove()
        path = null
        directionsRequest?.dispose()
        directionsRequest = null
    }

    fun updatePathOnVehicleUpdate(context: Context) {
        // Subscribes at most once. If the adapter is still null nothing is stored, so a later call
        // tries again.
        if (vehicleUpdate == null) {
            vehicleUpdate = apiAdapter?.onSelectedVehicleUpdate()
                ?.subscribe({ pos: VehicleBase? ->
                    if (pos == null || pos.isInRide()) {
                        clearPath()
                        pathEnd = null
                    } else {
                        // A vehicle without a position leaves the previous end and path untouched
                        // instead of clearing them.
                        pathEnd = pos.getPosition() ?: return@subscribe
                        setPath(context, pathStart, pathEnd)
                    }
                }) { error: Throwable ->
                    log?.error(error)
                }
        }
    }

    private fun drawPath(routeCoordinates: List<LatLng>) {
        // Nothing is drawn without a current activity, because the line colour is resolved from
        // it.
        if (activityAccessor?.currentActivity != null) {
            val dot: PatternItem = Dot()
            val gap: PatternItem = Gap(PATTERN_GAP_SIZE.toFloat())
            // Dot items take their diameter from the stroke width, so PATTERN_DOT_SIZE sets both
            // the width and the dot size, with 30-pixel gaps between dots.
            val pathOptions = PolylineOptions()
                .addAll(routeCoordinates)
                .width(PATTERN_DOT_SIZE.toFloat())
                .color(
                    ContextCompat.getColor(
                        activityAccessor!!.currentActivity!!,
                        R.color.primary
                    )
                )
                .pattern(listOf(dot, gap))
            // This removes the old line and bumps the generation. It runs after the stale check,
            // so the route being drawn is unaffected.
            clearPath()
            path = googleMap?.addPolyline(pathOptions)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserPositionUpdate(e: Events.Companion.EventUserPositionUpdate) {
        if (e.position == null) {
            clearPath()
            pathStart = null
            return
        }
        // An unchanged position would only repeat the same directions request.
        if (e.position == pathStart) {
            return
        }
        pathStart = e.position
        // setPath returns early while no vehicle position is known.
        setPath(e.context, pathStart, pathEnd)
    }
}
