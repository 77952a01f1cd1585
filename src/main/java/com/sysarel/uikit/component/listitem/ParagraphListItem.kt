/*
 * Draws a full-width list row with an optional start icon, a start text column (label and
 * subline), either a tag or an end text column, an optional end icon and an optional divider
 * underneath. Colors and typography come from the uiKit held by UiKitViewModel. Presses reported
 * through the shared interaction source animate the background, and isEnabled picks the content
 * color that tints both the text and the icons. When isLoading is true, each shown part is
 * replaced by a ShimmerAnimation placeholder of similar size, and clicks are turned off. Inside
 * the ConstraintLayout, a tag takes the place of the end column, and the start column's right edge
 * depends on which of the two is shown.
 */
package com.sysarel.uikit.component.listitem

import androidx.annotation.DrawableRes
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.lifecycle.viewmodel.compose.viewModel
import com.sysarel.uikit.R
import com.sysarel.uikit.UiKitViewModel
import com.sysarel.uikit.component.ShimmerAnimation
import com.sysarel.uikit.component.WunderTag
import com.sysarel.uikit.model.tag.TagType
import com.sysarel.uikit.model.tag.TagTypeTransparent
import com.sysarel.uikit.model.typography.toTextStyle

@Composable
public fun WunderListItemParagraph(
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    contentDescription: String? = null,
    @DrawableRes iconStartRes: Int? = null,
    label: String? = null,
    subline: String? = null,
    tagText: String? = null,
    tagType: TagType? = null,
    labelEnd: String? = null,
    sublineEnd: String? = null,
    @DrawableRes iconEndRes: Int? = null,
    isEnabled: Boolean = true,
    isLoading: Boolean = false,
    showDivider: Boolean = true,
) {
    val wunderUiKitModel = viewModel<UiKitViewModel>()
    // The uiKit is read lazily, on the first access to wunderUiKit, which happens while the colors
    // below are resolved.
    val wunderUiKit by lazy { wunderUiKitModel.uiKit }
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    // Because the clickable below uses indication = null, this animated switch to disabledSurface
    // while pressed is the only visual press feedback the row gives.
    val backgroundColor = animateColorAsState(
        targetValue = when {
            isPressed -> Color(wunderUiKit.colorProvider.disabledSurface)
            else -> Color(wunderUiKit.colorProvider.primarySurface)
        }
    )
    // Icons are tinted with this same color, so disabling the row dims the text and the icons
    // together.
    val contentColor = animateColorAsState(
        targetValue = Color(
            when {
                isEnabled -> wunderUiKit.colorProvider.textPrimary
                else -> wunderUiKit.colorProvider.textInactive
            }
        )
    )
    // These flags test for non-empty text, while the Text calls further down only test for null,
    // so an empty label counts as absent here but still produces a Text.
    val hasLabel = !label.isNullOrEmpty()
    val hasSubline = !subline.isNullOrEmpty()
    // When this is true the start column is drawn, and the end column is linked to the start
    // column's end instead of to the parent's start.
    val isDualLayout = hasLabel || hasSubline
    val hasEndColumn = !labelEnd.isNullOrEmpty() || !sublineEnd.isNullOrEmpty()
    val itemPadding = remember { 16.dp }
    val columnHPadding = remember { 12.dp }
    val iconSize = remember { 24.dp }
    // The 72dp minimum applies only when a label is present; without one the row sizes to its
    // content.
    val minHeight = if (hasLabel) 72.dp else Dp.Unspecified
    val startAlign = remember { 0f }
    val endAlign = remember { 1f }
    val topAlign = remember { 0f }
    // For example, isEnabled = true with isLoading = true gives false, so a row that is loading
    // cannot be clicked even when onClick is set.
    val isClickable = isEnabled && !isLoading && onClick != null
    // Keyed on onClick, so the same wrapper lambda is reused across recompositions until a
    // different callback is passed.
    val onClickAction = remember<() -> Unit>(onClick) { { onClick?.invoke() } }
    // The keys are the State holders rather than their values; the lambda reads .value each time
    // it runs, so it reports the current animated colors through the custom semantics keys.
    val semanticsProperties = remember<(SemanticsPropertyReceiver) -> Unit>(backgroundColor, contentColor, contentDescription) {
        { props: SemanticsPropertyReceiver ->
            props.listItemBackgroundColorKey = backgroundColor.value
            props.listItemContentColorKey = contentColor.value
            contentDescription?.let { desc -> props.contentDescription = desc }
        }
    }
    // The interactionSource passed here is the one collected for isPressed above, which links
    // presses on the Surface to the background animation.
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = isClickable,
                onClick = onClickAction
            )
            .semantics(
                properties = semanticsProperties
            ),
        color = backgroundColor.value
    ) {
        // Stacks the content row and the optional divider; wrapContentHeight lets the divider add
        // to the row's height instead of overlapping it.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.wrapContentHeight()
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = minHeight)
            ) {
                // The icon slot is reserved whenever a resource is given, including while loading,
                // so the layout does not shift when the shimmer is swapped for the image.
                if (iconStartRes != null) {
                    // Padding is applied before size, so the glyph stays 24dp and the padding sits
                    // outside it: 16dp to the left, giving a slot 40dp wide and 56dp tall.
                    val modifiers = remember {
                        Modifier.align(Alignment.CenterVertically)
                            .padding(
                                start = itemPadding,
                                top = itemPadding,
                                bottom = itemPadding
                            )
                            .size(iconSize)
                    }
                    if (isLoading)
                        ShimmerAnimation(modifiers)
                    else {
                        Image(
                            painter = painterResource(iconStartRes),
                            contentDescription = stringResource(
                                R.string.description_wunder_list_item_paragraph_icon_start
                            ),
                            colorFilter = ColorFilter.tint(contentColor.value),
                            modifier = modifiers,
                        )
                    }
                }
                // Horizontal padding is 12dp next to an icon and 16dp at a bare edge; for example,
                // a start icon with no end icon gives start = 12dp and end = 16dp.
                val start = if (iconStartRes != null) columnHPadding else itemPadding
                val end = if (iconEndRes != null) columnHPadding else itemPadding
                // weight(1f) gives the text area all the width left after the icons have been
                // measured.
                ConstraintLayout(
                    modifier = Modifier.weight(1f)
                        .padding(
                            start = start,
                            top = itemPadding,
                            end = end,
                            bottom = itemPadding
                        ).align(Alignment.CenterVertically)
                ) {
                    // centerBox is the reference used for the tag.
                    val (startColumn, endColumn, centerBox) = createRefs()
                    if (isDualLayout) {
                        val constraints: ConstrainScope.() -> Unit = remember(
                            hasEndColumn,
                            tagText,
                            endColumn,
                            iconEndRes,
                            itemPadding,
                            columnHPadding,
                            startAlign,
                            topAlign
                        ) {
                            {
                                // When an end column is shown (there is no tag), the start column
                                // stops 12dp before it. fillToConstraints then makes long text
                                // wrap within that width instead of running under the end column.
                                linkTo(
                                    start = parent.start,
                                    top = parent.top,
                                    end = if (hasEndColumn && tagText == null) endColumn.start else parent.end,
                                    bottom = parent.bottom,
                                    endMargin = if (hasEndColumn && tagText == null) columnHPadding else 0.dp,
                                    horizontalBias = startAlign,
                                    verticalBias = topAlign
                                )
                                width = Dimension.fillToConstraints
                            }
                        }
                        Column(
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                            modifier = Modifier.constrainAs(startColumn, constraints)
                        ) {
                            // While loading, two fixed-width bars (122dp and 73dp) are shown
                            // whether or not both the label and the subline were provided.
                            if (isLoading) {
                                ShimmerAnimation(
                                    Modifier.height(18.dp).width(122.dp).padding(bottom = 2.dp)
                                )
                                ShimmerAnimation(
                                    Modifier.height(18.dp).width(73.dp).padding(top = 2.dp)
                                )
                            } else {
                                if (label != null) Text(
                                    text = label,
                                    style = wunderUiKit.typographyProvider.bodySemibold.toTextStyle(),
                                    color = contentColor.value
                                )
                                if (subline != null) Text(
                                    text = subline,
                                    style = wunderUiKit.typographyProvider.bodyRegular.toTextStyle(),
                                    color = contentColor.value
                                )
                            }
                        }
                    }
                    // A tag takes precedence over the end column.
                    if (tagText != null) {
                        // Linked to the parent on all four sides with horizontalBias 1, the tag
                        // sits at the right edge; vertical bias is left at its default, so it is
                        // centered vertically.
                        val tagModifier = remember {
                            Modifier.constrainAs(centerBox) {
                                linkTo(
                                    start = parent.start,
                                    top = parent.top,
                                    end = parent.end,
                                    bottom = parent.bottom,
                                    horizontalBias = endAlign
                                )
                            }
                        }
                        if (isLoading) {
                            // The placeholder matches the tag's likely size: 24dp by 65dp when
                            // both label and subline are non-null, otherwise 20dp by 70dp.
                            ShimmerAnimation(
                                tagModifier.height(
                                    if (label != null && subline != null) 24.dp else 20.dp
                                ).width(if (label != null && subline != null) 65.dp else 70.dp),
                            )
                        } else {
                            // When no tagType is passed, a transparent tag style built from the
                            // current uiKit is used.
                            WunderTag(
                                text = tagText,
                                type = tagType ?: TagTypeTransparent(wunderUiKit),
                                modifier = tagModifier,
                                isEnabled = isEnabled
                            )
                        }
                    } else if (hasEndColumn) {
                        // The end column is only reached when there is no tag, which matches the
                        // start column's rule of stopping at endColumn.start only when tagText is
                        // null.
                        val constraints: ConstrainScope.() -> Unit = remember(
                            isDualLayout,
                            startColumn,
                            iconStartRes,
                            itemPadding,
                            columnHPadding,
                            endAlign,
                            topAlign
                        ) {
                            {
                                // horizontalBias 1 keeps the column against the right edge within
                                // the space after the start column, and verticalBias 0 keeps it at
                                // the top, in line with the start column.
                                linkTo(
                                    start = if (isDualLayout) startColumn.end else parent.start,
                                    top = parent.top,
                                    end = parent.end,
                                    bottom = parent.bottom,
                                    horizontalBias = endAlign,
                                    verticalBias = topAlign
                                )
                            }
                        }
                        // When the row is dual, the end column is held between 40dp and 100dp wide
                        // so the start text keeps most of the width; alone it has only the 40dp
                        // minimum.
                        Column(
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.End,
                            modifier = Modifier.widthIn(
                                min = 40.dp,
                                max = if (isDualLayout) 100.dp else Dp.Unspecified
                            ).constrainAs(endColumn, constraints)
                        ) {
                            if (isLoading) {
                                // While loading, a single 24dp by 65dp bar stands in for both end
                                // texts.
                                ShimmerAnimation(Modifier.height(24.dp).width(65.dp))
                            } else {
                                // TextAlign.End together with Alignment.End right-aligns wrapped
                                // lines as well as the column itself.
                                if (labelEnd != null) Text(
                                    text = labelEnd,
                                    textAlign = TextAlign.End,
                                    style = wunderUiKit.typographyProvider.bodySemibold.toTextStyle(),
                                    color = contentColor.value
                                )
                                if (sublineEnd != null) Text(
                                    text = sublineEnd,
                                    textAlign = TextAlign.End,
                                    style = wunderUiKit.typographyProvider.bodyRegular.toTextStyle(),
                                    color = contentColor.value
                                )
                            }
                        }
                    }
                }
                if (iconEndRes != null) {
                    // This mirrors the start icon: 16dp of padding on the outer (right) edge plus
                    // top and bottom, around a 24dp glyph.
                    val modifier = remember {
                        Modifier.align(Alignment.CenterVertically)
                            .padding(
                                top = itemPadding,
                                end = itemPadding,
                                bottom = itemPadding
                            )
                            .size(iconSize)
                    }
                    if (isLoading)
                        ShimmerAnimation(modifier = modifier)
                    else {
                        Image(
                            painter = painterResource(iconEndRes),
                            contentDescription = stringResource(
                                R.string.description_wunder_list_item_paragraph_icon_end
                            ),
                            colorFilter = ColorFilter.tint(contentColor.value),
                            modifier = modifier,
                        )
                    }
                }
            }
            if (showDivider) {
                // The context is read here in composable scope because the semantics block below
                // is not composable, so stringResource cannot be called inside it.
                val context = LocalContext.current
                // The divider is inset 16dp on both sides, is 2dp thick, uses secondarySurface and
                // carries its own content description for accessibility services.
                Divider(
                    modifier = Modifier
                        .padding(start = itemPadding, end = itemPadding)
                        .semantics {
                            this.contentDescription = context.getString(R.string.description_wunder_divider)
                        },
                    color = Color(wunderUiKit.colorProvider.secondarySurface),
                    thickness = 2.dp
                )
            }
        }
    }
}
