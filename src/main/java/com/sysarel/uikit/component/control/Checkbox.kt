/*
 * Draws an animated tri-state checkbox on a Compose Canvas, with colors taken from the uiKit color
 * provider of the shared UiKitViewModel. One transition keyed on the toggle state drives two
 * floats: how much of the check mark is drawn, and how far it is pulled toward the center to form
 * the indeterminate mark. Box and border colors animate on their own from the state and the
 * enabled flag, and are also published through two custom semantics properties. The drawBox and
 * drawCheck extensions receive these animated values on every frame.
 */
package com.sysarel.uikit.component.control

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.snap
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.selection.triStateToggleable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.sysarel.uikit.R
import com.sysarel.uikit.UiKitViewModel
import com.sysarel.uikit.extension.drawBox
import com.sysarel.uikit.extension.drawCheck
import kotlin.math.floor

val CheckboxBoxColorKey: SemanticsPropertyKey<Color> = SemanticsPropertyKey("CheckboxBoxColor")

val CheckboxBorderColorKey: SemanticsPropertyKey<Color> = SemanticsPropertyKey("CheckboxBorderColor")

/**
 * Delegating to the keys lets the semantics block below assign colors as plain properties.
 */
var SemanticsPropertyReceiver.checkboxBoxColor
        by CheckboxBoxColorKey

var SemanticsPropertyReceiver.checkboxBorderColor
        by CheckboxBorderColorKey

@Composable
fun WunderCheckbox(
    state: ToggleableState,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    isEnabled: Boolean = true
) {
    val uiKitViewModel: UiKitViewModel = viewModel()
    // The lazy delegate reads uiKit on its first access, which is the first color lookup below.
    val uiKit by lazy { uiKitViewModel.uiKit }
    // Durations are in milliseconds; boxOutDuration delays removal of the check when the box is
    // unchecked.
    val boxOutDuration = remember { 100 }
    val checkAnimationDuration = remember { 100 }
    val checkboxSize = remember { 18.dp }
    val strokeWidth = remember { 2.dp }
    val transition = updateTransition(
        state,
        label = stringResource(R.string.transition_wunder_checkbox)
    )
    // Target is 1 for On and Indeterminate and 0 for Off, so switching between those two never
    // changes the value.
    val checkFraction by transition.animateFloat(
        {
            // When the box leaves Off, the check draws in over 100 ms. When it goes to Off, the
            // check stays for 100 ms and then jumps to 0.
            if (initialState == ToggleableState.Off) {
                tween(durationMillis = checkAnimationDuration)
            } else if (targetState == ToggleableState.Off) {
                snap(delayMillis = boxOutDuration)
            } else {
                spring()
            }
        },
        label = stringResource(R.string.transition_wunder_checkbox_check)
    ) { state -> if (state == ToggleableState.On || state == ToggleableState.Indeterminate) 1f else 0f }

    // Target is 1 only for Indeterminate.
    val crossCenterGravitationFraction by transition.animateFloat(
        {
            // When leaving Off the shift snaps at once, so the mark draws in already in its final
            // shape. Between On and Indeterminate it tweens over 100 ms.
            if (initialState == ToggleableState.Off) {
                snap()
            } else if (targetState == ToggleableState.Off) {
                snap(delayMillis = boxOutDuration)
            } else {
                tween(durationMillis = checkAnimationDuration)
            }
        },
        label = stringResource(R.string.transition_wunder_checkbox_check_shift)
    ) { state -> if (state == ToggleableState.Indeterminate) 1f else 0f }
    // Kept without a key, so the first color read is reused for as long as this call stays in the
    // composition.
    val checkColor = remember { Color(uiKit.colorProvider.primarySurface) }
    val boxColor by animateColorAsState(
        if (state == ToggleableState.Off) {
            Color(uiKit.colorProvider.textNegative)
        } else if (isEnabled.not()) {
            Color(uiKit.colorProvider.textInactive)
        } else {
            Color(uiKit.colorProvider.textPrimary)
        }
    )
    val borderColor by animateColorAsState(
        if (isEnabled) {
            Color(uiKit.colorProvider.textPrimary)
        } else {
            Color(uiKit.colorProvider.textInactive)
        }
    )
    val description = stringResource(R.string.description_wunder_checkbox)
    // wrapContentSize centers the fixed 18 dp box when the caller gives more room. The toggle area
    // comes before it and covers that room.
    Canvas(
        modifier
            .triStateToggleable(
                state = state,
                onClick = onClick,
                enabled = isEnabled,
                role = Role.Checkbox
            )
            .wrapContentSize(Alignment.Center)
            .requiredSize(checkboxSize)
            .semantics(mergeDescendants = false) {
                contentDescription = description
                checkboxBoxColor = boxColor
                checkboxBorderColor = borderColor
            }
    ) {
        // Flooring keeps strokes on whole pixels. For example, 2 dp at density 2.75 is 5.5 px,
        // which becomes 5.
        val strokeWidthPx = floor(strokeWidth.toPx())
        drawBox(
            boxColor = boxColor,
            borderColor = borderColor,
            strokeWidth = strokeWidthPx
        )
        drawCheck(
            checkColor = checkColor,
            checkFraction = checkFraction,
            crossCenterGravitationFraction = crossCenterGravitationFraction,
            strokeWidthPx = strokeWidthPx
        )
    }
}
