/*
 * Draws a list row with an optional label and subline on the left, a trailing toggle on the right
 * and an optional divider below. The checked state lives in this composable, seeded from
 * initToggleState. Tapping the row or the toggle changes that state and reports the new value
 * through onClick. While isLoading is set, shimmer placeholders replace the texts and the toggle,
 * and row clicks are disabled. Colours come from the uiKit color provider held by UiKitViewModel.
 */
package com.sysarel.uikit.component.listitem

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.sysarel.uikit.R
import com.sysarel.uikit.UiKitViewModel
import com.sysarel.uikit.component.ShimmerAnimation
import com.sysarel.uikit.component.control.WunderToggle
import com.sysarel.uikit.model.typography.toTextStyle

@Composable
public fun WunderListItemToggle(
	onClick: (Boolean) -> Unit,
	initToggleState: Boolean,
	modifier: Modifier = Modifier,
	label: String? = null,
	subline: String? = null,
	isEnabled: Boolean = true,
	isLoading: Boolean = false,
	showDivider: Boolean = true
) {
	val uiKitViewModel: UiKitViewModel = viewModel()
	val uiKit by lazy { uiKitViewModel.uiKit }
	// remember keeps the first value, so a later change to initToggleState does not reset
	// isChecked; only clicks change it.
	var isChecked by remember { mutableStateOf(initToggleState) }
	// The same source is given to clickable below, so pressing the row drives isPressed and with
	// it the background colour.
	val source = remember { MutableInteractionSource() }
	val isPressed by source.collectIsPressedAsState()
	// Pressing animates the background to disabledSurface and back to primarySurface on release.
	val backgroundColor by animateColorAsState(
		targetValue = if (isPressed) Color(uiKit.colorProvider.disabledSurface)
        else Color(uiKit.colorProvider.primarySurface)
	)
	val contentColor by animateColorAsState(
		targetValue = if (!isEnabled) Color(uiKit.colorProvider.textInactive)
        else Color(uiKit.colorProvider.textPrimary)
	)
	Surface(
		modifier = modifier
			.clickable(
				interactionSource = source,
				indication = null,
				enabled = isEnabled && !isLoading,
				onClick = {
					isChecked = !isChecked
					onClick(isChecked)
				}
			)
			.semantics {
				// The animated colours are written under these keys so they can be read back from
				// the semantics tree.
				listItemBackgroundColorKey = backgroundColor
				listItemContentColorKey = contentColor
			},
		color = backgroundColor
	) {
		Column(
			verticalArrangement = Arrangement.Top,
			horizontalAlignment = Alignment.Start
		) {
			Row(
				modifier = Modifier.padding(16.dp),
				horizontalArrangement = Arrangement.Start,
				verticalAlignment = Alignment.Top,
			) {
				Column(
					modifier = Modifier
						.weight(1f)
						.padding(end = 8.dp),
					verticalArrangement = Arrangement.Top,
					horizontalAlignment = Alignment.Start
				) {
					label?.let {
						if (isLoading) {
							ShimmerAnimation(
								modifier = Modifier.size(194.dp, 16.dp)
							)
						} else {
							Text(
								text = it,
								color = contentColor,
								style = uiKit.typographyProvider.bodySemibold.toTextStyle()
							)
						}
					}
					subline?.let {
						// A subline under a label gets 4.dp above it while loading or 8.dp
						// otherwise; with no label it gets 0.dp.
						val paddingTop = if (label != null) { if (isLoading) 4.dp else 8.dp} else 0.dp
						val sublineModifier = Modifier.padding(top = paddingTop)
						if (isLoading) {
							ShimmerAnimation(
								modifier = sublineModifier.size(107.dp, 16.dp)
							)
						} else {
							Text(
								text = it,
								modifier = sublineModifier,
								color = contentColor,
								style = uiKit.typographyProvider.bodyRegular.toTextStyle()
							)
						}
					}
				}
				// The same padded modifier sizes the 40 by 24 dp shimmer, so the placeholder takes
				// the toggle's place.
				val toggleModifier = Modifier.padding(3.dp)
				if (isLoading) {
					ShimmerAnimation(
						modifier = toggleModifier.size(40.dp, 24.dp)
					)
				} else {
					// The toggle reports the value it receives and then stores it, so the row and
					// the toggle share one isChecked.
					WunderToggle(
						isChecked = isChecked,
						onCheckedChange = {
							onClick(it)
							isChecked = it
						},
						modifier = toggleModifier,
						isEnabled = isEnabled
					)
				}
			}
			if (showDivider) {
				// The context is read only when the divider is shown, to supply its localized
				// content description.
				val context = LocalContext.current
				Divider(
					modifier = Modifier
						.padding(start = 16.dp, end = 16.dp)
						.semantics {
							contentDescription =
								context.getString(R.string.description_wunder_divider)
						},
					color = Color(uiKit.colorProvider.secondarySurface),
					thickness = 2.dp
				)
			}
		}
	}
}
