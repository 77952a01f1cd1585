/*
 * Holds several separate status bar color requests (map, map banner, fragment, global temporary
 * banner and global permanent banner) and applies whichever one ranks highest. Each setter stores
 * its value in Compose state and then posts a recompute to the main looper. The recompute reads
 * all the values when it runs and paints the chosen color on the window. init must be called
 * before any setter, because the posted work reads the lateinit window. Passing null clears a
 * layer, so the next non-null layer below it shows through.
 */
package com.sysarel.common.statusbar

import android.os.Handler
import android.os.Looper
import android.view.Window
import android.view.WindowManager
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.sysarel.common.extension.setCustomStatusBarColor
import com.sysarel.uikit.UiKit
import com.sysarel.uikit.model.banner.BannerType
import com.sysarel.uikit.model.banner.BannerTypeError
import com.sysarel.uikit.model.banner.BannerTypeNeutral
import com.sysarel.uikit.model.banner.BannerTypeSuccess

class StatusBarHandler(private val uiKit: UiKit) {

    /**
     * Throws UninitializedPropertyAccessException if read before init.
     */
    private lateinit var _window: Window
    private var mapStatusBarColor: Int? by mutableStateOf(null)
    private var mapBannerStatusBarColor: Int? by mutableStateOf(null)
    // the generated setter would clash with setFragmentStatusBarColor(Int?) below
    @set:JvmName("storeFragmentStatusBarColor")
    private var fragmentStatusBarColor: Int? by mutableStateOf(null)
    private var globalTemporaryBannerStatusBarColor: Int? by mutableStateOf(null)
    private var globalPermanentBannerStatusBarColor: Int? by mutableStateOf(null)

    fun init(window: Window) {
        _window = window
        // statusBarColor only takes effect when FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    }

    /**
     * This overload lets callers that pass only a color resolve here, and it forwards a null flag.
     */
    fun setFragmentStatusBarColor(color: Int?) {
        setFragmentStatusBarColor(color, null)
    }

    fun setMapStatusBarColor(color: Int?, flag: Int? = null) {
        mapStatusBarColor = color
        updateStatusBarColor(flag)
    }

    fun setMapBannerStatusBarColor(bannerType: BannerType?, flag: Int? = null) {
        mapBannerStatusBarColor = bannerTypeColor(bannerType)
        updateStatusBarColor(flag)
    }

    fun setFragmentStatusBarColor(color: Int?, flag: Int? = null) {
        fragmentStatusBarColor = color
        updateStatusBarColor(flag)
    }

    fun setGlobalTemporaryBannerStatusBarColor(bannerType: BannerType?, flag: Int? = null) {
        globalTemporaryBannerStatusBarColor = bannerTypeColor(bannerType)
        updateStatusBarColor(flag)
    }

    fun setGlobalPermanentBannerStatusBarColor(color: Int?, flag: Int? = null) {
        globalPermanentBannerStatusBarColor = color
        updateStatusBarColor(flag)
    }

    /**
     * Maps banner types to theme colors. Null or any other type gives null, which removes this
     * layer from the priority chain.
     */
    private fun bannerTypeColor(bannerType: BannerType?): Int? {
        return when (bannerType) {
            is BannerTypeSuccess -> uiKit.colorProvider.success
            is BannerTypeNeutral -> uiKit.colorProvider.secondarySurface
            is BannerTypeError -> uiKit.colorProvider.danger
            else -> null
        }
    }

    // Highest-priority non-null color wins: global permanent, global temporary, fragment, map banner, map
    private fun updateStatusBarColor(flag: Int?) {
        // Posting delays the read, so several setter calls in a row all see their latest values,
        // and a call from a background thread still reaches the window on the main thread. If
        // every layer is null, nothing is applied and the bar keeps its last color.
        Handler(Looper.getMainLooper()).post {
            (globalPermanentBannerStatusBarColor ?: globalTemporaryBannerStatusBarColor
            ?: fragmentStatusBarColor
            ?: mapBannerStatusBarColor
            ?: mapStatusBarColor)?.let {
                _window.setCustomStatusBarColor(it, flag)
            }
        }
    }
}
