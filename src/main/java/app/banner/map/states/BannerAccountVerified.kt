/*
 * Success banner for an approved video or custom licence verification. Unlike the error banners it
 * extends BannerModel directly, so it sets every member itself: a BannerTypeSuccess style, texts
 * from string resources, no-op click and showing callbacks, no link action and an enabled close
 * button.
 */
package app.banner.map.states

import android.content.Context

import androidx.compose.runtime.MutableState

import app.R
import app.banner.map.Constants

import com.sysarel.uikit.UiKit
import com.sysarel.uikit.model.banner.BannerType
import com.sysarel.uikit.model.banner.BannerTypeSuccess

class BannerAccountVerified(
    private val uiKit: UiKit,
    private val onDismissed: () -> Unit,
    private val shouldShow: MutableState<Boolean>,
    private val context: Context
) : BannerModel() {

    /**
     * Either approval state maps to this one banner.
     */
    override val state: List<String>
        get() = listOf(
            Constants.LICENSE_VERIFICATION_STATE_APPROVED,
            Constants.LICENSE_CUSTOM_VERIFICATION_STATE_APPROVED
        )
    override val type: BannerType
        get() = BannerTypeSuccess(uiKit, true)

    override val label: String
        get() = context.getString(R.string.banner_user_verification_success_title)

    override val subline: String
        get() = context.getString(R.string.banner_user_verification_success_description)

    override val onClick: () -> Unit
        get() = {}

    override val onClickLink: (() -> Unit)?
        get() = null

    /**
     * 9 is the highest priority among these banners.
     */
    override val priority: Int
        get() = 9

    /**
     * Returns the caller's state as is; the queue reads it on enqueue and in showBanner, so
     * setting it false keeps the banner from being queued or shown.
     */
    override val showBanner: MutableState<Boolean>
        get() = shouldShow

    override val onBannerDismissed: () -> Unit
        get() = onDismissed

    override val onBannerShowing: () -> Unit
        get() = {}

    override val isCloseButtonEnabled: Boolean
        get() = true
}
