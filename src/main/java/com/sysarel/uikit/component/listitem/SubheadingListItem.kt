/*
 * Draws a full-width subheading row that can open an animated list of paragraph items below it.
 * The public composable keeps an open/closed flag in remembered state and flips it when its
 * clickable Surface is tapped. It passes that flag to the private DropdownMenu, which animates the
 * items in and out. Colors come from the UiKit held by the view model: the background fades
 * between pressed and unpressed, and the text between enabled and disabled. While loading, shimmer
 * placeholders replace the text and chevron, and tapping does nothing.
 */
package com.sysarel.uikit.component.listitem

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.sysarel.uikit.R
import com.sysarel.uikit.UiKit
import com.sysarel.uikit.UiKitViewModel
import com.sysarel.uikit.component.ShimmerAnimation
import com.sysarel.uikit.model.tag.TagTypeTransparent
import com.sysarel.uikit.model.typography.toTextStyle
import com.sysarel.uikit.provider.AnimationProvider

/**
 * The row only reacts to taps when it has at least one dropdown item, is enabled and is not
 * loading. In every other case it is a static heading.
 */
@Composable
fun WunderListItemSubheading(
    subheading: String,
    modifier: Modifier = Modifier,
    dropdownMenuItems: List<ListItemParagraphData> = emptyList(),
    isEnabled: Boolean = true,
    isLoading: Boolean = false,
) {
    val viewModel: UiKitViewModel = viewModel()
    // The delegate reads the UiKit from the view model on first access. It is a local value, so it
    // is set up again on each recomposition.
    val uiKit: UiKit by lazy { viewModel.uiKit }
    // Starts closed, and each tap flips it. Because it is remembered without keys, it keeps its
    // value when the subheading or items change.
    val showItems = remember { mutableStateOf(false) }
    // The same source is passed to clickable, so the pressed state below comes from real taps on
    // this row. The indication is null, so the background change is the only press feedback.
    val interactionSource = remember { MutableInteractionSource() }
    val isListItemPressed by interactionSource.collectIsPressedAsState()
    // A disabled clickable sends no press interactions. So the background only turns to
    // disabledSurface when tapping the row can actually open the list.
    val backgroundColor by animateColorAsState(
        targetValue = if (isListItemPressed) {
            Color(uiKit.colorProvider.disabledSurface)
        } else {
            Color(uiKit.colorProvider.primarySurface)
        }
    )
    // Depends on isEnabled alone. The result tints both the text and the chevron.
    val contentColor by animateColorAsState(
        targetValue = if (isEnabled) {
            Color(uiKit.colorProvider.textPrimary)
        } else {
            Color(uiKit.colorProvider.textInactive)
        }
    )
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = dropdownMenuItems.isNotEmpty() && isEnabled && !isLoading,
                onClick = { showItems.value = !showItems.value }
            ),
        color = backgroundColor
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The chevron carries its own 16dp end padding. The text therefore leaves only 12dp
            // beside it, and 16dp when there is no chevron.
            val paddingEnd = if (dropdownMenuItems.isNotEmpty()) 12.dp else 16.dp
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The placeholder has a fixed 138dp width instead of filling the row.
                if (isLoading) {
                    ShimmerAnimation(
                        modifier = Modifier
                            .padding(
                                start = 16.dp,
                                end = paddingEnd,
                                top = 24.dp,
                                bottom = 8.dp
                            )
                            .height(24.dp)
                            .width(138.dp)
                    )
                } else {
                    // The weight lets the text take all space the chevron does not use, which
                    // keeps the chevron at the right edge.
                    Text(
                        text = subheading,
                        modifier = Modifier
                            .padding(
                                start = 16.dp,
                                end = paddingEnd,
                                top = 24.dp,
                                bottom = 8.dp
                            )
                            .fillMaxWidth()
                            .weight(weight = 1f)
                            .semantics {
                                // Puts the current animated colors into the semantics tree under
                                // these keys, so they can be read from there.
                                listItemBackgroundColorKey = backgroundColor
                                listItemContentColorKey = contentColor
                            },
                        color = contentColor,
                        style = uiKit.typographyProvider.headingSubSectionSemibold
                            .toTextStyle()
                    )
                }
                if (dropdownMenuItems.isNotEmpty()) {
                    // Inside this block, this value hides the modifier parameter. It starts from
                    // the bare Modifier, so the caller's modifier never reaches the chevron. Being
                    // remembered, it is built only once.
                    val modifier = remember {
                        androidx.compose.ui.Modifier
                            .padding(top = 24.dp, bottom = 8.dp, end = 16.dp)
                            .size(24.dp)
                    }
                    if (isLoading) {
                        // The loading shimmer is not weighted, so this spacer pushes the chevron
                        // placeholder to the end of the row, where the chevron would sit.
                        Spacer(modifier = Modifier.weight(1f))
                        ShimmerAnimation(modifier)
                    } else {
                        // When the list opens, the chevron turns from 0 to 180 degrees over 300ms
                        // at a steady rate, so it points up. Closing turns it back the same way.
                        val rotation by animateFloatAsState(
                            targetValue = if (showItems.value) 180f else 0f,
                            animationSpec = tween(
                                durationMillis = 300,
                                delayMillis = 0,
                                easing = LinearEasing
                            )
                        )
                        Image(
                            painter = painterResource(id = R.drawable.icon_navigation_chevron_down),
                            contentDescription = stringResource(id = R.string.description_wunder_list_item_subheading_dropdown),
                            modifier = modifier.rotate(rotation),
                            colorFilter = ColorFilter.tint(contentColor)
                        )
                    }
                }
            }
            // This is always composed, whether open or closed. Only showItems decides if the items
            // can be seen.
            DropdownMenu(
                showItems.value,
                dropdownMenuItems,
                uiKit
            )
        }
    }
}

@Composable
private fun DropdownMenu(
    show: Boolean,
    dropdownMenuItems: List<ListItemParagraphData>,
    uiKit: UiKit
) {
    // Opening grows the list downward while fading it in. Closing shrinks it while fading it out.
    // Both use the shared animation specs from AnimationProvider.
    AnimatedVisibility(
        show,
        enter = expandVertically(animationSpec = AnimationProvider.tweenSizeAnimation) +
                fadeIn(animationSpec = AnimationProvider.tweenFloatAnimation),
        exit = shrinkVertically(animationSpec = AnimationProvider.tweenSizeAnimation) +
                fadeOut(animationSpec = AnimationProvider.tweenFloatAnimation),
    ) {
        Column(Modifier.wrapContentWidth()) {
            // Each data entry becomes one paragraph item, in list order. A null tagType falls back
            // to a transparent tag. Each item's own isEnabled and isLoading are used, not the
            // heading's.
            dropdownMenuItems.forEach { item ->
                WunderListItemParagraph(
                    label = item.label,
                    modifier = item.modifier,
                    onClick = item.onClick,
                    iconStartRes = item.iconStartRes,
                    subline = item.subline,
                    tagText = item.tagText,
                    tagType = item.tagType ?: TagTypeTransparent(uiKit),
                    labelEnd = item.labelEnd,
                    sublineEnd = item.sublineEnd,
                    iconEndRes = item.iconEndRes,
                    isEnabled = item.isEnabled,
                    isLoading = item.isLoading
                )
            }
        }
    }
}
