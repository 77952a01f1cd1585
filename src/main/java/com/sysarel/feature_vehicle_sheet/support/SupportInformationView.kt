/*
 * Renders a support section as a heading followed by one clickable row for each
 * SupportInformationModel, in list order. Each row shows the model's title with a forward-arrow
 * icon and calls the model's action when clicked. The top-level isInteractionEnabled value decides
 * whether the rows are enabled.
 */
package com.sysarel.feature_vehicle_sheet.support

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.sysarel.feature_vehicle_sheet.R
import com.sysarel.feature_vehicle_sheet.isInteractionEnabled
import com.sysarel.uikit.component.listitem.WunderListItemHeading
import com.sysarel.uikit.component.listitem.WunderListItemParagraph

@Composable
fun SupportInformationView(supportItems: List<SupportInformationModel>) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The heading is drawn even when supportItems is empty, so an empty list still leaves a
        // titled section with 16dp of top padding.
        WunderListItemHeading(
            heading = stringResource(R.string.vehiclecard_section_support_title),
            modifier = Modifier.padding(top = 16.dp)
        )
        supportItems.forEach {
            // The row takes the click; its enabled flag comes from isInteractionEnabled,
            // evaluated for each item.
            WunderListItemParagraph(
                label = it.title,
                iconEndRes = R.drawable.icon_navigation_arrow_forward,
                onClick = it.action,
                isEnabled = isInteractionEnabled.value
            )
        }
    }
}
