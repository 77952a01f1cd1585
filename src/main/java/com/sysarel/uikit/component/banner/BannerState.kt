/*
 * Two positions a banner's swipeable state can settle in.
 */
package com.sysarel.uikit.component.banner

enum class BannerState {
    COLLAPSED,
    EXPANDED
}
