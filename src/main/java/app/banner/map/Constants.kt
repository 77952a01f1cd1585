/*
 * String identifiers for account, registration and licence verification states, which each banner
 * model lists in its state property to name the states it stands for.
 */
package app.banner.map

object Constants {

    /**
     * Listed by BannerAccountBlocked.
     */
    const val VERIFICATION_STATE_USER_BLOCKED = "user_blocked"

    const val REGISTRATION_STATE_EMAIL_NOT_VERIFIED = "email_unverified"
    const val REGISTRATION_STATE_PAYMENT_METHOD_DECLINED = "payment_method_declined"
    const val REGISTRATION_STATE_PAYMENT_UNAUTHORIZED = "payment_unauthorized"
    const val REGISTRATION_STATE_REGISTRATION_INCOMPLETE = "registration_incomplete"

    /**
     * Video and custom verification each have their own four stages; the licence banners and
     * BannerAccountVerified list the matching video and custom values together.
     */
    const val LICENSE_VERIFICATION_STATE_NOT_ENROLLED = "video_verification_not_enrolled"
    const val LICENSE_VERIFICATION_STATE_PENDING = "video_verification_pending"
    const val LICENSE_VERIFICATION_STATE_REJECTED = "video_verification_rejected"
    const val LICENSE_VERIFICATION_STATE_APPROVED = "video_verification_approved"

    const val LICENSE_CUSTOM_VERIFICATION_STATE_NOT_ENROLLED = "custom_verification_not_enrolled"

    const val LICENSE_CUSTOM_VERIFICATION_STATE_PENDING = "custom_verification_pending"

    const val LICENSE_CUSTOM_VERIFICATION_STATE_REJECTED = "custom_verification_rejected"

    const val LICENSE_CUSTOM_VERIFICATION_STATE_APPROVED = "custom_verification_approved"
}
