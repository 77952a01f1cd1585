/*
 * Gives float, size and offset animations the same 300 ms tween with FastOutSlowIn easing, so a
 * fade, a resize and a move started together also finish together.
 */
package com.sysarel.uikit.provider

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.tween
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

/**
 * The one timing the kit's animations share.
 */
object AnimationProvider {
    private const val DURATION_MILLIS = 300

    val easing: Easing = FastOutSlowInEasing

    /**
     * A tween spec is typed by the value it animates, so the same timing is built once for each
     * type: Float, IntSize and IntOffset.
     */
    val tweenFloatAnimation: FiniteAnimationSpec<Float> = tween(DURATION_MILLIS, easing = easing)

    val tweenSizeAnimation: FiniteAnimationSpec<IntSize> = tween(DURATION_MILLIS, easing = easing)

    val tweenIntOffsetAnimation: FiniteAnimationSpec<IntOffset> = tween(DURATION_MILLIS, easing = easing)
}
