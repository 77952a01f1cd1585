/*
 * A point of interest with optional texts, position and images; the nested Image is Serializable
 * too, since serializing the whole object serializes each element of the images list.
 */
package com.sysarel.fleetapi.model

import java.io.Serializable

data class PointOfInterest(
    val pointOfInterestId: Long? = null,
    val title: String? = null,
    val address: String? = null,
    val description: String? = null,
    val descriptionFormatted: String? = null,
    val lat: Double? = null,
    val lon: Double? = null,
    val images: List<Image>? = null
) : Serializable {

    data class Image(val url: String? = null) : Serializable
}
