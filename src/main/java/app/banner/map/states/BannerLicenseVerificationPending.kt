/*
 * Builds a neutral, closable banner for a licence that is still in review. It hands back the show
 * and dismiss callbacks and the visibility state it was built with. Its title and description come
 * from string resources.
 */
package app.banner.map.states

import android.content.Context

import androidx.compose.runtime.MutableState

import app.R
import app.banner.map.states.VerificationStatesPriority.VERIFICATION_STATE_LICENSE_PENDING

import com.sysarel.uikit.UiKit
import com.sysarel.uikit.model.banner.BannerType
import com.sysarel.uikit.model.banner.BannerTypeNeutral

class BannerLicenseVerificationPending(
    private val uiKit: UiKit,
    private val onShowing: () -> Unit,
    private val onDismissed: () -> Unit,
    private val shouldShow: MutableState<Boolean>,
    private val context: Context
) : BannerModel() {
    /**
     * Each read builds a new BannerTypeNeutral instead of caching one.
     */
    override val type: BannerType
        get() = BannerTypeNeutral(uiKit = uiKit, true)

    override val label: String
        get() = context.getString(R.string.banner_user_verification_license_in_review_title)

    override val subline: String
        get() = context.getString(R.string.banner_user_verification_license_in_review_description)

    /**
     * Tapping the banner body does nothing, because the getter returns an empty lambda.
     */
    override val onClick: () -> Unit
        get() = { }

    /**
     * Unlike the other banners here, this one lists two state strings.
     */
    override val state: List<String>
        get() = listOf(
            "video_verification_pending",
            "custom_verification_pending"
        )

    override val onBannerDismissed: () -> Unit
        get() = onDismissed

    override val onBannerShowing: () -> Unit
        get() = onShowing

    /**
     * No link callback is set, unlike the payment and registration banners.
     */
    override val onClickLink: (() -> Unit)?
        get() = null

    override val priority: Int
        get() = VERIFICATION_STATE_LICENSE_PENDING

    override val showBanner: MutableState<Boolean>
        get() = shouldShow

    override val isCloseButtonEnabled: Boolean
        get() = true
}
