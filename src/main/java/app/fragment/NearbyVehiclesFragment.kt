/*
 * Shows a list of vehicles near the user inside a panel, with a close button on the toolbar. It
 * loads the list once, when the view is created, centred on the user's last known position or on
 * configured default coordinates. Tapping a vehicle closes the panels and passes that vehicle and
 * the API adapter to RenriLiaFragment.showRenriLia.
 */
package app.fragment

import android.os.Bundle
import android.view.View
import app.R
import app.api.ApiAdapter
import app.databinding.FragmentNearbyVehiclesBinding
import app.extension.setToolbar
import app.global.LocationDataProvider
import app.tracking.TraceableScreen
import app.renrilia.RenriLiaFragment
import com.google.android.gms.maps.model.LatLng
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class NearbyVehiclesFragment : Hilt_NearbyVehiclesFragment(R.layout.fragment_nearby_vehicles) {

    @Inject
    lateinit var api: ApiAdapter

    @Inject
    lateinit var locationDataProvider: LocationDataProvider

    private val userLocation by lazy {
        LatLng(
            locationDataProvider.userPosition?.latitude
                ?: context?.getString(R.string.config_map_territory_default_location_lat)?.toDouble()
                ?: 0.0,
            locationDataProvider.userPosition?.longitude
                ?: context?.getString(R.string.config_map_territory_default_location_lon)?.toDouble()
                ?: 0.0
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reports the screen to both tracking systems once per fragment creation, not on every
        // view recreation.
        analytics.trackScreen("Nearby Vehicle List")
        trackingManager.trackUiScreen(TraceableScreen.ScreenIdentifier.NEARBY_LIST)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentNearbyVehiclesBinding.bind(view).apply {
            vehicleListToolbar.setToolbar(R.drawable.icon_navigation_close, {
                closePanels()
            })
            // Loads at most 20 vehicles within a 2000 metre radius of the resolved location.
            vehicleList.load(
                lat = userLocation.latitude,
                lon = userLocation.longitude,
                maxDistance = MAX_DISTANCE_METERS,
                limit = MAX_LIMIT_LIST
            )
            vehicleList.setItemClickListener { vehicle ->
                closePanels()
                RenriLiaFragment.showRenriLia(api, vehicle)
            }
        }
    }

    companion object {
        private const val MAX_DISTANCE_METERS = 2000
        private const val MAX_LIMIT_LIST = 20
    }
}
