/*
 * Declares what every banner state supplies: text, type, callbacks, matching state strings, an
 * integer priority and a caller-supplied Compose MutableState<Boolean>.
 */
package app.banner.map.states

import androidx.compose.runtime.MutableState

import com.sysarel.uikit.model.banner.BannerType

abstract class BannerModel {

    abstract val showBanner: MutableState<Boolean>

    abstract val priority: Int

    abstract val state: List<String>

    abstract val type: BannerType

    abstract val label: String

    abstract val subline: String?

    abstract val onClick: () -> Unit

    /**
     * This is nullable, so a banner may offer no link action.
     */
    abstract val onClickLink: (() -> Unit)?

    abstract val onBannerShowing: () -> Unit

    abstract val onBannerDismissed: () -> Unit

    abstract val isCloseButtonEnabled: Boolean
}
