/*
 * Wraps a bottom sheet state so callers can open it with a terms payload or close it. show stores
 * the payload in the view model's companion field before expanding, so the sheet content can read
 * it. Both methods do nothing while the sheet is already at, or animating toward, the requested
 * state.
 */
package com.sysarel.feature_terms_of_service

import androidx.compose.runtime.Stable
import com.sysarel.uikit.component.bottomsheet.BottomSheetState
import com.sysarel.uikit.component.bottomsheet.WunderBottomSheetState

@Stable
class TermsOfServiceSheetState {

    val wunderBottomSheetState = WunderBottomSheetState()

    suspend fun show(
        termsOfService: TermsOfServiceDTO
    ) {
        if (
            this.wunderBottomSheetState.currentValue != BottomSheetState.EXPANDED &&
            this.wunderBottomSheetState.targetValue != BottomSheetState.EXPANDED &&
            !this.wunderBottomSheetState.isAnimationRunning
        ) {
            // Set before expanding. A later show while the sheet is open leaves the earlier
            // payload in place.
            TermsOfServiceViewModel.Companion.model = termsOfService
            this.wunderBottomSheetState.expand()
        }
    }

    suspend fun hide() {
        if (
            this.wunderBottomSheetState.currentValue != BottomSheetState.HIDDEN &&
            this.wunderBottomSheetState.targetValue != BottomSheetState.HIDDEN &&
            !this.wunderBottomSheetState.isAnimationRunning
        ) {
            this.wunderBottomSheetState.hide()
        }
    }
}
