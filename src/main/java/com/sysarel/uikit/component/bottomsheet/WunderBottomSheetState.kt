package com.sysarel.uikit.component.bottomsheet

import androidx.compose.material.SwipeableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import com.sysarel.uikit.component.bottomsheet.BottomSheetState.EXPANDED
import com.sysarel.uikit.component.bottomsheet.BottomSheetState.HIDDEN
import com.sysarel.uikit.component.bottomsheet.BottomSheetState.PEAK
import com.sysarel.uikit.provider.AnimationProvider

/**
 * This is an extension of SwipeableState <BottomSheetState> for adding additional custom states
 *
 * @param initValue define the initial value
 *
 * @see [BottomSheetState]
 * @see [SwipeableState]
 */
class WunderBottomSheetState(initValue: BottomSheetState = HIDDEN) : SwipeableState<BottomSheetState>(initValue) {

    /**
     * Holds progress.fraction from the previous getCurrentFraction call, so a fraction of 1 that
     * repeats across two calls can be told apart from a real end of travel.
     */
    private var previousMaterialFraction: Float = 0f

    /**
     * Used by simulate the same material behaviour when fraction changed
     * using NestedScroll and Programmatically
     */
    internal fun getNestedScrollConnection(anchors: Map<Float, BottomSheetState>): NestedScrollConnection =
        object : NestedScrollConnection {
            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                val delta = available.y
                // Upward drags (negative y) go to the sheet before the child scrolls, so the sheet
                // moves up first. Downward drags reach the child first and only the remainder
                // moves the sheet, in onPostScroll.
                return if (delta < 0 && source == NestedScrollSource.Drag) {
                    Offset(0f, performDrag(delta))
                } else {
                    Offset.Zero
                }
            }

            // Whatever drag the child left unconsumed moves the sheet. Fling-driven scrolls are
            // ignored here and handled by the fling callbacks.
            override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset =
                if (source == NestedScrollSource.Drag) Offset(0f, performDrag(available.y)) else Offset.Zero

            override suspend fun onPreFling(available: Velocity): Velocity {
                val toFling = available.y
                // With no anchors this falls back to negative infinity, so any upward fling is
                // taken by the sheet.
                val minAnchor = anchors.keys.minOrNull() ?: Float.NEGATIVE_INFINITY
                // The sheet takes an upward fling only while its offset is above the smallest
                // anchor. Returning the full velocity leaves nothing for the child to fling.
                return if (toFling < 0 && offset.value > minAnchor) {
                    performFling(toFling)
                    available
                } else {
                    Velocity.Zero
                }
            }

            override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
                // All leftover velocity settles the sheet and is reported as consumed.
                performFling(available.y)
                return available
            }
        }

    /**
     * Expand the sheet to the [BottomSheetState.EXPANDED] state
     */
    suspend fun expand() =
        this.animateTo(targetValue = EXPANDED, anim = AnimationProvider.tweenFloatAnimation)

    /**
     * Expand the sheet to the [BottomSheetState.PEAK] state
     */
    suspend fun peak() =
        this.animateTo(targetValue = PEAK, anim = AnimationProvider.tweenFloatAnimation)

    /**
     * Hide the sheet
     */
    suspend fun hide() =
        this.animateTo(targetValue = HIDDEN, anim = AnimationProvider.tweenFloatAnimation)

    /**
     * Return a Float value at a specific [BottomSheetState]
     *
     * @return the value of the [BottomSheetState.EXPANDED] is 1 and
     * the value of [BottomSheetState.HIDDEN] is 0
     */
    fun getCurrentFraction(): Float {
        return when {
            this.currentValue == HIDDEN  && this.targetValue == HIDDEN -> {
                // Save previous progress fraction
                // TODO try to find a better way to check the fraction between currentValue and targetValue
                previousMaterialFraction = progress.fraction
                return 0F
            }
            this.currentValue == EXPANDED  && this.targetValue == EXPANDED -> {
                // Save previous progress fraction
                // TODO try to find a better way to check the fraction between currentValue and targetValue
                previousMaterialFraction = progress.fraction
                return 1F
            }
            // Progress runs from HIDDEN toward EXPANDED, so it is returned as is. A progress of
            // 0.3 gives 0.3.
            this.currentValue == HIDDEN  && this.targetValue == EXPANDED -> {
                val fraction =
                    // when expand is called it initially goes through the HIDDEN state
                    if (previousMaterialFraction == 1F && progress.fraction == 1F) 0F else progress.fraction
                // Save previous progress fraction
                // TODO try to find a better way to check the fraction between currentValue and targetValue
                previousMaterialFraction = progress.fraction
                return fraction
            }
            else -> {
                // this is default material fraction to return the progress (it also depends on which state is being targeted)
                val fraction =
                    // when collapse is called it initially goes through the EXPANDED state
                    if(previousMaterialFraction == 1F && progress.fraction == 1F) 1F else 1 - progress.fraction
                // Save previous progress fraction
                // TODO try to find a better way to check with the fraction between currentValue and targetValue
                previousMaterialFraction = progress.fraction
                // Any other pair, PEAK included, is mirrored. A progress of 0.3 gives 0.7.
                return fraction
            }
        }
    }
}
