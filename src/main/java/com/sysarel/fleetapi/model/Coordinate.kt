package com.sysarel.fleetapi.model

/**
 * Coordinates are kept as the strings sent in the query.
 */
data class Coordinate(val latitude: String, val longitude: String)
