/*
 * Three resting positions for a bottom sheet: hidden, peak and expanded.
 */
package com.sysarel.uikit.component.bottomsheet

enum class BottomSheetState {
    HIDDEN,
    PEAK,
    EXPANDED
}
