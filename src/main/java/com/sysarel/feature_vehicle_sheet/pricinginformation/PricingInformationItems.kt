/*
 * Builds the ordered rows of the pricing section: up to five fee rows, each added only when its
 * value is non-null, then an optional tappable footer row. Each group is gated by its own flag,
 * read from sheetViewModel at call time. The pricing view renders the returned
 * PricingInformationModel rows in list order.
 */
package com.sysarel.feature_vehicle_sheet.pricinginformation

import android.content.Context
import com.sysarel.feature_vehicle_sheet.R
import com.sysarel.feature_vehicle_sheet.model.RenriLiaCallbacks
import com.sysarel.feature_vehicle_sheet.sheetViewModel
import java.text.DecimalFormat

fun getPricingInfoItems(
    context: Context,
    currencySymbol: String?,
    basicFee: Double?,
    pricePerMinute: Double?,
    pricePerKilometer: Double?,
    pricePerParkMinute: Double?,
    maxDayPrice: Double?
): List<PricingInformationModel> {
    val list = mutableListOf<PricingInformationModel>()
    // Pattern "0.00" always prints two decimals with the default locale's separator, e.g. 2.5
    // becomes "2.50", rounding half-even.
    val formatter = DecimalFormat("0.00")
    // When this flag is false, no fee rows are added even if every price is given; the footer
    // check below is independent.
    if (sheetViewModel.showPricingParamsTable) {

        // List item [Unlock]
        basicFee?.let {
            // A null currency symbol leaves a trailing space that trimEnd removes, so 0.3 with no
            // symbol gives "0.30".
            list.add(
                PricingInformationModel(
                    subline = context.getString(R.string.vehiclecard_section_pricing_unpark_title),
                    labelEnd = "${formatter.format(it)} ${currencySymbol.orEmpty()}".trimEnd()
                )
            )
        }

        // List item [Driving per minute]
        pricePerMinute?.let {
            list.add(
                PricingInformationModel(
                    subline = context.getString(R.string.vehiclecard_section_pricing_pricingperminute_title),
                    labelEnd = "${formatter.format(it)} ${currencySymbol.orEmpty()}".trimEnd()
                )
            )
        }

        // List item [Driven distance]
        pricePerKilometer?.let {
            list.add(
                PricingInformationModel(
                    subline = context.getString(R.string.vehiclecard_section_pricing_perkm_title),
                    labelEnd = "${formatter.format(it)} ${currencySymbol.orEmpty()}".trimEnd()
                )
            )
        }

        // List item [Park per minute]
        pricePerParkMinute?.let {
            list.add(
                PricingInformationModel(
                    subline = context.getString(R.string.vehiclecard_section_pricing_parkperminute_title),
                    labelEnd = "${formatter.format(it)} ${currencySymbol.orEmpty()}".trimEnd()
                )
            )
        }

        // List item [Max price]
        maxDayPrice?.let {
            list.add(
                PricingInformationModel(
                    subline = context.getString(R.string.vehiclecard_section_pricing_maxprice_title),
                    labelEnd = "${formatter.format(it)} ${currencySymbol.orEmpty()}".trimEnd()
                )
            )
        }
    }

    // The footer row has no price label; it carries the click action and a forward arrow icon
    // instead.
    if (sheetViewModel.showAdditionalPricingInfo) {
        // Content block ["more info" additional content]
        list.add(
            PricingInformationModel(
                onClick = { RenriLiaCallbacks.onClickMorePricingInfo() },
                subline = context.getString(R.string.vehiclecard_section_pricing_footer_title),
                iconEndRes = R.drawable.icon_navigation_arrow_forward
            )
        )
    }

    // Empty when the footer flag is off and either the table flag is off or every price is null.
    return list
}
