/*
 * Draws a banner that can be swiped up out of view, restyles the status bar to match it, and
 * dismisses itself after a delay. Each input is a MutableState, so the caller can change the
 * label, type or callbacks while the banner is on screen. The swipe state serves as the swipeable
 * state, with two anchors: 0 for expanded and the measured banner height for collapsed. The swipe
 * offset moves the surface upward, and it also decides the status bar colour and the elevation.
 * The auto-dismiss timer and the close button both call onDismiss and then state.hide(). Custom
 * semantics properties expose the colours and the icon to semantics-tree queries.
 */
package com.sysarel.uikit.component.banner

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.swipeable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.sysarel.uikit.R
import com.sysarel.uikit.UiKit
import com.sysarel.uikit.UiKitViewModel
import com.sysarel.uikit.extension.fixedStatusBarsPadding
import com.sysarel.uikit.model.banner.BannerType
import com.sysarel.uikit.model.typography.toTextStyle
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

/**
 * Custom semantics key; the Surface below writes the type's content colour under it, so
 * semantics-tree queries can read it.
 */
val BannerContentColorKey = SemanticsPropertyKey<Color>("BannerContentColor")
/**
 * Delegating to the key means an assignment inside a semantics block stores the value under
 * BannerContentColorKey.
 */
var SemanticsPropertyReceiver.bannerContentColor by BannerContentColorKey

val BannerBackgroundColorKey = SemanticsPropertyKey<Color>("BannerBackgroundColor")
var SemanticsPropertyReceiver.bannerBackgroundColor by BannerBackgroundColorKey

/**
 * Holds the drawable resource id of the leading icon, so a query can tell which icon the banner
 * type chose.
 */
val BannerIconStartResKey = SemanticsPropertyKey<Int>("BannerIconStartRes")
var SemanticsPropertyReceiver.bannerIconStartRes by BannerIconStartResKey

/**
 * @param closeButtonEnabled if true, the banner can be closed by a button
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun WunderBanner(
    label: MutableState<String>,
    type: MutableState<BannerType>,
    modifier: Modifier = Modifier,
    subline: MutableState<String>? = null,
    onClick: MutableState<() -> Unit> = remember { mutableStateOf({}) },
    onClickLink: MutableState<(() -> Unit)?> = remember { mutableStateOf(null) },
    state: WunderBannerState = remember { WunderBannerState() },
    closeButtonEnabled: Boolean = !type.value.isBannerPermanent,
    onDismiss: () -> Unit = {},
    shouldHandleStatusBar: Boolean = !UiKit.IS_SYSTEM_BAR_PADDING_ENABLED,
    elevation: Dp? = null,
) {
    // The UiKit providers for elevation, colour and typography all come from this view model,
    // which is scoped to the nearest ViewModelStoreOwner.
    val model: UiKitViewModel = viewModel()
    val uiKit by lazy { model.uiKit }
    // Scope tied to this composition; the close button launches its dismiss-and-hide sequence in
    // it.
    val coroutineScope = rememberCoroutineScope()

    // A non-null link callback does two things: it adds the arrow suffix to the subline and makes
    // the subline clickable.
    val isLinkEnabled = onClickLink.value != null
    // An explicit elevation wins; otherwise the banner uses the provider's raised elevation.
    val bannerElevation = elevation ?: uiKit.elevationProvider.raised

    // Runs only when the banner colours the status bar itself. By default this is when the UiKit
    // system-bar padding flag is off.
    if (shouldHandleStatusBar) {
        val systemUiController = rememberSystemUiController()
        // A luminance above 0.5 counts as a light background, which needs dark status bar icons.
        // White (luminance 1.0) gives dark icons; black (0.0) gives light icons.
        val lightStatusBar =
            if (state.currentValue == BannerState.EXPANDED)
                type.value.backgroundColor.luminance() > 0.5
            else
                Color(uiKit.colorProvider.primarySurface).luminance() > 0.5
        systemUiController.statusBarDarkContentEnabled = lightStatusBar

        // The colour switches to primarySurface only once the target is collapsed and no animation
        // is running. During a drag or a settle, the status bar keeps the banner's colour.
        val animatedColor by animateColorAsState(targetValue =
            if (state.targetValue == BannerState.COLLAPSED && !state.isAnimationRunning)
                Color(uiKit.colorProvider.primarySurface)
            else type.value.backgroundColor
        )
        systemUiController.setStatusBarColor(animatedColor)
    }

    // Permanent banners never start the auto-dismiss timer.
    if (!type.value.isBannerPermanent) {
        val expanded = state.currentValue == BannerState.EXPANDED
        val dismissDuration = 8000L
        // Keyed on expanded, so each change between expanded and collapsed cancels the pending
        // delay; only an expanded banner counts 8000 ms. Leaving composition cancels it without
        // dismissing.
        LaunchedEffect(expanded) {
            if (expanded) {
                delay(dismissDuration)
                // onDismiss runs before state.hide(), the same order the close button uses.
                onDismiss()
                state.hide()
            }
        }
    }

    BoxWithConstraints(modifier = modifier) {
        // Starts with the available height and is replaced by the measured banner height once laid out.
        var bannerHeight by remember { mutableStateOf(constraints.maxHeight.toFloat()) }

        /*
            Elevation should not be displayed if the banner is in background.
         */
        val elevation by animateDpAsState(
            if (state.offset.value == 0f || state.isAnimationRunning) bannerElevation else 0.dp
        )

        // The Surface paints the type's background colour across the full width, and its modifiers
        // handle offset, swipe, click and measuring.
        Surface(
            color = type.value.backgroundColor,
            elevation = elevation,
            modifier = Modifier
                .fillMaxWidth()
                .offset {
                    // The offset is 0 when expanded and bannerHeight when collapsed, and it is
                    // negated to move the surface up. For example, a 120 px banner collapsed to
                    // offset 120 gives y = -120, so the banner sits fully above its top edge. With
                    // reverseDirection, upward drags increase the offset, and a null resistance
                    // stops it from stretching past either anchor. Swiping is enabled only for
                    // non-permanent banners, while the click handler fires only for permanent
                    // ones. Until the first layout, the collapsed anchor is the constraint's
                    // maxHeight.
                    IntOffset(
                        x = 0,
                        y = -state.offset.value.roundToInt()
                    )
                }
                .swipeable(
                    state = state,
                    anchors = mapOf(
                        0f to BannerState.EXPANDED,
                        bannerHeight to BannerState.COLLAPSED
                    ),
                    orientation = Orientation.Vertical,
                    enabled = !type.value.isBannerPermanent,
                    reverseDirection = true,
                    resistance = null
                )
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    enabled = type.value.isBannerPermanent,
                    onClick = onClick.value
                )
                .onGloballyPositioned { bannerHeight = it.size.height.toFloat() }
                .semantics {
                    // These values are rewritten whenever type.value changes, so queries see the
                    // current type.
                    bannerBackgroundColor = type.value.backgroundColor
                    bannerContentColor = type.value.contentColor
                    bannerIconStartRes = type.value.iconStartRes
                },
        ) {
            val contentColor = type.value.contentColor
            // With system-bar padding enabled, fixedStatusBarsPadding follows the 16/8 dp content
            // padding; in that mode shouldHandleStatusBar defaults to false.
            val modifierContentPadding = if (UiKit.IS_SYSTEM_BAR_PADDING_ENABLED)
                Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 8.dp).fixedStatusBarsPadding()
            else Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 8.dp)

            Row(
                modifierContentPadding,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The leading icon is 24 dp and tinted with the type's content colour.
                Image(
                    painter = painterResource(id = type.value.iconStartRes),
                    contentDescription =
                    stringResource(R.string.description_wunder_banner_icon_start),
                    modifier = Modifier.size(24.dp),
                    colorFilter = ColorFilter.tint(contentColor)
                )
                // weight(1f) gives the text column all the width the two icons leave, which keeps
                // the close icon at the end of the row.
                Column(
                    modifier = Modifier
                        .padding(start = 8.dp, end = 8.dp).weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The label is capped at two lines and ellipsized beyond that.
                    Text(
                        text = label.value,
                        color = contentColor,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = uiKit.typographyProvider.bodySemibold.toTextStyle()
                    )
                    // Only a null subline skips this text, because the inner value is a non-null
                    // String. An empty string still adds the 4 dp-padded line.
                    subline?.value?.let {
                        // With a link, "Details" is shown as "Details ↗". Without one, the click
                        // falls back to an empty lambda and stays disabled.
                        Text(
                            text = if (isLinkEnabled) "$it \u2197" else it,
                            modifier = Modifier
                                .padding(top = 4.dp)
                                .clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = null,
                                    enabled = isLinkEnabled,
                                    onClick = onClickLink.value ?: {}
                                ),
                            color = contentColor,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2,
                            style = uiKit.typographyProvider.bodyRegular.toTextStyle()
                        )
                    }
                }

                // By default the close button shows only for non-permanent banners, but a caller
                // can force it on or off. Because padding comes after size, the 4 dp top padding
                // sits inside the 24 dp box and leaves a 20 dp tall area for the icon.
                if (closeButtonEnabled)
                    Image(
                        painter = painterResource(R.drawable.icon_navigation_close),
                        contentDescription =
                        stringResource(R.string.description_wunder_banner_icon_end),
                        modifier = Modifier
                        .size(24.dp)
                        .padding(top = 4.dp)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                        ) { coroutineScope.launch { onDismiss(); state.hide() } },
                        colorFilter = ColorFilter.tint(contentColor)
                    )
            }
        }
    }
}
