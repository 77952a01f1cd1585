/*
 * WunderScaffold builds a full-screen Compose screen: a Surface filled with the kit's primary
 * surface color, an optional toolbar, and a column that hosts the caller's content in a
 * ColumnScope. Colors come from the UiKit held by UiKitViewModel. Status-bar and navigation-bar
 * insets are placed according to whether a toolbar is shown and to
 * UiKit.IS_SYSTEM_BAR_PADDING_ENABLED. The same surface color is then applied to whichever system
 * bars are visible, with icon contrast chosen from its luminance.
 */
package com.sysarel.uikit.component

import androidx.annotation.DrawableRes
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.sysarel.uikit.R
import com.sysarel.uikit.UiKit
import com.sysarel.uikit.UiKitViewModel
import com.sysarel.uikit.extension.fixedNavigationBarsPadding
import com.sysarel.uikit.extension.fixedStatusBarsPadding

/**
 * Passing null for scrollState leaves the outer column unscrollable, and null click handlers
 * become no-op lambdas before they reach the toolbar.
 */
@Composable
fun WunderScaffold(
    toolbarTitle: String? = null,
    @DrawableRes toolbarIconStartRes: Int? = null,
    toolbarActionStartOnClick: (() -> Unit)? = {},
    @DrawableRes toolbarIconEndRes: Int? = null,
    toolbarTextEnd: String? = null,
    toolbarActionEndOnClick: (() -> Unit)? = {},
    toolbarElevation: Dp = 0.dp,
    scrollState: ScrollState? = rememberScrollState(),
    content: @Composable ColumnScope.() -> Unit
) {
    val viewModel: UiKitViewModel = viewModel()
    // The view model's uiKit is read on first use and then reused for the surface color and the
    // system-bar color.
    val uiKit by lazy { viewModel.uiKit }

    Surface(
        modifier = Modifier.fillMaxSize(),
        color = Color(uiKit.colorProvider.primarySurface)
    ) {
        // The toolbar is only shown when both a title and a start icon are given
        val isToolbarDisabled = toolbarTitle == null || toolbarIconStartRes == null
        Column(
            modifier = if (isToolbarDisabled) {
                // With no toolbar, the outer column takes the status-bar inset itself, whether or
                // not IS_SYSTEM_BAR_PADDING_ENABLED is set.
                Modifier
                    .fixedStatusBarsPadding()
                    .fillMaxSize()
                    .let {
                        // Inside run, this is the ScrollState and it is the modifier built so far,
                        // so a null state returns the modifier unchanged.
                        scrollState?.run { it.verticalScroll(this) } ?: it
                    }
            } else {
                // With a toolbar, this column has no status-bar padding, and any status-bar inset
                // goes on the toolbar below.
                Modifier
                    .fillMaxSize()
                    .let {
                        scrollState?.run { it.verticalScroll(this) } ?: it
                    }
            },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            if (!isToolbarDisabled) {
                WunderToolbar(
                    title = toolbarTitle ?: "",
                    iconStartRes = toolbarIconStartRes ?: R.drawable.icon_detail_smiley,
                    modifier = if (UiKit.IS_SYSTEM_BAR_PADDING_ENABLED) {
                        Modifier
                            .fixedStatusBarsPadding()
                    } else {
                        Modifier
                    },
                    actionStartOnClick = toolbarActionStartOnClick ?: {},
                    iconEndRes = toolbarIconEndRes,
                    textEnd = toolbarTextEnd,
                    actionEndOnClick = toolbarActionEndOnClick ?: {},
                    elevation = toolbarElevation
                )
            }

            // The navigation-bar inset on this column is applied only when the flag is enabled.
            Column(
                modifier = if (UiKit.IS_SYSTEM_BAR_PADDING_ENABLED) {
                    Modifier
                        .fillMaxSize()
                        .fixedNavigationBarsPadding()
                } else {
                    Modifier
                        .fillMaxSize()
                },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                val systemBarColor = Color(uiKit.colorProvider.primarySurface)
                val systemUiController = rememberSystemUiController()
                // These calls run on every recomposition and only touch bars that are currently
                // visible.
                systemUiController.apply {
                    if (isNavigationBarVisible) {
                        setNavigationBarColor(
                            color = systemBarColor,
                        )
                        // A luminance above 0.5 asks for dark bar icons, so a white surface
                        // (luminance 1.0) gets dark icons and a black one (0.0) gets light icons.
                        navigationBarDarkContentEnabled = systemBarColor.luminance() > 0.5
                    }
                    if (isStatusBarVisible) {
                        setStatusBarColor(
                            color = systemBarColor,
                        )
                        statusBarDarkContentEnabled = systemBarColor.luminance() > 0.5
                    }
                }
                content()
                if (UiKit.IS_SYSTEM_BAR_PADDING_ENABLED) {
                    // This adds a trailing gap the height of the navigation-bar inset after the
                    // content, on top of the inner column's own padding.
                    Spacer(Modifier.fixedNavigationBarsPadding())
                }
            }
        }
    }
}
