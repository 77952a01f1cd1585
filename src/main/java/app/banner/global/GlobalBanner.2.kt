package app.banner.global

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import com.sysarel.uikit.UiKit
import com.sysarel.uikit.component.banner.BannerState
import com.sysarel.uikit.component.banner.WunderBanner
import com.sysarel.uikit.component.banner.WunderBannerState
import com.sysarel.uikit.model.banner.BannerType
import com.sysarel.uikit.model.banner.BannerTypeError
import com.sysarel.uikit.model.banner.BannerTypeNeutral
import com.sysarel.uikit.model.banner.BannerTypeSuccess
import kotlinx.coroutines.CoroutineScope

/**
 * lateinit, so reading scope before GlobalBanner is first composed throws.
 */
private lateinit var scope: CoroutineScope
private var internalUiKit: UiKit? = null

/**
 * Banner state lives at file level, so every GlobalBanner shares it and the last one composed sets
 * scope and internalUiKit.
 */
private val globalBannerState = WunderBannerState()
private val globalBannerLabel = mutableStateOf("")
private val globalBannerSubline = mutableStateOf("")
private val globalBannerOnClick = mutableStateOf({})
private val globalBannerOnClickLink = mutableStateOf<(() -> Unit)?>(null)
private var globalBannerType by mutableStateOf(GlobalBannerType.NEUTRAL)
private var globalBannerCloseButtonEnabled by mutableStateOf(true)
private var globalBannerOnDismiss by mutableStateOf({})
private var globalBannerIsPermanent by mutableStateOf(false)

@Composable
fun GlobalBanner(
    uiKit: UiKit,
    modifier: Modifier
) {
    // This scope is cancelled when GlobalBanner leaves composition.
    scope = rememberCoroutineScope()
    internalUiKit = uiKit

    // Starts neutral and non-permanent until the effect below maps the current type.
    val globalBannerTypeState = remember { mutableStateOf<BannerType>(BannerTypeNeutral(uiKit, false)) }

    // Reset the banner content when it is collapsed and about to be shown again
    LaunchedEffect(globalBannerState) {
        if (globalBannerState.currentValue == BannerState.COLLAPSED &&
            globalBannerState.targetValue != BannerState.COLLAPSED) {
            globalBannerLabel.value = ""
            globalBannerSubline.value = ""
            globalBannerOnClick.value = {}
            globalBannerOnClickLink.value = null
            globalBannerCloseButtonEnabled = true
            globalBannerOnDismiss = {}
            globalBannerType = GlobalBannerType.NEUTRAL
        }
    }

    // globalBannerIsPermanent is read here but is not a key, so a change to it alone applies only
    // on the next type or UiKit change.
    LaunchedEffect(globalBannerType, internalUiKit) {
        // Null only while no UiKit is set, and then the previous type is kept.
        globalBannerType.toUiKitBannerType()?.let { globalBannerTypeState.value = it }
    }

    WunderBanner(
        label = globalBannerLabel,
        type = globalBannerTypeState,
        modifier = modifier,
        subline = globalBannerSubline,
        onClick = globalBannerOnClick,
        onClickLink = globalBannerOnClickLink,
        state = globalBannerState,
        closeButtonEnabled = globalBannerCloseButtonEnabled,
        onDismiss = globalBannerOnDismiss,
        false,
        elevation = uiKit.elevationProvider.raised
    )
}

/**
 * Returns null until GlobalBanner has stored a UiKit.
 */
private fun GlobalBannerType.toUiKitBannerType(): BannerType? {
    return internalUiKit?.let { 
        when (this) {
            GlobalBannerType.ERROR -> BannerTypeError(it, globalBannerIsPermanent)
            GlobalBannerType.SUCCESS -> BannerTypeSuccess(it, globalBannerIsPermanent)
            GlobalBannerType.NEUTRAL -> BannerTypeNeutral(it, globalBannerIsPermanent)
        }
    }
}
