package com.sysarel.uikit.component.control

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.selection.selectable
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
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.sysarel.uikit.R
import com.sysarel.uikit.UiKitViewModel
import com.sysarel.uikit.extension.drawCycle
import com.sysarel.uikit.extension.drawRadio

// Define custom semantics property keys
val RadioButtonColorKey = SemanticsPropertyKey<Color>("RadioButtonColor")
/**
 * Puts the animated contour color in the semantics tree, where it can be read from the node.
 */
var SemanticsPropertyReceiver.radioButtonColor by RadioButtonColorKey

/**
 * Puts the animated stroke width in the semantics tree next to the color.
 */
val RadioButtonStrokeWidthKey = SemanticsPropertyKey<Dp>("RadioButtonStrokeWidth")
var SemanticsPropertyReceiver.radioButtonStrokeWidth by RadioButtonStrokeWidthKey

/**
 * A Composable used to create radio button in a [UIKit] design
 *
 * @param isSelected whether the radio button is selected
 * @param onClick / value - called with the inverted selection state when the radio button is clicked
 * @param modifier modifier for constraining the position of the Composable or its size
 * @param isEnabled defines if the radio button is selectable
 *
 */
@Composable
fun WunderRadioButton(
    isSelected: Boolean,
    onClick: (value: Boolean) -> Unit,
    modifier: Modifier = Modifier,
    isEnabled: Boolean = true
) {
    val viewModel = viewModel<UiKitViewModel>()
    // The view model's uiKit is read on first use inside this composition.
    val uiKit by lazy { viewModel.uiKit }
    // A disabled radio button is never shown as selected
    val selected = when (isEnabled) {
        true -> isSelected
        false -> false
    }
    val animationDuration = remember { 100 }
    val radioButtonSize = remember { 20.dp }
    // Define Stroke width when selected
    val contentColorWidth by animateDpAsState(
        targetValue = when(selected == true ) {
            // A selected button gets a 6 dp contour and an unselected one 2 dp. The change
            // animates over animationDuration (100 ms).
            true -> 6.dp
            false -> 2.dp
        },
        animationSpec = tween(
            durationMillis = animationDuration
        )
    )
    // The contour color follows isEnabled, not selection, and animates with the default spec.
    val animatedColor = animateColorAsState(
        when (isEnabled) {
            true -> Color(uiKit.colorProvider.textPrimary)
            false -> Color(uiKit.colorProvider.textInactive)
        }
    )
    // defines the  circle background color
    val backgroundColor = remember { Color(uiKit.colorProvider.textNegative) }

    val radioButtonDescription = stringResource(R.string.description_wunder_radio_button)
    // onClick receives the inverse of the shown state. Because enabled is isEnabled, a disabled
    // button never calls it.
    val radioButtonModifier = modifier
        .selectable(
            selected = selected,
            enabled = isEnabled,
            role = Role.RadioButton,
            onClick = {onClick(!selected)},
        )
        .wrapContentSize(Alignment.Center)
        .requiredSize(radioButtonSize)
        .semantics {
            contentDescription = radioButtonDescription
            // The current animated values are read here, so the semantics always match what is
            // drawn.
            radioButtonColor = animatedColor.value
            radioButtonStrokeWidth = contentColorWidth
        }

    // The background circle is drawn first, so the contour paints over it.
    Canvas(
        modifier = radioButtonModifier,
        onDraw = {
            // Draw background circle
            drawCycle(
                backgroundColor,
                radioButtonSize
            )
            // Draw the radio button contour
            drawRadio(
                animatedColor.value,
                contentColorWidth,
                radioButtonSize,

                )
        }
    )
}
