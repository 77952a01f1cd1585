/*
 * Function object that shows the given title and message as a global banner of the error type.
 */
package app.renrilia

import app.banner.global.GlobalBanner
import app.banner.global.GlobalBannerType

private object EmailTwoFactorError : (String, String) -> Unit {
    override fun invoke(title: String, message: String) =
        GlobalBanner.showGlobalBanner(title, message, GlobalBannerType.ERROR)
}
