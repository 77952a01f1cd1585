/*
 * Draws a tag chip whose background, content and border colors animate between the pressed,
 * disabled and enabled values of its TagType, and publishes the current colors through custom
 * semantics properties. The chip sits inside AnimatedVisibility. A click is accepted only when the
 * format is clickable and the tag is enabled; it flips a remembered visibility flag and then calls
 * onClick. Shape and caption typography come from the uiKit of a UiKitViewModel obtained with
 * viewModel().
 */
package com.sysarel.uikit.component

import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.sysarel.uikit.R
import com.sysarel.uikit.UiKitViewModel
import com.sysarel.uikit.model.tag.TagFormat
import com.sysarel.uikit.model.tag.TagFormatText
import com.sysarel.uikit.model.tag.TagType
import com.sysarel.uikit.model.typography.toTextStyle

@Composable
fun WunderTag(
    text: String,
    type: TagType,
    modifier: Modifier = Modifier,
    format: TagFormat = TagFormatText(),
    @DrawableRes iconMiddleRes: Int? = null,
    @DrawableRes iconRightRes: Int? = null,
    elevation: Dp = 0.dp,
    onClick: () -> Unit = {},
    isEnabled: Boolean = true
) {
    val viewModel: UiKitViewModel = viewModel()
    // The lazy delegate defers reading viewModel.uiKit until its first access, which is the
    // Surface shape argument below.
    val uiKit by lazy { viewModel.uiKit }

    // Remembered so the same source survives recomposition; clickable reports presses into it, and
    // collectIsPressedAsState turns them into state.
    val source = remember { MutableInteractionSource() }
    val isPressed by source.collectIsPressedAsState()

    // Pressed is checked before disabled, so with isPressed true and isEnabled false the pressed
    // color would still win.
    val backgroundColor by animateColorAsState(
        when {
            isPressed -> type.backgroundColorPressed
            !isEnabled -> type.backgroundColorDisabled
            else -> type.backgroundColorEnabled
        }
    )
    // Uses the same branch order as the background so both colors change together.
    val contentColor by animateColorAsState(
        when {
            isPressed -> type.contentColorPressed
            !isEnabled -> type.contentColorDisabled
            else -> type.contentColorEnabled
        }
    )
    // The border has no pressed variant and depends only on isEnabled.
    val strokeColor by animateColorAsState(
        when {
            isEnabled -> type.borderColorEnabled
            else -> type.borderColorDisabled
        }
    )

    // Starts true. After a click sets it false, the content animates out and can no longer be
    // clicked, so nothing in this function shows it again.
    var visible by remember { mutableStateOf(true) }
    AnimatedVisibility(
        visible = visible,
        modifier = modifier
    ) {
        Surface(
            modifier = Modifier
                .wrapContentSize()
                .clickable(
                    interactionSource = source,
                    indication = null,
                    enabled = format.isClickable() && isEnabled
                ) {
                    // The flag is flipped before onClick runs, so hiding starts even if the
                    // callback changes other state.
                    visible = !visible
                    onClick.invoke()
                }
                .semantics {
                    tagBackgroundColor = backgroundColor
                    tagBorderColor = strokeColor
                    tagContentColor = contentColor
                },
            shape = uiKit.shapeProvider.tagShape,
            color = backgroundColor,
            contentColor = contentColor,
            border = BorderStroke(
                width = type.borderWidth,
                color = strokeColor
            ),
            elevation = elevation
        ) {
            // Content is padded 8dp horizontally and 4dp vertically inside the shaped surface.
            Row(
                modifier = Modifier
                    .padding(
                        horizontal = 8.dp,
                        vertical = 4.dp
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A null resource id skips the icon entirely; when present it is tinted with the
                // content color so it follows the pressed and disabled states.
                iconMiddleRes?.let { iconId ->
                    Image(
                        painter = painterResource(id = iconId),
                        contentDescription = stringResource(id = R.string.description_wunder_tag_icon_middle),
                        modifier = Modifier
                            .padding(end = 4.dp)
                            .size(
                                width = 20.dp,
                                height = 16.dp
                            ),
                        colorFilter = ColorFilter.tint(contentColor)
                    )
                }

                // The color is passed explicitly, so the text does not rely on the Surface content
                // color.
                Text(
                    text = text,
                    color = contentColor,
                    style = uiKit.typographyProvider.captionRegular.toTextStyle()
                )

                // Mirrors the leading icon, with start padding instead of end padding to separate
                // it from the text.
                iconRightRes?.let { iconId ->
                    Image(
                        painter = painterResource(id = iconId),
                        contentDescription = stringResource(id = R.string.description_wunder_tag_icon_right),
                        modifier = Modifier
                            .padding(start = 4.dp)
                            .size(
                                width = 20.dp,
                                height = 16.dp
                            ),
                        colorFilter = ColorFilter.tint(contentColor)
                    )
                }
            }
        }
    }
}

/**
 * Each key backs an extension property, so assigning tagBackgroundColor inside semantics stores
 * the value under this key, where a test can read it back.
 */
val TagBackgroundColorKey = SemanticsPropertyKey<Color>("TagBackgroundColor")
var SemanticsPropertyReceiver.tagBackgroundColor by TagBackgroundColorKey

val TagContentColorKey = SemanticsPropertyKey<Color>("TagContentColor")
var SemanticsPropertyReceiver.tagContentColor by TagContentColorKey

val TagBorderColorKey = SemanticsPropertyKey<Color>("TagBorderColor")
var SemanticsPropertyReceiver.tagBorderColor by TagBorderColorKey
