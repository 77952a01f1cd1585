/*
 * Function object that shows the given title and message as a global banner of the success type.
 */
package app.renrilia

import app.banner.global.GlobalBanner
import app.banner.global.GlobalBannerType

private object EmailTwoFactorSuccess : (String, String) -> Unit {
    override fun invoke(title: String, message: String) =
        GlobalBanner.showGlobalBanner(title, message, GlobalBannerType.SUCCESS)
}
