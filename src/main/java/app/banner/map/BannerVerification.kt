/*
 * Shows a verification banner built from a nullable BannerModel, copying its fields into
 * remembered state so the shown content holds steady while the banner animates. The handler gets
 * the composable's coroutine scope once, and dismissal launches a BannerVerificationQueue call in
 * that same scope.
 */
package app.banner.map

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier

import app.banner.map.states.BannerModel

import com.sysarel.uikit.UiKit
import com.sysarel.uikit.component.banner.BannerState
import com.sysarel.uikit.component.banner.WunderBanner
import com.sysarel.uikit.component.banner.WunderBannerState
import com.sysarel.uikit.model.banner.BannerType
import com.sysarel.uikit.model.banner.BannerTypeNeutral

import kotlinx.coroutines.launch

@Composable
fun BannerVerification(
    uiKit: UiKit,
    state: WunderBannerState,
    model: BannerModel?,
    handler: VerificationHandler,
    modifier: Modifier = Modifier
) {
    val scope = rememberCoroutineScope()

    // Local copies of the model with non-null fallbacks; they keep the shown content while the banner
    // collapses and are refreshed only when the banner starts expanding again
    val label = remember { mutableStateOf(model?.label.orEmpty()) }
    val subline = remember { mutableStateOf(model?.subline.orEmpty()) }
    val type = remember { mutableStateOf<BannerType>(model?.type ?: BannerTypeNeutral(uiKit, true)) }
    val onClick = remember { mutableStateOf(model?.onClick ?: {}) }
    val onClickLink = remember { mutableStateOf(model?.onClickLink) }
    val isCloseButtonEnabled = remember { mutableStateOf(model?.isCloseButtonEnabled ?: true) }

    // Keyed on Unit, so it runs once per entry into composition and not on recomposition.
    LaunchedEffect(key1 = Unit) {
        handler.init(scope)
    }

    // The Boolean key makes this rerun whenever it flips. Current COLLAPSED with any other target
    // gives true, which copies the model. Reaching a non-collapsed current gives false and copies
    // again. During a collapse the key stays false throughout, so the content is not swapped
    // mid-animation.
    LaunchedEffect(key1 = state.currentValue == BannerState.COLLAPSED && !(state.targetValue == BannerState.COLLAPSED)) {
        label.value = model?.label.orEmpty()
        subline.value = model?.subline.orEmpty()
        type.value = model?.type ?: BannerTypeNeutral(uiKit)
        onClick.value = model?.onClick ?: {}
        onClickLink.value = model?.onClickLink
        isCloseButtonEnabled.value = model?.isCloseButtonEnabled ?: true
    }

    // The banner receives state holders rather than values, except closeButtonEnabled, so later
    // writes reach it without recreating this call.
    WunderBanner(
        label = label,
        type = type,
        modifier = modifier,
        subline = subline,
        onClick = onClick,
        onClickLink = onClickLink,
        state = state,
        closeButtonEnabled = isCloseButtonEnabled.value,
        onDismiss = {
            scope.launch {
                // Runs in the remembered scope, so it is cancelled if this composable leaves
                // composition.
                BannerVerificationQueue.dismissBanner()
            }
        },
        false,
        elevation = uiKit.elevationProvider.raised
    )
}
