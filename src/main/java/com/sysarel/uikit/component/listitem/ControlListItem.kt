/*
 * Draws a list row with an optional checkbox and/or radio button, a label, a subline and an
 * optional divider, using colors and text styles from the UiKitViewModel's uiKit. A shared
 * interaction source reports presses, which animate the background, while isEnabled animates the
 * text color. A tap anywhere on the row calls the same callbacks as the controls. While loading,
 * shimmer placeholders replace the controls and text, and row clicks are turned off.
 */
package com.sysarel.uikit.component.listitem

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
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
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.sysarel.uikit.R
import com.sysarel.uikit.UiKitViewModel
import com.sysarel.uikit.component.ShimmerAnimation
import com.sysarel.uikit.component.control.WunderCheckbox
import com.sysarel.uikit.component.control.WunderRadioButton
import com.sysarel.uikit.model.typography.toTextStyle

@Composable
fun WunderListItemControl(
    modifier: Modifier = Modifier,
    onClickCheckbox: (() -> Unit)? = null,
    onClickRadioButton: ((Boolean) -> Unit)? = null,
    label: String? = null,
    subline: String? = null,
    isRadioButtonSelected: Boolean? = null,
    checkboxState: ToggleableState? = null,
    isEnabled: Boolean = true,
    isLoading: Boolean = false,
    showDivider: Boolean = true,
) {
    val model = viewModel<UiKitViewModel>()
    // A new Lazy is built on each composition, so model.uiKit is read at most once per
    // composition, at the first .value access.
    val uiKit = lazy { model.uiKit }
    val interactionSource = remember { MutableInteractionSource() }
    // Presses come from the same interactionSource handed to clickable below. With indication set
    // to null, the animated background is the only press feedback.
    val isPressed by interactionSource.collectIsPressedAsState()
    // Animates to disabledSurface while pressed and back to primarySurface on release.
    val backgroundColor by animateColorAsState(
        targetValue = if (isPressed) Color(uiKit.value.colorProvider.disabledSurface) else Color(
            uiKit.value.colorProvider.primarySurface
        )
    )
    // Depends only on isEnabled, so loading alone does not grey out the text.
    val contentColor by animateColorAsState(
        targetValue = if (isEnabled) Color(uiKit.value.colorProvider.textPrimary) else Color(
            uiKit.value.colorProvider.textInactive
        )
    )
    Surface(
        modifier = modifier
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = isEnabled and !isLoading
            ) {
                // A row tap asks for the opposite of the current selection: if
                // isRadioButtonSelected is true, onClickRadioButton receives false. With a null
                // state no radio button is shown, so its callback is not called.
                if (isRadioButtonSelected != null) {
                    onClickRadioButton?.invoke(!isRadioButtonSelected)
                }
                // The checkbox callback gets no argument, so the caller must work out the next
                // state from its own checkboxState.
                if (checkboxState != null)
                    onClickCheckbox?.invoke()
            }
            .semantics {
                // Adds the current animated colors to the row's semantics under these keys.
                listItemBackgroundColorKey = backgroundColor
                listItemContentColorKey = contentColor
            },
        color = backgroundColor
    ) {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Row(
                modifier = Modifier.padding(16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The checkbox and the radio button are independent, so both appear, checkbox
                // first, when both states are non-null.
                if (checkboxState != null) {
                    if (isLoading) ControlLoading() else {
                        WunderCheckbox(
                            state = checkboxState,
                            onClick = onClickCheckbox ?: {},
                            modifier = Modifier.padding(3.dp),
                            isEnabled = isEnabled
                        )
                    }
                }
                if (isRadioButtonSelected != null) {
                    if (isLoading) ControlLoading() else {
                        WunderRadioButton(
                            isSelected = isRadioButtonSelected,
                            onClick = onClickRadioButton ?: {},
                            modifier = Modifier.padding(2.dp),
                            isEnabled = isEnabled
                        )
                    }
                }
                // The gap before the text animates between 8dp normally and 12dp while loading.
                val startPadding by animateDpAsState(
                    targetValue = if (isLoading) 12.dp else 8.dp
                )
                // weight(1f) makes the text column take the width left over after the controls.
                Column(
                    modifier = Modifier
                        .padding(start = startPadding)
                        .weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    if (label != null) {
                        // A fixed 194x16dp shimmer stands in for the label, whatever its length.
                        if (isLoading) ShimmerAnimation(modifier = Modifier.size(width = 194.dp, height = 16.dp))
                        else {
                            Text(
                                text = label,
                                color = contentColor,
                                style = uiKit.value.typographyProvider.bodySemibold.toTextStyle()
                            )
                        }
                    }
                    if (subline != null) {
                        // Top spacing depends on whether a label is shown and on the loading state
                        val sublineModifier = remember(label != null, isLoading) {
                            // With a label, the gap is 4dp while loading or 8dp when not; with no
                            // label it is 0dp. The key uses label != null, so changing the label
                            // text does not rebuild the modifier.
                            Modifier.padding(top = if (label != null) if (isLoading) 4.dp else 8.dp else 0.dp)
                        }
                        // The subline shimmer is a fixed 107x16dp and keeps the same top gap as
                        // the real text.
                        if (isLoading) ShimmerAnimation(modifier = sublineModifier.size(width = 107.dp, height = 16.dp))
                        else {
                            Text(
                                text = subline,
                                modifier = sublineModifier,
                                color = contentColor,
                                style = uiKit.value.typographyProvider.bodyRegular.toTextStyle()
                            )
                        }
                    }
                }
            }
            if (showDivider) {
                // The context is read during composition because the string lookup runs later,
                // inside the semantics block.
                val context = LocalContext.current
                // Inset 16dp on each side so it lines up with the row's content padding; 2dp thick
                // in secondarySurface.
                Divider(
                    modifier = Modifier
                        .padding(start = 16.dp, end = 16.dp)
                        .semantics {
                            contentDescription = context.getString(
                                R.string.description_wunder_divider
                            )
                        },
                    color = Color(uiKit.value.colorProvider.secondarySurface),
                    thickness = 2.dp,
                )
            }
        }
    }
}

@Composable
private fun ControlLoading() {
    // A 24dp square shimmer takes the place of a checkbox or radio button while loading.
    ShimmerAnimation(modifier = Modifier.size(24.dp))
}
