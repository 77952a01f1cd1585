/*
 * Shared base for the error banners: it sets a BannerTypeError style, an empty click action and an
 * enabled close button, and passes the constructor's callbacks and show flag through to
 * BannerModel's members. Subclasses supply priority, texts, states and the link action.
 */
package app.banner.map.states

import androidx.compose.runtime.MutableState

import com.sysarel.uikit.UiKit
import com.sysarel.uikit.model.banner.BannerType
import com.sysarel.uikit.model.banner.BannerTypeError

abstract class BannerInformationMissing(
    private val uiKit: UiKit,
    private val onShowing: () -> Unit,
    private val onDismissed: () -> Unit,
    private val isShown: MutableState<Boolean>
) : BannerModel() {

    override val type: BannerType
        get() = BannerTypeError(uiKit, true)

    override val onClick: () -> Unit
        get() = {}

    override val onBannerDismissed: () -> Unit
        get() = onDismissed

    override val onBannerShowing: () -> Unit
        get() = onShowing

    /**
     * Returns the MutableState the caller passed in, so the caller controls visibility by writing
     * to it.
     */
    override val showBanner: MutableState<Boolean>
        get() = isShown

    override val isCloseButtonEnabled: Boolean
        get() = true
}
