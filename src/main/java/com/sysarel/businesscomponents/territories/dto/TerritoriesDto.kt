package com.sysarel.businesscomponents.territories.dto

import android.view.View
import com.google.android.gms.maps.model.LatLng
import com.sysarel.businesscomponents.territories.data.TriggerType

/**
 * Where the vehicle is, at which step of the ride, and the view the check runs for.
 */
data class TerritoriesDto(
    val latLng: LatLng,
    val trigger: TriggerType,
    val currencySymbol: String,
    val view: View
)
