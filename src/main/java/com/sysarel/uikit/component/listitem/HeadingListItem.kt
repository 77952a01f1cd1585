/*
 * Draws a list section heading at a fixed height, taking its colours and text style from a UiKit
 * instance held by a view model. While loading, a shimmer placeholder with the same padding and
 * line height stands in for the text. Otherwise the heading text is drawn and its colours are
 * published as semantics properties, so they can be read from the semantics tree.
 */
package com.sysarel.uikit.component.listitem

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.sysarel.uikit.UiKit
import com.sysarel.uikit.UiKitViewModel
import com.sysarel.uikit.component.ShimmerAnimation
import com.sysarel.uikit.model.typography.toTextStyle

@Composable
public fun WunderListItemHeading(
    heading: String,
    modifier: Modifier = Modifier,
    isLoading: Boolean = false
) {
    val uiKitVm: UiKitViewModel = viewModel()
    // The lazy delegate first reads uiKit in the colour lookup just below, so the view model is
    // touched once per composition.
    val uiKit: UiKit by lazy { uiKitVm.uiKit }

    val backgroundColor = Color(uiKit.colorProvider.primarySurface)

    val contentColor = Color(uiKit.colorProvider.textPrimary)

    // Padding of 20 top and 8 bottom plus the 28dp line make 56dp, so either child fills the
    // surface height exactly.
    Surface(modifier = modifier.height(56.dp), color = backgroundColor, content = {

        if (isLoading) {
            // The width is fixed at 138dp, where the loaded text fills the full width.
            ShimmerAnimation(
                modifier = Modifier
                    .padding(
                        start = 16.dp,
                        top = 20.dp,
                        end = 16.dp,
                        bottom = 8.dp
                    )
                    .height(28.dp)
                    .width(138.dp)
            )
        } else {

            val heading4SemiboldTextStyle = uiKit.typographyProvider.headingSectionSemibold
            Text(
                text = heading,
                modifier = Modifier
                    .padding(
                        start = 16.dp,
                        top = 20.dp,
                        end = 16.dp,
                        bottom = 8.dp
                    )
                    .fillMaxWidth()
                    .height(28.dp)
                    .semantics(
                        properties = remember<SemanticsPropertyReceiver.() -> Unit>(backgroundColor, contentColor) {
                            {
                                // The block is remembered with both colours as keys, so it is
                                // rebuilt only when a colour changes.
                                listItemBackgroundColorKey = backgroundColor
                                listItemContentColorKey = contentColor
                            }
                        }
                    ),
                color = contentColor,
                style = heading4SemiboldTextStyle.toTextStyle()
            )

        }
    })
}
