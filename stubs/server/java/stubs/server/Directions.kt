/*
 * Stand-in for the Google Directions web service (see FleetStubServer.kt), as the google-maps-services
 * client of app.handler.DirectionsHandler calls it once its GeoApiContext's baseUrlOverride points here:
 * a walking route between the two points asked for, first along the meridian, then along the parallel
 * (an L-shaped polyline), with its distance and its duration at walking speed.
 */
package stubs.server

import com.google.maps.internal.PolylineEncoding
import com.google.maps.model.LatLng
import kotlin.math.roundToLong

private const val WALKING_METRES_PER_SECOND = 1.4

fun Routes.directionsRoutes() {
    on("GET /maps/api/directions/json") {
        fun point(name: String) = query[name]?.split(',')?.mapNotNull { it.trim().toDoubleOrNull() }?.takeIf { it.size == 2 }?.let { LatLng(it[0], it[1]) }
        val (from, to) = point("origin") to point("destination")
        when {
            query["key"].isNullOrEmpty() -> obj("status" to "REQUEST_DENIED", "error_message" to "The request has no API key")
            from == null || to == null -> obj("status" to "INVALID_REQUEST", "error_message" to "origin and destination are lat,lng pairs")
            else -> {
                val path = listOf(from, LatLng(to.lat, from.lng), to).distinct()
                val metres = path.zipWithNext { a, b -> metres(a.lat, a.lng, b.lat, b.lng) }.sum().roundToLong()
                val seconds = (metres / WALKING_METRES_PER_SECOND).roundToLong()
                fun place(p: LatLng) = obj("lat" to p.lat, "lng" to p.lng)
                val leg = obj("distance" to obj("value" to metres, "text" to "$metres m"),
                    "duration" to obj("value" to seconds, "text" to "${(seconds + 59) / 60} min"),
                    "start_location" to place(from), "end_location" to place(to), "steps" to emptyList<Any>())
                val bounds = obj("southwest" to place(LatLng(minOf(from.lat, to.lat), minOf(from.lng, to.lng))),
                    "northeast" to place(LatLng(maxOf(from.lat, to.lat), maxOf(from.lng, to.lng))))
                obj("status" to "OK", "geocoded_waypoints" to emptyList<Any>(), "routes" to listOf(obj("summary" to "Walking route",
                    "legs" to listOf(leg), "overview_polyline" to obj("points" to PolylineEncoding.encode(path)), "bounds" to bounds,
                    "warnings" to emptyList<Any>(), "waypoint_order" to emptyList<Any>())))
            }
        }
    }
}
