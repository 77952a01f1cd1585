/*
 * Draws a full-width toolbar for a vehicle bottom sheet that holds a single down-arrow icon.
 * Tapping the icon first runs the optional callback, then launches a coroutine that calls peak on
 * the sheet state. The toolbar rises as the sheet's animated offset grows, moving up by one sixth
 * of it, and its colors come from the view model's ui kit.
 */
package com.sysarel.feature_vehicle_sheet.toolbar

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.sysarel.feature_vehicle_sheet.R
import com.sysarel.feature_vehicle_sheet.sheet.VehicleBottomSheetState
import com.sysarel.feature_vehicle_sheet.sheetModel
import com.sysarel.feature_vehicle_sheet.sheetViewModel
import com.sysarel.feature_vehicle_sheet.sidePadding
import kotlinx.coroutines.launch

/**
 * Divisor for the sheet offset, so a 120 dp offset moves the toolbar up by 20 dp.
 */
private const val TOOLBAR_DIVISION_FACTOR = 6

@Composable
fun RenriLiaToolbar(
  sheetState: VehicleBottomSheetState,
  modifier: Modifier = Modifier,
  maxToolbarHeight: Dp = 56.dp,
  onShrinkToPeakHeight: (() -> Unit)? = null
) {
  val uiKit by lazy { sheetViewModel.uiKit }
  // The sheet's pixel offset is converted to Dp with the current density and then animated, so the
  // toolbar glides rather than jumps when the offset changes.
  val offset by
    animateDpAsState(
      with(LocalDensity.current) { sheetState.wunderBottomSheetState.offset.value.toDp() }
    )
  // This scope ends when the toolbar leaves composition, which also cancels a peak call that is
  // still running.
  val coroutineScope = rememberCoroutineScope()

  Surface(
    modifier =
      modifier
        .fillMaxWidth()
        .heightIn(max = maxToolbarHeight)
        // Shift the toolbar up by a fraction of the sheet's offset
        .offset(y = -offset / TOOLBAR_DIVISION_FACTOR),
    color = Color(uiKit.colorProvider.primarySurface)
  ) {
    Row(
      modifier = Modifier,
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.Top
    ) {
      // The 16 dp top and bottom padding plus the 24 dp icon add up to 56 dp, the default height
      // cap. Because clickable comes after padding, only the 24 dp icon takes taps, and setting
      // indication to null shows no ripple.
      Image(
        painter = painterResource(R.drawable.icon_navigation_arrow_down),
        contentDescription = stringResource(R.string.toolbarBackButton),
        modifier =
          @Suppress("MagicNumber")
          Modifier.padding(
              start = sidePadding,
              top = 16.dp,
              bottom = 16.dp,
            )
            .clickable(
              indication = null,
              interactionSource = remember { MutableInteractionSource() },
              onClick = {
                onShrinkToPeakHeight?.invoke()
                coroutineScope.launch { sheetState.peak(sheetModel) }
              }
            )
            .size(24.dp),
        colorFilter = ColorFilter.tint(Color(uiKit.colorProvider.textPrimary))
      )
    }
  }
}
