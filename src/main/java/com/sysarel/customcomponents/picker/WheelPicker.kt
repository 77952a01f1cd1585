/*
 * A scrolling wheel of words that snaps each word into a highlighted middle band and reports the
 * selected word to the caller. One LazyListState drives the list, the snapper layout info that
 * computes the current item, and the snapping fling behaviour, so all three agree on which word is
 * selected. Each word's colour and text style are derived from that current index on every
 * recomposition.
 */
package com.sysarel.customcomponents.picker

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.sysarel.uikit.UiKit
import com.sysarel.uikit.model.typography.toTextStyle
import dev.chrisbanes.snapper.ExperimentalSnapperApi
import dev.chrisbanes.snapper.SnapOffsets
import dev.chrisbanes.snapper.rememberLazyListSnapperLayoutInfo
import dev.chrisbanes.snapper.rememberSnapperFlingBehavior

@OptIn(ExperimentalSnapperApi::class)
@Composable
fun WheelPicker(
    uiKit: UiKit,
    wordList: List<String>,
    onCurrentStringChange: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // This one state object is passed to the snapper layout info, the LazyColumn and the fling
    // behaviour, and they must all share it.
    val state = rememberLazyListState()
    val layoutInfo = rememberLazyListSnapperLayoutInfo(lazyListState = state)

    // Top and bottom padding let the first and last words scroll down or up into the middle band.
    val padding = PaddingValues(
        top = 55.dp,
        bottom = 57.dp,
    )
    // Runs during every composition, not only when the selection changes. When no item is snapped
    // yet, index 0 is reported. wordList must be non-empty, because wordList[0] is read.
    onCurrentStringChange(wordList[layoutInfo.currentItem?.index ?: 0])

    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(144.dp),
        contentAlignment = Alignment.CenterStart,
    ) {
        // Drawn before the LazyColumn, so this 36dp band sits behind the centred word as the
        // selection highlight.
        Surface(
            modifier = Modifier
                .align(Alignment.Center)
                .fillMaxWidth()
                .height(height = 36.dp),
            shape = RoundedCornerShape(6.dp),
            color = Color(uiKit.colorProvider.secondarySurface)
        ) { }
        // The bottom padding is also given to the snapper as endContentPadding, so the last word
        // can still snap.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.Center),
            state = state,
            contentPadding = padding,
            verticalArrangement = Arrangement.SpaceEvenly,
            flingBehavior = rememberSnapperFlingBehavior(
                lazyListState = state,
                snapOffsetForItem = SnapOffsets.Start,
                endContentPadding = padding.calculateBottomPadding(),
            ),
        ) {
            // Each word is its own key, so the words must be distinct.
            items(wordList, key = { it }) { word ->
                val currentItem = layoutInfo.currentItem?.index ?: 0
                Text(
                    text = word,
                    modifier = Modifier.fillMaxWidth(),
                    color = animateColorAsState(targetValue = layoutInfo.currentItem?.let {
                        // With no current item, every word uses textSecondary. The styles below
                        // instead fall back to index 0 as the selected word.
                        if (word == wordList[it.index]) Color(uiKit.colorProvider.textPrimary) else Color(
                            uiKit.colorProvider.textSecondary
                        )
                    } ?: Color(uiKit.colorProvider.textSecondary)).value,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    // Selected word largest, its direct neighbours medium, all others small
                    style = (if (word == wordList[currentItem]) uiKit.typographyProvider.headingPageRegular
                    else if (currentItem < wordList.size - 1 && word == wordList[currentItem + 1]) uiKit.typographyProvider.headingSectionRegular
                    else if (currentItem > 0 && word == wordList[currentItem - 1]) uiKit.typographyProvider.headingSectionRegular
                    else uiKit.typographyProvider.headingSubSectionRegular
                            ).toTextStyle()
                )
            }
        }
    }

}
