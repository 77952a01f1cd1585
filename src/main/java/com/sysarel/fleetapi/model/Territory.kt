package com.sysarel.fleetapi.model

/**
 * An area of the business zone; color is a "#RRGGBB" string.
 */
data class Territory(
    val territoryId: Long? = null,
    val title: String? = null,
    val description: String? = null,
    val type: TerritoryType? = null,
    val color: String? = null,
    val polygons: List<Polygon> = emptyList()
)
