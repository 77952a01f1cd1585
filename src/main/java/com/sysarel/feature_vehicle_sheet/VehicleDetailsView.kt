/*
 * Shows the vehicle's location section: a heading, then a row with the vehicle address and a
 * distance subline that opens walking navigation when tapped. The distance is copied from the
 * shared sheet view model into local state whenever the user position or vehicle changes.
 * Navigation reads coordinates from the shared sheet model rather than from the vehicle parameter.
 */
package com.sysarel.feature_vehicle_sheet

import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource

import com.sysarel.feature_vehicle_sheet.R
import com.sysarel.feature_vehicle_sheet.isInteractionEnabled
import com.sysarel.feature_vehicle_sheet.sheetModel
import com.sysarel.feature_vehicle_sheet.sheetViewModel
import com.sysarel.fleetapi.model.LatLng
import com.sysarel.fleetapi.model.Vehicle
import com.sysarel.uikit.component.listitem.WunderListItemHeading
import com.sysarel.uikit.component.listitem.WunderListItemParagraph

@Composable
fun VehicleDetailsView(userPosition: LatLng?, vehicle: Vehicle?) {
    // Starts at 0 rather than null, so the row shows a distance of 0 until the effect first runs.
    val distance = remember { mutableStateOf<Int?>(0) }
    val context = LocalContext.current
    // The parameters serve only as restart keys; the value itself always comes from
    // sheetViewModel.
    LaunchedEffect(userPosition, vehicle) {
        distance.value = sheetViewModel.distanceToVehicle
    }
    WunderListItemHeading(
        heading = stringResource(R.string.vehiclecard_section_location_title),
    )
    WunderListItemParagraph(
        label = vehicle?.address,
        onClick = { openGoogleMapsNavigationToB(context) },
        subline = distance.value?.let {
            // For example, a distance of 250 turns the placeholder token in the string resource
            // into "250"; a null distance picks the not-available text instead.
            stringResource(R.string.vehiclecard_section_location_distance)
                .replace(PLACEHOLDER_DISTANCE, it.toString())
        } ?: stringResource(R.string.vehiclecard_section_location_distance_not_available),
        iconEndRes = R.drawable.icon_maps_directions,
        isEnabled = isInteractionEnabled.value,
    )
}

private const val PLACEHOLDER_DISTANCE = "[PLACEHOLDER_DISTANCE]"

private fun openGoogleMapsNavigationToB(context: Context) {
    val gmmIntentUri =
        Uri.parse("google.navigation:q=${sheetModel.vehicle.value?.lat},${sheetModel.vehicle.value?.lon}&mode=w")
    val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
    // Restricting the package sends the google.navigation intent to the Google Maps app only, with
    // mode=w asking for walking directions.
    mapIntent.setPackage("com.google.android.apps.maps")
    context.startActivity(mapIntent)
}
