package com.sysarel.uikit.component.bottomsheet

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.material.Surface
import androidx.compose.material.swipeable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.sysarel.uikit.UiKit
import com.sysarel.uikit.UiKitViewModel
import com.sysarel.uikit.extension.fixedStatusBarsPadding
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

val BottomSheetBackgroundColorKey = SemanticsPropertyKey<Color>("BottomSheetBackgroundColor")
val BottomSheetElevationKey = SemanticsPropertyKey<Dp>("BottomSheetElevation")
var SemanticsPropertyReceiver.bottomSheetBackgroundColor by BottomSheetBackgroundColorKey
var SemanticsPropertyReceiver.bottomSheetElevation by BottomSheetElevationKey

/**
 * A BottomSheet widget which can wrap around any content.
 *
 * @param state [WunderBottomSheetState]. Use `rememberWunderBottomSheetState(initialState: BottomSheetState)` to remember the state outside this composable.
 * @param peakHeight Default null. If provided uses a [Dp] value as height when the BottomSheet is in [BottomSheetState.PEAK] state.
 * @param hasElevation Default true. This parameter is false if you have other widgets above this widget.
 * @param scrimColor Default [Color.Unspecified]. Uses [UiKitColors.windowBackground] as a fallback for "dimming" the areas outside of the BottomSheet. If the color is provided uses the provided [Color] for this.
 * @param onClickScrim Default null. The Scrim is the part that we dim outside of the BottomSheet.
 * Provide a lambda to be executed if the Scrim has been clicked.
 * @param hideable Default true. If true, the bottom sheet can be hidden with gestures or programmatically. (This does not affect the behaviour of [onClickScrim])
 * @param swipeable Default true. Configures the bottom sheet so it can be dragged around by touch.
 * @param content The content the BottomSheet wraps around.
 */
@Composable
fun WunderBottomSheet(
    state: WunderBottomSheetState,
    modifier: Modifier = Modifier,
    peakHeight: Dp? = null,
    hasElevation: Boolean = true,
    scrimColor: Color = Color.Unspecified,
    onClickScrim: (() -> Unit)? = null,
    hideable: Boolean = true,
    swipeable: Boolean = true,
    content: @Composable () -> Unit,
) {
    val viewModel: UiKitViewModel = viewModel()
    val uiKit by lazy {
        viewModel.uiKit
    }
    val scope = rememberCoroutineScope()
    Scrim(scrimColor, onDismiss = {
        if (hideable) {
            // Dismissal runs in a coroutine, so onClickScrim is invoked without waiting for it.
            // Dismissal happens only when hideable.
            scope.launch {
                wunderBottomSheetDismiss(state)
            }
        }
        onClickScrim?.invoke()
    }, state.getCurrentFraction())
    BoxWithConstraints(
        modifier = if (UiKit.IS_SYSTEM_BAR_PADDING_ENABLED) modifier.fixedStatusBarsPadding() else modifier
    ) {
        val primarySurface = Color(uiKit.colorProvider.primarySurface)
        // Read from the measured max height and recomputed whenever that height changes.
        val bottomSheetHeight by remember(constraints.maxHeight) {
            mutableStateOf(constraints.maxHeight.toFloat())
        }
        val elevation by animateDpAsState(
            if (state.offset.value == bottomSheetHeight || !hasElevation) {
                0.dp
            } else {
                uiKit.elevationProvider.sheets
            }
        )
        // Offsets are measured from the top, so 0 is fully expanded and larger values sit lower.
        // With a max height of 2000px and a peakHeight of 100dp at density 3 (300px), the peak
        // anchor is 1700. Later pairs replace earlier ones on equal keys, so EXPANDED is listed
        // last to keep the 0f key when no peakHeight is given.
        val anchors = mapOf(
            (peakHeight?.let { bottomSheetHeight - with(LocalDensity.current) { it.toPx() } } ?: 0f) to BottomSheetState.PEAK, // Peeking view
            (if (hideable) bottomSheetHeight else peakHeight?.let {
                // Keeps the hidden anchor one pixel below the peak anchor
                bottomSheetHeight - with(LocalDensity.current) {
                    // For the example above this gives 1701, which keeps the offset distinct from
                    // the peak key so that neither entry is lost.
                    it.toPx() - 1
                }
            } ?: 0f) to
                BottomSheetState.HIDDEN,
            0f to BottomSheetState.EXPANDED // Full expansion
        )

        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .offset { IntOffset(0, state.offset.value.roundToInt()) }
                .swipeable(
                    state = state,
                    anchors = anchors,
                    orientation = Orientation.Vertical,
                    enabled = swipeable
                ).semantics {
                    // The color and elevation are exposed through the semantics keys above.
                    bottomSheetBackgroundColor = primarySurface
                    bottomSheetElevation = elevation
                }
                .then(
                    if (swipeable) {
                        // Nested scrolling is connected only when dragging is enabled, so inner
                        // scrollable content can move the sheet through these anchors.
                        Modifier.nestedScroll(state.getNestedScrollConnection(anchors))
                    } else {
                        Modifier
                    }
                ),
            color = primarySurface,
            elevation = elevation
        ) {
            content()
        }
    }
}

/**
 * Hides the sheet after a tap on the scrim.
 */
internal suspend fun wunderBottomSheetDismiss(state: WunderBottomSheetState) = state.hide()
