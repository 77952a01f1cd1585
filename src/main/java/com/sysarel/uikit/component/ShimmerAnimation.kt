/*
 * Draws a rounded placeholder filled with a diagonal gradient whose end point keeps sweeping
 * outward, giving a shimmer effect. The colours come from the kit's colour provider through the
 * view model. An infinite transition moves the gradient's end offset every frame, and the
 * resulting brush paints a Spacer with an accessibility description.
 */
package com.sysarel.uikit.component

import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.sysarel.uikit.R
import com.sysarel.uikit.UiKitViewModel
import com.sysarel.uikit.provider.AnimationProvider

/**
 * Animated placeholder with a moving gradient.
 * @param modifier [Modifier] applied to the placeholder.
 */
@Composable
fun ShimmerAnimation(
    modifier: Modifier,
) {
    val model: UiKitViewModel = viewModel()
    val uiKit by lazy { model.uiKit }

    // The colour order secondary, disabled, secondary puts a contrasting band in the middle of the
    // gradient while both ends match.
    val colors: List<Color> = listOf(
        Color(uiKit.colorProvider.secondarySurface),
        Color(uiKit.colorProvider.disabledSurface),
        Color(uiKit.colorProvider.secondarySurface)
    )

    val transition = rememberInfiniteTransition()
    // The value runs from 0 to 1000 over 1500 ms, then jumps back to 0; halfway through, the
    // gradient ends at (500, 500).
    val translateAnimation = transition.animateFloat(
        initialValue = 0f,
        targetValue = 1000f,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = 1500,
                easing = AnimationProvider.easing
            ),
            repeatMode = RepeatMode.Restart
        )
    )

    // The animated value is read here, during composition, so the brush is rebuilt on each
    // animation frame.
    val brush: Brush = Brush.linearGradient(
        colors,
        start = Offset(10f, 10f),
        end = Offset(translateAnimation.value, translateAnimation.value)
    )

    val description = stringResource(R.string.description_wunder_shimmer_animation)

    Spacer(
        modifier
            .background(brush, RoundedCornerShape(100.dp))
            .semantics {
                contentDescription = description
            },
    )
}
