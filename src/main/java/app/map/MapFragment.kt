/*
 * Shows the map screen: it hosts a map view, forwards the fragment lifecycle to it, and configures
 * the map once both the fragment is added and the map is ready. It loads vehicle markers and
 * points of interest for the visible region, and draws territory polygons once a user has logged
 * in. Camera movement drives the behaviour: crossing the close-zoom threshold switches markers,
 * the location picker and the RenriLia panel, and each idle camera reloads data. EventBus events,
 * registered in onCreate and unregistered in onDestroy, trigger marker refreshes, camera moves and
 * login or logout handling. Rx subscriptions share one CompositeDisposable that is cleared on
 * destroy and on logout.
 */
package app.map

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.annotation.VisibleForTesting
import androidx.core.app.ActivityCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import app.ActivityAccessor
import app.Events.Companion.EventLocationUpdate
import app.Events.Companion.EventTerritoryUpdate
import app.Events.Companion.EventUserPositionUpdate
import app.Events.EventRequestNavigation
import app.Events.EventRequestPosition
import app.Events.ReservationActiveUpdateEvent
import app.Events.UserLogInEvent
import app.Events.UserLogOutEvent
import app.MainActivity
import app.R
import app.api.ApiAdapter
import app.banner.global.GlobalBanner
import app.banner.global.GlobalBannerType
import app.controller.PointsOfInterestController
import app.controller.vehicle.VehicleController
import app.databinding.MapFragmentBinding
import app.dto.LocationDTO
import app.global.CurrentUserViewModel
import app.global.CurrentUserViewModel.EventActiveUserChanged
import app.global.LocationDataProvider
import app.global.UserDataProvider
import app.handler.MapPathHandler
import app.handler.ReservationHandler
import app.util.InvocationLimiter
import app.util.Util
import app.vehicle.dto.VehicleDTO
import app.renrilia.RenriLiaFragment

import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.PolygonOptions
import com.sysarel.businesscomponents.extension.distinct
import com.sysarel.businesscomponents.territories.component.TerritoriesInfoDialog
import com.sysarel.businesscomponents.territories.vm.TerritoriesViewModel
import com.sysarel.customcomponents.extension.showSnackBar
import com.sysarel.directionsapi.api.DirectionsAPI
import com.sysarel.fleetapi.api.FleetAPI
import com.sysarel.fleetapi.model.PointOfInterest
import com.sysarel.fleetapi.model.Reservation
import com.sysarel.fleetapi.model.Territory
import com.sysarel.lib_logger.WunderLogger

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * A map fragment that also acts as the map's ready, camera-idle and camera-move callback, the
 * touch listener of an overlay view, and the listener of the location carousel.
 */
@AndroidEntryPoint
class MapFragment : Hilt_MapFragment(), OnMapReadyCallback, View.OnTouchListener,
    MapWidgetLocationCarousel.Listener, GoogleMap.OnCameraIdleListener, GoogleMap.OnCameraMoveListener{
    /**
     * Set in onCreateView; the map view calls below use safe calls on it.
     */
    var binding: MapFragmentBinding? = null

    private var map: GoogleMap? = null
    private var markerController: MapMarkerController? = null
    private var polygonController: MapPolygonController? = null
    private var mapControls: MapControlsFragment? = null
    /**
     * isMapReady is set by onMapReady, and isMapInitialized makes initializeMap's setup run at
     * most once per instance.
     */
    private var isMapReady = false
    private var isMapInitialized = false
    private var isLocationUpdateEnabled = false
    private val compositeDisposable = CompositeDisposable()
    private var markerRefreshLimiter: InvocationLimiter? = null
    /**
     * Last points of interest received, kept so that onMapZoomClose can draw them again without a
     * new request.
     */
    private var pointsOfInterest: Collection<PointOfInterest>? = null
    private var territoriesViewModel: TerritoriesViewModel? = null
    /**
     * The LiveData observed after the latest login, kept so that a second login can detach its
     * observers first.
     */
    private var polygonCoordinatesLiveData: LiveData<*>? = null
    /**
     * Polygons drawn for territories; clearIncentiveTerritories removes them from the map, but
     * only onEventLogout empties this list.
     */
    private val incentiveTerritoriesPolygons: MutableList<Polygon> = ArrayList()
    /**
     * Starts false, so refreshMarkers does nothing until onCameraMove first sees a zoom of at
     * least CLOSE_ZOOM_THRESHOLD.
     */
    private var isZoomClose = false

    @Inject
    lateinit var directionsAPI: DirectionsAPI

    @Inject
    lateinit var fleetAPI: FleetAPI

    @Inject
    lateinit var api: ApiAdapter

    @Inject
    lateinit var locationProvider: LocationDataProvider

    @Inject
    lateinit var vehicleController: VehicleController

    @Inject
    lateinit var pointsOfInterestController: PointsOfInterestController

    @Inject
    lateinit var userDataProvider: UserDataProvider

    @Inject
    lateinit var bus: EventBus

    @Inject
    lateinit var log: WunderLogger

    @Inject
    lateinit var userViewModel: CurrentUserViewModel

    @Inject
    lateinit var activityAccessor: ActivityAccessor

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers before any event can arrive; onDestroy is the matching unregister.
        bus.register(this)

        subscribeSelectedVehicleUpdates()
        territoriesViewModel = ViewModelProvider(this).get(TerritoriesViewModel::class.java)
    }

    private fun subscribeSelectedVehicleUpdates() {
        // throttleLatest lets at most one refresh through per second and keeps the newest pending
        // item, so a burst of selection changes causes one immediate refresh and one trailing
        // refresh.
        val d = api.onSelectedVehicleUpdate()
            .throttleLatest(
                1000L,
                TimeUnit.MILLISECONDS
            )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ refreshMarkers() }, { e -> log.error(e) })

        compositeDisposable.add(d)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val result = inflater.inflate(R.layout.map_fragment, container, false)
        binding = MapFragmentBinding.bind(result)
        binding?.let {
            // The map view is given the fragment's lifecycle by hand: onCreate here, then
            // onResume, onPause, onDestroy and onLowMemory below. getMapAsync later calls
            // onMapReady.
            it.map.onCreate(savedInstanceState)
            it.map.getMapAsync(this)
            it.touchDetectionView.setOnTouchListener(this)
            it.locationPicker.root.setListener(this)
            // The picker's offset uses two thirds of the x value from Util.getScreenSize; with an
            // x of 1080, 1080 * 0.666 = 719.28, which is truncated to 719.
            it.locationPickerContainer.setOffsetPosition(
                0,
                (Util.getScreenSize(requireActivity()).x * .666f).toInt()
            )
            it.locationPickerContainer.moveToOffset(false)
        }
        return result
    }

    override fun onResume() {
        super.onResume()
        binding?.map?.onResume()
        // Either onResume or onMapReady can happen last, so both call initializeMap and its guards
        // decide which call does the setup.
        initializeMap()
        refreshMarkers()
    }

    override fun onPause() {
        binding?.map?.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        bus.unregister(this)
        markerController?.onDestroy()
        binding?.map?.onDestroy()
        mapControls = null
        compositeDisposable.clear()
        super.onDestroy()
    }

    override fun onLowMemory() {
        binding?.map?.onLowMemory()
        super.onLowMemory()
    }

    /**
     * Runs once the async map is available; initialization still waits for the fragment to be
     * added.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
        isMapReady = true
        initializeMap()
    }

    private fun initializeMap() {
        // Skips while detached, while the map is not ready, or after a completed setup.
        if (!isAdded || !isMapReady || isMapInitialized) {
            return
        }
        isMapInitialized = true

        map?.let {
            it.uiSettings.isMyLocationButtonEnabled = false
            it.uiSettings.isTiltGesturesEnabled = false
            it.setOnCameraIdleListener(this)
            it.setOnCameraMoveListener(this)
            it.isBuildingsEnabled = false
        }
        // The controllers are created before clear() and both are bound to this map instance.
        markerController = map?.let { MapMarkerController(it) }
        polygonController = map?.let { MapPolygonController(it) }
        enableLocationUpdate()
        // The default position is set instantly here, and a later auto position or user move can
        // replace it.
        moveToDefaultLocation()

        map?.let {
            // clear() removes everything already on the map before the territory polygons are
            // drawn through polygonController and markers are refreshed.
            it.clear()
            polygonController?.update()
            it.setOnMapClickListener {
                RenriLiaFragment.hideRenriLia(api)
            }
        }
        refreshMarkers()
        map?.setOnPolygonClickListener { polygon: Polygon ->
            if (polygon.tag is Territory) {
                    RenriLiaFragment.hideRenriLia(api)
                    val dialog = TerritoriesInfoDialog(requireActivity() as Context)
                    // The dialog is added straight into the activity's content frame, and its
                    // close callback shows the RenriLia panel again when a vehicle is stored in
                    // the model.
                    requireActivity().findViewById<FrameLayout>(android.R.id.content)?.addView(dialog)
                    dialog.showInfoDialog(
                        polygon.tag as Territory
                    ) {
                        (RenriLiaFragment.renriLiaModel.value?.vehicle
                            ?.value)?.let { it1 ->
                            RenriLiaFragment.showRenriLia(
                                api,
                                it1
                            )
                        }
                    }

            }
        }
    }

    private fun showReservationExpiredSnackbar(view: View?) {
        view?.apply {
            showSnackBar(
                getString(R.string.alert_reservation_expired_message),
                getString(R.string.alert_reservation_expired_button_continue)
            )
        }
    }

    /**
     * Polygons are clickable and tagged with their territory so the click listener in
     * initializeMap can read the territory back.
     */
    private fun drawPolygon(map: GoogleMap, latLngList: List<LatLng>, territory: Territory) {
        val polygonOptions = PolygonOptions().clickable(true).addAll(latLngList)
        val polygon = map.addPolygon(polygonOptions)
        polygon.tag = territory
        stylePolygon(polygon, territory)
        incentiveTerritoriesPolygons.add(polygon)
    }

    private fun stylePolygon(polygon: Polygon, territory: Territory?) {
        val color = territory?.color
        // A missing color, or a bare "#", falls back to the primary color resource instead of
        // being parsed.
        if (color == null || color == "#") {
            setPolygonColor(resources.getColor(DEFAULT_COLOR), polygon)
        } else {
            setPolygonColor(color, polygon)
        }
    }

    private fun setPolygonColor(color: Int, polygon: Polygon) {
        // The fill keeps the stroke's RGB at alpha 64 of 255 (about 25 percent); for example
        // 0xFFFF0000 gives a fill of 0x40FF0000.
        val fill = Color.argb(
            TERRITORY_ALPHA,
            Color.red(color),
            Color.green(color),
            Color.blue(color)
        )
        polygon.strokeWidth = TERRITORY_STROKE_WIDTH
        polygon.strokeColor = color
        polygon.fillColor = fill
    }

    private fun setPolygonColor(hexColor: String, polygon: Polygon) {
        // Color.parseColor throws IllegalArgumentException for text it cannot parse, such as a
        // malformed territory color.
        val color = Color.parseColor(hexColor)
        val fill = Color.argb(
            TERRITORY_ALPHA,
            Color.red(color),
            Color.green(color),
            Color.blue(color)
        )
        polygon.strokeWidth = TERRITORY_STROKE_WIDTH
        polygon.strokeColor = Color.parseColor(hexColor)
        polygon.fillColor = fill
    }

    private fun refreshMarkers() {
        // Vehicle markers load only when zoomed in close; far zoom leaves the existing markers in
        // place.
        if (!isZoomClose) {
            return
        }
        if (markerRefreshLimiter == null) {
            // The limiter is created on first use and then reused, and every refresh request goes
            // through it with the argument 100.
            markerRefreshLimiter = InvocationLimiter(Runnable {
                if (!didLoadMap()) {
                    log.error("Skipping loading cars; map not loaded yet.")
                    return@Runnable
                }
                // The query covers only the visible bounds; with no projection yet, the run ends
                // quietly.
                val latLngBounds = map?.projection?.visibleRegion?.latLngBounds ?: return@Runnable

                val vehicles =
                    vehicleController.getVehicles(
                        latLngBounds,
                        RenriLiaFragment.renriLiaModel.value?.reservation?.value?.carId?.toLong()
                    )
                compositeDisposable.add(
                    vehicles.subscribe(
                    { items -> receiveMarkers(items) },
                    { throwable -> log.error(throwable) }))
            }, 100)
        }

        markerRefreshLimiter?.invoke()
    }

    @VisibleForTesting
    fun receiveMarkers(vehicles: Collection<VehicleDTO>?) {
        val googleMap = map
        if (googleMap != null && vehicles != null) {
            markerController?.update(googleMap, vehicles)
        }
    }

    private fun requestPointsOfInterest() {
        val northeast = map?.projection?.visibleRegion?.latLngBounds?.northeast ?: return
        val southwest = map?.projection?.visibleRegion?.latLngBounds?.southwest ?: return
        // Google LatLng values are copied into the fleet API's own LatLng type for the query
        // corners.
        val pointsOfInterest = pointsOfInterestController.getPointsOfInterest(
            com.sysarel.fleetapi.model.LatLng(
                northeast.latitude,
                northeast.longitude
            ),
            com.sysarel.fleetapi.model.LatLng(
                southwest.latitude,
                southwest.longitude
            )
        )
        compositeDisposable.add(pointsOfInterest.subscribe(
            { items -> setPointOfInterest(items) },
            { throwable -> log.error(throwable.toString()) })
        )
    }

    private fun setPointOfInterest(pointsOfInterest: Collection<PointOfInterest>?) {
        // The collection is cached even when it cannot be drawn yet, so a later zoom-close
        // transition can draw it.
        this.pointsOfInterest = pointsOfInterest
        val googleMap = map
        if (googleMap != null && pointsOfInterest != null && markerController != null) {
            markerController?.updatePointsOfInterest(googleMap, pointsOfInterest)
        }
    }

    fun setVisibleArea(top: Int, bottom: Int) {
        if (map == null) {
            log.error("Setting visible area aborted; map not initialized yet!")
            return
        }
        // Padding shifts the map's usable area, and autoPosition then re-issues the last auto
        // target so it is centered inside the new area.
        map?.setPadding(0, top, 0, bottom)
        autoPosition()
    }

    override fun onCameraIdle() {
        // At far zoom the RenriLia panel is hidden on every idle.
        if (!isZoomClose) {
            RenriLiaFragment.hideRenriLia(api)
        } else if (userDataProvider.currentUser?.reservationId != null) {
            val reservation: Reservation? = RenriLiaFragment.renriLiaModel.value?.reservation?.value
            if (reservation == null) {
                ReservationHandler.getActiveReservation(fleetAPI, requireContext(), { reservation, vehicle ->
                    RenriLiaFragment.renriLiaModel.value?.vehicle?.value = vehicle
                    RenriLiaFragment.renriLiaModel.value?.reservation?.value = reservation
                    vehicle?.let { RenriLiaFragment.showRenriLia(api, it) }
                }, {
                    // The second callback shows the expired-reservation snackbar on the current
                    // view.
                    showReservationExpiredSnackbar(view)
                }) {
                    // The third callback shows the error banner and logs only when the error text
                    // is non-null.
                    it.error?.let { errorText ->
                        GlobalBanner.showGlobalBanner(
                            requireContext().getString(R.string.alert_error_title),
                            it.message,
                            GlobalBannerType.ERROR
                        )
                        log.error(errorText)
                    }
                }
            }
        }
        // Markers (close zoom only) and points of interest are reloaded after every camera stop.
        refreshMarkers()
        requestPointsOfInterest()
    }

    private var cameraMoveType: CameraMoveType? = null

    /**
     * Any touch marks later camera moves as user-driven and drops the auto target. Returning false
     * lets the touch continue to the map underneath.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        cameraMoveType = CameraMoveType.BY_USER
        resetAutoPosition()
        return false
    }

    override fun onCameraMove() {
        val wasZoomClose = isZoomClose
        val cameraPosition = map?.cameraPosition
        // A zoom of exactly 11 counts as close and 10.9 as far; with no camera position the map is
        // treated as close.
        isZoomClose = (cameraPosition == null) || (cameraPosition.zoom >= CLOSE_ZOOM_THRESHOLD)
        (activity as MainActivity).zoomState.value = isZoomClose
        // The transition handlers run only when the state flips, not on every move.
        if (wasZoomClose != isZoomClose) {
            if (isZoomClose) {
                onMapZoomClose()
            } else {
                onMapZoomFar()
            }
        }
        // While zoomed out and panned by the user, the carousel follows the camera target. Moves
        // by other types do not, so a carousel selection cannot feed back into itself.
        if (!isZoomClose && cameraMoveType == CameraMoveType.BY_USER && cameraPosition != null) {
            binding?.locationPicker?.root?.selectClosestLocation(
                LatLng(
                    cameraPosition.target.latitude,
                    cameraPosition.target.longitude
                )
            )
        }
    }

    private fun onMapZoomClose() {
        // The marker controller receives AUTO_POSITION_ZOOM for close zoom, and onMapZoomFar
        // passes 2.
        markerController?.update(map, AUTO_POSITION_ZOOM)
        setPointOfInterest(pointsOfInterest)
        binding?.locationPickerContainer?.moveToOffset(true)
        RenriLiaFragment.renriLiaModel.value?.vehicle?.value?.let {
            RenriLiaFragment.showRenriLia(
                api,
                it
            )
        }
    }

    private fun onMapZoomFar() {
        markerController?.update(map, 2)
        // At far zoom the picker moves back to its origin only when it has enough content to show.
        if (binding?.locationPicker?.root?.isContainingEnoughContentToShow == true) {
            binding?.locationPickerContainer?.moveToOrigin(true)
        }
    }

    override fun onLocationSelected(location: LocationDTO, type: MapWidgetLocationCarousel.SelectionType) {
        // Selections the carousel makes itself are ignored, so only user clicks and scrolls move
        // the camera.
        if (type != MapWidgetLocationCarousel.SelectionType.BY_USER_INPUT_CLICK && type != MapWidgetLocationCarousel.SelectionType.BY_USER_INPUT_SCROLL) {
            return
        }
        val position = location.position
        val zoom = if (type == MapWidgetLocationCarousel.SelectionType.BY_USER_INPUT_CLICK) {
            // A click zooms to exactly the close threshold, which triggers the zoom-close
            // transition. A scroll keeps the current zoom, or 0 when there is no camera position.
            CLOSE_ZOOM_THRESHOLD.toFloat()
        } else {
            map?.cameraPosition?.zoom ?: 0.toFloat()
        }
        val cameraUpdate = CameraUpdateFactory.newLatLngZoom(position, zoom)
        // Tagged as a location selection, not a user move, so onCameraMove does not pick a
        // location again during the 500 ms animation.
        moveCamera(cameraUpdate, CameraMoveType.BY_LOCATION_SELECTION, 500)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateActiveReservation(e: ReservationActiveUpdateEvent?) {
        refreshMarkers()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateLocationData(e: EventLocationUpdate?) {
        refreshMarkers()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserChanged(e: EventActiveUserChanged) {
        refreshMarkers()
        if (e.model.currentUser != null) {
            // A user who already has a vehicle marks the initial position as done, so
            // onUserPositionUpdate will not auto-center.
            e.model.getCurrentVehicle { vehicle ->
                if (vehicle != null) {
                    didInitMapPosition = true
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateTerritoryData(e: EventTerritoryUpdate?) {
        polygonController?.update()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventRequestPosition(e: EventRequestPosition) {
        val latLng = e.location
        val cameraPosition = map?.cameraPosition
        // The requested point is centered while the current bearing is kept, or bearing 0 when no
        // camera position exists.
        setAutoPosition(latLng, cameraPosition?.bearing ?: 0.toFloat())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventRequestNavigation(e: EventRequestNavigation) {
        moveCamera(e.destination, CameraMoveType.BY_EXTERNAL_EVENT, 500)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserPositionUpdate(e: EventUserPositionUpdate) {
        // Retried on every position update, so location display turns on as soon as a location
        // permission is granted.
        enableLocationUpdate()
        // Only the first position centers the map, and only when the map is ready and no
        // reservation is active.
        if (!didInitMapPosition && isMapReady && !userViewModel.isReservationActive) {
            setAutoPosition(e.position, targetAutoBearing)
            didInitMapPosition = true
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventLogin(e: UserLogInEvent) {
        if(e.user() != null){

            territoriesViewModel?.getPolygonCoordinates()
            // Observers from an earlier login are detached so that repeated logins do not stack
            // observers.
            polygonCoordinatesLiveData?.removeObservers(this)
            territoriesViewModel?.polygonCoordinatesLiveData?.distinct?.also { polygonCoordinatesLiveData = it }?.observe(this,
                Observer {
                    // The first pair component is unused; data holds territory ids paired with
                    // their coordinate lists.
                    val (_, data) = it
                    if (data != null) {
                        val googleMap = map ?: return@Observer
                        clearIncentiveTerritories()
                        // Old polygons are removed before the new set is drawn, and ids missing
                        // from territoryMap are skipped.
                        for (entry in data) {
                            territoriesViewModel?.territoryMap?.get(entry.first)
                                ?.let { it1 ->
                                    drawPolygon(googleMap,
                                        entry.second,
                                        it1
                                    )
                                }
                        }
                    }
                })
        }
    }

    @Suppress("UNUSED_PARAMETER")
    @Subscribe
    fun onEventLogout(e: UserLogOutEvent?) {
        clearIncentiveTerritories()
        // The polygons were removed from the map one line earlier; this empties the list they were
        // kept in.
        incentiveTerritoriesPolygons.clear()
        // clear() also disposes the selected-vehicle subscription made in onCreate, so it is
        // subscribed again afterwards.
        compositeDisposable.clear()
        subscribeSelectedVehicleUpdates()
    }

    private fun clearIncentiveTerritories() {
        for (polygon in incentiveTerritoriesPolygons) {
            polygon.remove()
        }
    }

    private fun moveCamera(
        destination: CameraUpdate,
        type: CameraMoveType,
        animationDurationMilliseconds: Int
    ) {
        // The type is recorded before the move starts, so onCameraMove callbacks caused by this
        // move see it.
        cameraMoveType = type
        // A duration of 0 moves instantly, as moveToDefaultLocation does; a positive duration
        // animates over that many milliseconds.
        if (animationDurationMilliseconds > 0) {
            map?.animateCamera(destination, animationDurationMilliseconds, null)
        } else {
            map?.moveCamera(destination)
        }
    }

    private fun enableLocationUpdate() {
        // Needs an attached activity for the permission check and a ready map; the flag stops
        // repeat setup.
        val context = activity ?: return

        if (isLocationUpdateEnabled || !isMapReady) {
            return
        }
        // Either fine or coarse location permission is enough. The flag is set only when
        // permission is granted, so a denied check is retried on the next call.
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(
                context, Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED) {

            isLocationUpdateEnabled = true
            map?.isMyLocationEnabled = true

            map?.let {
                // The path handler is given the map and its dependencies, and then told to update
                // the path for the current vehicle.
                MapPathHandler.init(
                    it,
                    locationProvider.userPosition,
                    bus,
                    api,
                    directionsAPI,
                    activityAccessor,
                    log
                )
                this@MapFragment.context?.let { it1 -> MapPathHandler.updatePathOnVehicleUpdate(it1) }
            }
        }
    }

    private fun moveToDefaultLocation() {
        // The zoom comes from a string resource and is parsed with toFloat, which throws
        // NumberFormatException for non-numeric text.
        val zoomAsString = context?.resources?.getString(R.string.config_map_territory_default_zoom) ?: return
        val defaultZoom = zoomAsString.toFloat()
        val center = locationProvider.defaultPosition
        val cameraUpdate = CameraUpdateFactory.newLatLngZoom(center, defaultZoom)
        moveCamera(cameraUpdate, CameraMoveType.BY_DEFAULT_LOCATION, 0)
    }

    /**
     * Shared between setAutoPosition and the autoPositioner runnable, which reads the newest
     * values when it runs rather than the values of the call that scheduled it.
     */
    private var targetAutoPosition: LatLng? = null
    private var targetAutoBearing = 0.0f

    // Rate-limits camera moves towards the latest requested auto position.
    private val autoPositioner = InvocationLimiter(Runnable {
            // A null target, as after a user touch, stops the move.
            val position = targetAutoPosition
            if (position != null && map != null) {
                // The camera moves to zoom 17 with tilt 0 and the requested bearing, animated over
                // 250 ms.
                val autoPositionUpdate = CameraUpdateFactory.newCameraPosition(
                    CameraPosition(
                        position,
                        AUTO_POSITION_ZOOM.toFloat(),
                        0f,
                        targetAutoBearing
                    )
                )
                moveCamera(
                    autoPositionUpdate,
                    CameraMoveType.BY_AUTO_POSITIONER,
                    AUTO_POSITION_DURATION
                )
            }
        },
        AUTO_POSITIONER_COOL_DOWN
    )

    private fun setAutoPosition(position: LatLng?, bearing: Float) {
        // The bearing is stored even when the position is null, so a later autoPosition call uses
        // it.
        targetAutoBearing = bearing
        if (position === null) {
            return
        }
        targetAutoPosition = position
        autoPositioner.invoke()
    }

    private fun autoPosition() {
        setAutoPosition(targetAutoPosition, targetAutoBearing)
    }

    /**
     * In the shown code only BY_USER is compared, in onCameraMove; the other values are only
     * recorded.
     */
    private enum class CameraMoveType {
        BY_USER,
        BY_EXTERNAL_EVENT,
        BY_DEFAULT_LOCATION,
        BY_AUTO_POSITIONER,
        BY_LOCATION_SELECTION
    }

    private fun didLoadMap(): Boolean {
        return map != null
    }

    /**
     * Called on touch so that later padding changes do not pull the camera back to an old target.
     */
    private fun resetAutoPosition() {
        targetAutoPosition = null
    }

    companion object {
        private const val AUTO_POSITIONER_COOL_DOWN: Long = 300
        private val DEFAULT_COLOR = R.color.primary
        private const val TERRITORY_STROKE_WIDTH = 6.0f
        private const val TERRITORY_ALPHA = 64
        /**
         * Stored in the companion, so one value is shared by every instance of this fragment in
         * the process; once true, later instances do not auto-center.
         */
        private var didInitMapPosition = false
        private const val AUTO_POSITION_ZOOM = 17
        private const val AUTO_POSITION_DURATION = 250
        /**
         * Compared with >= in onCameraMove, and used as the zoom for carousel clicks.
         */
        private const val CLOSE_ZOOM_THRESHOLD = 11
    }
}
