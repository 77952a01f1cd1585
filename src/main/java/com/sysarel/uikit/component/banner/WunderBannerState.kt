package com.sysarel.uikit.component.banner

import androidx.compose.material.SwipeableState
import com.sysarel.uikit.provider.AnimationProvider

/**
 * A state object to open/close the [WunderBanner].
 */
class WunderBannerState : SwipeableState<BannerState>(BannerState.COLLAPSED) {

    /**
     * Show the [WunderBanner].
     */
    suspend fun show() {
        // Suspends until the animation ends. It uses the same spec as hide, so both directions
        // behave alike.
        animateTo(BannerState.EXPANDED, AnimationProvider.tweenFloatAnimation)
    }

    /**
     * Hide the [WunderBanner]
     */
    suspend fun hide() {
        animateTo(BannerState.COLLAPSED, AnimationProvider.tweenFloatAnimation)
    }

}
