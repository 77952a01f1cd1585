/*
 * Holds one pricing row; every field has a default, so rows set only what they show.
 */
package com.sysarel.feature_vehicle_sheet.pricinginformation

data class PricingInformationModel(
    val onClick: () -> Unit = {},
    val subline: String? = null,
    val labelEnd: String? = null,
    val iconEndRes: Int? = null
)
