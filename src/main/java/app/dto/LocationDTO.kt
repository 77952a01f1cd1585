package app.dto

import com.google.android.gms.maps.model.LatLng
import com.sysarel.fleetapi.model.Location

/**
 * A business location (city) as the map, the support prompt and the location picker use it.
 */
class LocationDTO(private val location: Location) {
    val locationId get() = location.locationId
    val title get() = location.title
    val city get() = location.city
    val imageURL get() = location.imageURL
    val isDefault get() = location.isDefault
    val acceptTermsRequired get() = location.acceptTermsRequired
    val showInLocationSelector get() = location.showInLocationSelector
    val supportMail get() = location.supportMail
    val supportPhoneNumber get() = location.supportPhoneNumber
    val position get() = LatLng(location.lat ?: 0.0, location.lon ?: 0.0)
}
