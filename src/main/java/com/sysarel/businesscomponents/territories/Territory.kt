package com.sysarel.businesscomponents.territories

import com.google.android.gms.maps.model.LatLng
import com.sysarel.fleetapi.model.PolygonCoordinate
import com.sysarel.fleetapi.model.Territory

internal fun List<PolygonCoordinate>.toLatLngs(): List<LatLng> = map { LatLng(it.lat, it.lon) }

/**
 * Whether the point lies inside one of the territory's polygons and outside its cutouts.
 */
internal fun Territory.contains(point: LatLng): Boolean {
    val (cutouts, areas) = polygons.partition { it.isCutout }
    return areas.any { it.coordinates.toLatLngs().encloses(point) } && cutouts.none { it.coordinates.toLatLngs().encloses(point) }
}

/** Ray casting: a ray from the point crosses the outline an odd number of times when inside. */
private fun List<LatLng>.encloses(point: LatLng): Boolean = indices.count { i ->
    val a = this[i]
    val b = this[(i + 1) % size]
    (a.latitude > point.latitude) != (b.latitude > point.latitude) &&
        point.longitude < (b.longitude - a.longitude) * (point.latitude - a.latitude) / (b.latitude - a.latitude) + a.longitude
} % 2 == 1
