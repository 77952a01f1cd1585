/*
 * Wraps a bottom sheet so that show fetches payment data first. Both show and hide ignore requests
 * when the sheet is already in, or moving to, the requested state.
 */
package com.sysarel.feature_select_payment_sheet.sheet

import com.sysarel.feature_select_payment_sheet.viewModel
import com.sysarel.uikit.component.bottomsheet.BottomSheetState
import com.sysarel.uikit.component.bottomsheet.WunderBottomSheetState

class SelectPaymentProfileSheetState {
    val wunderBottomSheetState = WunderBottomSheetState()

    suspend fun show(addressId: Long?) {
        // Checking both current and target values avoids a second fetch and expand while an expand
        // animation runs.
        if (wunderBottomSheetState.currentValue == BottomSheetState.EXPANDED) return
        if (wunderBottomSheetState.targetValue == BottomSheetState.EXPANDED) return
        viewModel.fetchPaymentProfiles()
        viewModel.startAddressId = addressId
        // Suspends until the expand finishes.
        wunderBottomSheetState.expand()
    }

    suspend fun hide() {
        if (wunderBottomSheetState.currentValue == BottomSheetState.HIDDEN) return
        if (wunderBottomSheetState.targetValue == BottomSheetState.HIDDEN) return
        wunderBottomSheetState.hide()
    }

}
