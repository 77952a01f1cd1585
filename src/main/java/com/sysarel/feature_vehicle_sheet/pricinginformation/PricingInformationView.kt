/*
 * Lays out the pricing section as a heading, a fixed description paragraph, then one list item per
 * row from getPricingInfoItems, in that function's order. The raw price values pass straight
 * through to that function, which decides which rows exist. This view only maps each model's
 * fields onto a list item and applies the shared enabled state.
 */
package com.sysarel.feature_vehicle_sheet.pricinginformation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.sysarel.feature_vehicle_sheet.R
import com.sysarel.feature_vehicle_sheet.isInteractionEnabled
import com.sysarel.feature_vehicle_sheet.sheetViewModel
import com.sysarel.feature_vehicle_sheet.sidePadding
import com.sysarel.uikit.component.listitem.WunderListItemHeading
import com.sysarel.uikit.component.listitem.WunderListItemParagraph
import com.sysarel.uikit.model.typography.toTextStyle

@Composable
fun PricingInformationView(
    currencySymbol: String?,
    basicFee: Double?,
    pricePerMinute: Double?,
    pricePerKilometer: Double?,
    pricePerParkMinute: Double?,
    maxDayPrice: Double?
) {
    // remember keeps the first uiKit read while this call stays in composition, so a later
    // reassignment of sheetViewModel.uiKit is not picked up here.
    val uiKit = remember { sheetViewModel.uiKit }

    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // Headline
        WunderListItemHeading(
            heading =  stringResource(R.string.vehiclecard_section_pricing_title),
            modifier = Modifier.padding(top = 16.dp)
        )

        Text(
            text = stringResource(id = R.string.vehiclecard_section_pricing_description),
            modifier = Modifier.padding(start = sidePadding, end = sidePadding, top = 8.dp, bottom = 8.dp),
            color = Color(uiKit.colorProvider.textPrimary),
            style = uiKit.typographyProvider.bodyRegular.toTextStyle()
        )

        // The rows are rebuilt on every recomposition, re-reading the view-model flags each time.
        getPricingInfoItems(
            LocalContext.current,
            currencySymbol,
            basicFee,
            pricePerMinute,
            pricePerKilometer,
            pricePerParkMinute,
            maxDayPrice
        ).forEach {
            // Every row, including the footer, uses the same enabled state.
            WunderListItemParagraph(
                onClick = it.onClick,
                subline = it.subline,
                labelEnd = it.labelEnd,
                iconEndRes = it.iconEndRes,
                isEnabled = isInteractionEnabled.value
            )
        }
    }
}
