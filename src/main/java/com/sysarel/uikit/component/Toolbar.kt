/*
 * Renders a top toolbar with a clickable start icon, a title that fills the remaining width, and
 * an optional clickable end action that is either an icon or text. Its colors come from the
 * UiKitViewModel's color provider and are also recorded as custom semantics properties on the
 * Surface, so they can be read back from the semantics tree. The Surface spans the full width and
 * carries the elevation, while the caller's modifier goes to the inner ConstraintLayout. The
 * end-action reference is shared by the title's constraints and the end composable, so the title
 * stretches up to the end action when one exists and to the parent's end otherwise.
 */
package com.sysarel.uikit.component

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.lifecycle.viewmodel.compose.viewModel
import com.sysarel.uikit.UiKitViewModel

/**
 * This key and the one below back the extension properties, so that a semantics block can store
 * the toolbar's colors on its node.
 */
val ToolbarBackgroundColorKey = SemanticsPropertyKey<Color>("ToolbarBackgroundColor")
var SemanticsPropertyReceiver.toolbarBackgroundColor by ToolbarBackgroundColorKey

val ToolbarContentColorKey = SemanticsPropertyKey<Color>("ToolbarContentColor")
var SemanticsPropertyReceiver.toolbarContentColor by ToolbarContentColorKey

@Composable
fun WunderToolbar(
    title: String,
    @DrawableRes iconStartRes: Int,
    modifier: Modifier = Modifier,
    actionStartOnClick: () -> Unit,
    @DrawableRes iconEndRes: Int? = null,
    textEnd: String? = null,
    actionEndOnClick: () -> Unit = { },
    elevation: Dp = 0.dp,
) {
    val viewModel: UiKitViewModel = viewModel()
    // This lazy value is read on the next line, so it is resolved in the same composition.
    val uiKit by lazy { viewModel.uiKit }
    val backgroundColor = Color(uiKit.colorProvider.primarySurface)
    val contentColor = Color(uiKit.colorProvider.textPrimary)
    // If both an end icon and end text are given, this is true, and the when block below draws
    // only the icon.
    val hasEndAction = iconEndRes != null || textEnd != null
    // The Surface always fills the width, whatever modifier is passed in. mergeDescendants = false
    // keeps the color properties on this node alone.
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .semantics(mergeDescendants = false) {
                toolbarBackgroundColor = backgroundColor
                toolbarContentColor = contentColor
            },
        color = backgroundColor,
        contentColor = contentColor,
        elevation = elevation
    ) {
        // The caller's modifier is applied here, and the height bounds are added after it, so the
        // bar stays between 56 and 80 dp tall.
        ConstraintLayout(
            modifier = modifier
                .heightIn(min = 56.0.dp, max = 80.0.dp)
                .fillMaxWidth()
        ) {
            // endAction is created even when no end action is drawn. In that case the title links
            // to the parent instead, so the unused reference is never constrained against.
            val (iconStart, textTitle, endAction) = createRefs()
            Icon(
                modifier = Modifier
                    .padding(vertical = 8.0.dp, horizontal = 16.0.dp)
                    .constrainAs(iconStart) {
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        width = Dimension.value(24.0.dp)
                        height = Dimension.value(24.0.dp)
                    }
                    .clickable(onClick = actionStartOnClick),
                painter = painterResource(id = iconStartRes),
                contentDescription = null,
                tint = contentColor
            )
            Text(modifier = Modifier
                .constrainAs(textTitle) {
                    start.linkTo(iconStart.end)
                    end.linkTo(if (hasEndAction) endAction.start else parent.end)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    // fillToConstraints sizes the title to the space between the start icon and
                    // its end anchor, minus the 16 dp horizontal padding.
                    width = Dimension.fillToConstraints
                }
                .padding(vertical = 0.0.dp, horizontal = 16.0.dp)
                .wrapContentHeight(Alignment.CenterVertically),
                text = title,
                style = CustomTypography.h4.copy(color = contentColor))
            // The branch order gives the icon priority over the text. With neither, nothing is
            // drawn at the end and the title runs to the parent's end.
            when {
                iconEndRes != null -> Icon(
                    modifier = Modifier
                        .padding(vertical = 8.0.dp, horizontal = 16.0.dp)
                        .constrainAs(endAction) {
                            end.linkTo(parent.end)
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                            width = Dimension.value(24.0.dp)
                            height = Dimension.value(24.0.dp)
                        }
                        .clickable(onClick = actionEndOnClick),
                    painter = painterResource(id = iconEndRes),
                    contentDescription = null,
                    tint = contentColor
                )
                // The text action is tinted with the provider's primary color rather than
                // contentColor. It is not given a fixed size, unlike the end icon.
                textEnd != null -> Text(
                    modifier = Modifier
                        .constrainAs(endAction) {
                            end.linkTo(parent.end)
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                        }
                        .padding(vertical = 0.0.dp, horizontal = 16.0.dp)
                        .wrapContentSize()
                        .clickable(onClick = actionEndOnClick),
                    text = textEnd,
                    style = CustomTypography.h4.copy(color = Color(uiKit.colorProvider.primary))
                )
                else -> Unit
            }
        }
    }
}
