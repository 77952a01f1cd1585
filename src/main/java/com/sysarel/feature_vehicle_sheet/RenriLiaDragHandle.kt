/*
 * Draws the vehicle sheet's drag handle as a 32 by 4 dp image. It is padded by sidePadding on both
 * sides and 4 dp on top, and tinted with the UI kit's disabled surface color.
 */
package com.sysarel.feature_vehicle_sheet

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.sysarel.feature_vehicle_sheet.R

/**
 * The extension receiver limits calls to animated visibility content, though the body uses nothing
 * from that scope.
 */
@Composable
fun AnimatedVisibilityScope.RenriLiaDragHandle() {
    Image(
        painter = painterResource(id = R.drawable.element_detail_drag_handle),
        contentDescription = stringResource(R.string.vehicleBottomSheetDragHandle),
        modifier = Modifier
            .padding(start = sidePadding, end = sidePadding, top = 4.dp)
            .size(width = 32.dp, height = 4.dp),
        colorFilter = ColorFilter.tint(Color(sheetViewModel.uiKit.colorProvider.disabledSurface))
    )
}
