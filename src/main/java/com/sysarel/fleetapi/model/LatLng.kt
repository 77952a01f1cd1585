package com.sysarel.fleetapi.model

/**
 * A position as the fleet backend takes it, e.g. the end position of a ride.
 */
data class LatLng(val lat: Double, val lon: Double) : java.io.Serializable
