/*
 * A map rectangle given by its south-west and north-east corners.
 */
package com.sysarel.fleetapi.model

data class BoundsCoordinate(
    val coordinateSouthWest: Coordinate? = null,
    val coordinateNorthEast: Coordinate? = null
)
