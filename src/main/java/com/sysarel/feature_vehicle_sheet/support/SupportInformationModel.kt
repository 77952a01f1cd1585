/*
 * Pairs a support row's display title with the callback that runs when it is clicked.
 */
package com.sysarel.feature_vehicle_sheet.support

data class SupportInformationModel(
    val title: String,
    val action: () -> Unit
)
