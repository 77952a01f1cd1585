/*
 * Builds an action sheet on top of WunderBottomSheet. It shows a tinted drag handle, a centered
 * title, an optional description that becomes a link when a click handler is supplied, optional
 * scrollable content, and up to two buttons pinned to the bottom. All colors come from the
 * UiKitViewModel's color provider. The same colors are also written into custom semantics
 * properties declared here, so they can be read back from the semantics tree. The content column
 * is padded at the bottom by the height of the stacked buttons, so the buttons overlay that empty
 * space rather than the content.
 */
package com.sysarel.uikit.component.bottomsheet

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.sysarel.uikit.R
import com.sysarel.uikit.UiKitViewModel
import com.sysarel.uikit.model.button.ButtonSizeTextLarge
import com.sysarel.uikit.model.typography.toTextStyle

/**
 * Each key is paired with a delegated extension property, so assigning the property inside a
 * semantics block stores the value under that key; the keys are internal and can be queried within
 * the module.
 */
internal val ActionSheetBackgroundColorKey =
    SemanticsPropertyKey<Color>("ActionSheetBackgroundColor")
var SemanticsPropertyReceiver.actionSheetBackgroundColor by ActionSheetBackgroundColorKey

internal val ActionSheetContentColorKey = SemanticsPropertyKey<Color>("ActionSheetContentColor")
var SemanticsPropertyReceiver.actionSheetContentColor by ActionSheetContentColorKey

internal val ActionSheetDragHandleColorKey =
    SemanticsPropertyKey<Color>("ActionSheetDragHandleColor")
var SemanticsPropertyReceiver.actionSheetDragHandleColor by ActionSheetDragHandleColorKey

internal val ActionSheetScrimColorKey = SemanticsPropertyKey<Color>("ActionSheetScrimColor")
var SemanticsPropertyReceiver.actionSheetScrimColor by ActionSheetScrimColorKey

@Composable
fun WunderActionSheet(
    state: WunderBottomSheetState,
    title: String,
    modifier: Modifier = Modifier,
    description: String? = null,
    onClickDescription: (() -> Unit)? = null,
    onDismiss: (() -> Unit)? = null,
    primaryButton: (@Composable () -> Unit)? = null,
    secondaryButton: (@Composable () -> Unit)? = null,
    hideable: Boolean = true,
    swipeable: Boolean = true,
    content: (@Composable () -> Unit)? = null
) {
    // viewModel() returns the instance held by the nearest ViewModelStoreOwner, so every sheet
    // under the same owner reads the same uiKit.
    val viewModel: UiKitViewModel = viewModel()
    // uiKit is read lazily on its first access, which happens at the first color lookup below
    // during composition.
    val uiKit by lazy { viewModel.uiKit }
    val horizontalPadding = 16.dp
    val verticalPadding = 16.dp

    val contentColor = Color(uiKit.colorProvider.textPrimary)
    val backgroundColor = Color(uiKit.colorProvider.primarySurface)
    val dragHandleColor = Color(uiKit.colorProvider.disabledSurface)
    // copy replaces whatever alpha the dimmer color had with a fixed 0.25 rather than scaling it.
    val scrimColor = Color(uiKit.colorProvider.backgroundDimmer)
        .copy(alpha = 0.25f)

    // The semantics block is appended to the caller's modifier and records exactly the colors that
    // are passed down to the sheet and its children.
    val sheetModifier = modifier
        .semantics {
            actionSheetBackgroundColor = backgroundColor
            actionSheetContentColor = contentColor
            actionSheetDragHandleColor = dragHandleColor
            actionSheetScrimColor = scrimColor
        }
    // Tapping the scrim calls onDismiss; when onDismiss is null, null is passed through as
    // onClickScrim.
    WunderBottomSheet(
        state = state,
        modifier = sheetModifier,
        0.dp,
        false,
        scrimColor = scrimColor,
        onClickScrim = onDismiss,
        hideable = hideable,
        swipeable = swipeable
    ) {
        Column {
            // The handle is a fixed 32 by 4 dp image tinted with dragHandleColor, so the
            // drawable's own colors are overridden.
            Image(
                painter = painterResource(R.drawable.icon_detail_drag_handle),
                contentDescription = stringResource (
                    R.string.description_wunder_action_sheet_drag_handle
                ),
                modifier = Modifier
                    .padding(top = 4.dp)
                    .align(Alignment.CenterHorizontally)
                    .size(32.dp, 4.dp),
                colorFilter = ColorFilter.tint(
                    dragHandleColor
                )
            )

            Text(
                text = title,
                color = contentColor,
                textAlign = TextAlign.Center,
                style = uiKit.typographyProvider.headingSectionSemibold.toTextStyle(),
                modifier = Modifier
                    .padding(
                        start = horizontalPadding,
                        top = 8.dp,
                        end = horizontalPadding
                    )
                    .fillMaxWidth()
            )

            // When onClickDescription is set, an arrow followed by U+FE0E (the text-presentation
            // variation selector) is appended, and the link style is used instead of bodyRegular.
            if (description != null) {
                @Suppress("ClickableViewAccessibility")
                Text(
                    text = if (onClickDescription != null) {
                        "$description ↗\uFE0E"
                    } else {
                        description
                    },
                    color = contentColor,
                    textAlign = TextAlign.Center,
                    style = if (onClickDescription != null) {
                        uiKit.typographyProvider.bodyLink
                    } else {
                        uiKit.typographyProvider.bodyRegular
                    }.toTextStyle(),
                    modifier = Modifier
                        .padding(
                            start = horizontalPadding,
                            top = verticalPadding,
                            end = horizontalPadding,
                            bottom = if (content != null) {
                                // Bottom padding is dropped when content follows, because the
                                // content column already adds verticalPadding on its top.
                                0.dp
                            } else {
                                verticalPadding
                            }
                        )
                        .fillMaxWidth()
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            enabled = onClickDescription != null,
                            onClick = {
                                onClickDescription?.invoke()
                            }
                        )
                )
            }
            // The Box layers the content and the buttons; the buttons are aligned to BottomCenter
            // and so sit over the bottom padding reserved by the content.
            Box {
                val buttonSize = ButtonSizeTextLarge()
                // buttonCount is 0, 1 or 2. Either button alone counts as 1, and the count drives
                // the reserved space below the content.
                val buttonCount = when {
                    primaryButton == null && secondaryButton == null -> {
                        0
                    }
                    primaryButton != null && secondaryButton != null -> {
                        2
                    }
                    else -> {
                        1
                    }
                }
                // Without content, the Box's height comes only from the buttons and their padding.
                content?.let {
                    // Leave room below the content for the stacked buttons
                    val bottomPadding = when (buttonCount) {
                        0 -> 0.dp
                        else -> verticalPadding +
                                (verticalPadding * buttonCount.toFloat()) +
                                (buttonSize.buttonHeight * buttonCount.toFloat())
                    }
                    // wrapContentHeight plus verticalScroll lets long content scroll inside the
                    // space left above the reserved button area.
                    Column(
                        modifier = Modifier
                            .wrapContentHeight()
                            .padding(
                                top = verticalPadding,
                                bottom = bottomPadding
                            )
                            .fillMaxWidth()
                            .verticalScroll(rememberScrollState())
                    ) {
                        it()
                    }
                }
                // The secondary button shares the bottom alignment with the primary and is lifted
                // by padding instead of being stacked in a Column.
                secondaryButton?.let {
                    // With a primary button of height h, the bottom padding is 16 + h + 16 dp.
                    // This leaves a 16 dp gap above the primary button, whose own bottom margin is
                    // 16 dp.
                    Box(
                        modifier = Modifier
                            .align(Alignment.BottomCenter)
                            .padding(
                                start = horizontalPadding,
                                end = horizontalPadding,
                                bottom = if (primaryButton == null) {
                                    // No primary button as bottom element
                                    verticalPadding
                                } else {
                                    // Place secondary button right above primary
                                    verticalPadding + buttonSize.buttonHeight + verticalPadding
                                }
                            )
                    ) { it() }
                }
                // The primary button always sits verticalPadding above the bottom edge, whether or
                // not a secondary button exists.
                primaryButton?.let {
                    Box(modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .padding(
                            start = horizontalPadding,
                            end = horizontalPadding,
                            bottom = verticalPadding
                        )
                    ) { it() }
                }
            }
        }
    }
}
