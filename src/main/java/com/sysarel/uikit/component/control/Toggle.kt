/*
 * Draws a pill-shaped on/off switch whose track color animates between disabled, checked and
 * unchecked colors from the view model's color provider, while the thumb slides by animating a
 * horizontal bias inside a constraint layout. A tap reports the negated current value through
 * onCheckedChange. The composable holds no checked state of its own, so the caller must pass the
 * new value back as isChecked before the switch moves. The current track and thumb colors are
 * published under custom semantics keys next to a content description, so they can be read from
 * the semantics tree.
 */
package com.sysarel.uikit.component.control

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.viewmodel.compose.viewModel

import com.sysarel.uikit.R
import com.sysarel.uikit.UiKitViewModel

/**
 * The extension property below stores and reads this key inside a semantics block.
 */
val ToggleTrackColorKey = SemanticsPropertyKey<Color>("ToggleTrackColor")
var SemanticsPropertyReceiver.toggleTrackColor by ToggleTrackColorKey

val ToggleThumbColorKey = SemanticsPropertyKey<Color>("ToggleThumbColor")
var SemanticsPropertyReceiver.toggleThumbColor by ToggleThumbColorKey

@Composable
fun WunderToggle(
    isChecked: Boolean,
    onCheckedChange: ((Boolean) -> Unit),
    modifier: Modifier = Modifier,
    isEnabled: Boolean = true,
) {
    // viewModel() returns the instance scoped to the nearest ViewModelStoreOwner, so every toggle
    // in that scope shares it.
    val viewModel: UiKitViewModel = viewModel()
    val uiKit by lazy { viewModel.uiKit }
    val toggleTrackDimen = remember { 24.dp }
    val toggleTrackWidthDimen = remember { 40.dp }
    val thumbSize = remember { 16.dp }
    // Remembered without keys, so the color is read once on first composition and won't follow
    // later changes in the color provider.
    val thumbColor = remember { Color(uiKit.colorProvider.textOnStatus) }

    // Disabled takes priority: a disabled toggle shows the disabled surface color whether checked
    // or not, and every change cross-fades.
    val trackColor by animateColorAsState(
        if (!isEnabled) {
            Color(uiKit.colorProvider.disabledSurface)
        } else {
            if (isChecked) {
                Color(uiKit.colorProvider.success)
            } else {
                Color(uiKit.colorProvider.textInactive)
            }
        }
    )
    val toggleDescription = stringResource(R.string.description_wunder_toggle)
    // Taps show no ripple and are ignored while disabled; onClick is re-remembered whenever the
    // callback or isChecked changes, otherwise it would keep sending the negation of a stale
    // value.
    Surface(
        modifier = modifier
            .size(toggleTrackWidthDimen, toggleTrackDimen)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                enabled = isEnabled,
                onClick = remember(onCheckedChange, isChecked) {
                    { onCheckedChange(!isChecked) }
                },
            )
            .semantics {
                contentDescription = toggleDescription
                // This is the animated value, so during a transition it reports an intermediate
                // color.
                toggleTrackColor = trackColor
                toggleThumbColor = thumbColor
            },
        shape = RoundedCornerShape(100.dp),
        color = trackColor,
        contentColor = thumbColor,
    ) {
        ConstraintLayout(
            modifier = Modifier.fillMaxSize(),
        ) {
            val (thumb) = createRefs()
            val thumbPadding = 4.dp
            // Horizontal bias of the thumb: 0 keeps it at the start, 1 moves it to the end.
            val location by animateFloatAsState(if (isChecked) 1f else 0f)
            Box(
                modifier = Modifier
                    .constrainAs(thumb) {
                        // With 4dp margins a 16dp thumb in a 24dp track sits vertically centred,
                        // and horizontally it has 40 − 8 − 16 = 16dp of travel, so bias 0 puts it
                        // at 4dp and bias 1 at 20dp.
                        linkTo(
                            start = parent.start,
                            top = parent.top,
                            end = parent.end,
                            bottom = parent.bottom,
                            startMargin = thumbPadding,
                            topMargin = thumbPadding,
                            endMargin = thumbPadding,
                            bottomMargin = thumbPadding,
                            horizontalBias = location,
                        )
                    }
                    .size(thumbSize)
                    .clip(RoundedCornerShape(100.dp))
                    .background(thumbColor)
            )
        }
    }
}
