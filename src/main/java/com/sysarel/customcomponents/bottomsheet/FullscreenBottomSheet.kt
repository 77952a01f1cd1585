/*
 * Stretches the bottom sheet container of the dialog to the full parent height when the fragment
 * starts. It also sets the behavior to skip the collapsed state and opens the sheet fully
 * expanded, so a swipe down goes straight to hidden.
 */
package com.sysarel.customcomponents.bottomsheet

import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * A bottom sheet that opens over the whole screen and closes without stopping half-way.
 */
open class FullscreenBottomSheet : BottomSheetDialogFragment() {

    override fun onStart() {
        super.onStart()
        // Runs after super.onStart so that the dialog and its sheet view exist. A dialog that is
        // not a BottomSheetDialog is left untouched.
        val dialog = dialog as? BottomSheetDialog ?: return
        dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.let {
            it.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        }
        dialog.behavior.skipCollapsed = true
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
