package com.sysarel.uikit.extension

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

// System bar insets captured once and shared by all fixed paddings.
private var fixedInsets: FixedInsets? = null

/// Adds the status bar height captured the first time it is measured, so later inset changes don't move the content.
fun Modifier.fixedStatusBarsPadding(additionalTopPadding: Dp = 0.dp): Modifier = composed {
    // Only the first composition that finds the cache empty reads the insets. It stores both
    // heights, so either modifier captures the value the other will reuse.
    if (fixedInsets == null) {
        val systemBarsValues = WindowInsets.systemBars.asPaddingValues()
        fixedInsets = remember {
            FixedInsets(
                statusBarHeight = systemBarsValues.calculateTopPadding(),
                navigationBarsHeight = systemBarsValues.calculateBottomPadding()
            )
        }
    }
    // The elvis fallback is needed because a top-level var can't be smart-cast. It is non-null
    // after the block above.
    this
        .padding(
            top = additionalTopPadding + (fixedInsets?.statusBarHeight ?: 0.dp)
        )
}

/// Adds the navigation bar height captured the first time it is measured, so later inset changes don't move the content.
fun Modifier.fixedNavigationBarsPadding(additionalBottomPadding: Dp = 0.dp): Modifier = composed {
    if (fixedInsets == null) {
        val systemBarsValues = WindowInsets.systemBars.asPaddingValues()
        fixedInsets = remember {
            FixedInsets(
                statusBarHeight = systemBarsValues.calculateTopPadding(),
                navigationBarsHeight = systemBarsValues.calculateBottomPadding()
            )
        }
    }
    this
        .padding(
            bottom = additionalBottomPadding + (fixedInsets?.navigationBarsHeight ?: 0.dp)
        )
}
