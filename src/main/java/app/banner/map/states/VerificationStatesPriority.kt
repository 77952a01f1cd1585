/*
 * Gives each of nine verification states a distinct integer from 1 to 9. The banner classes return
 * these through their priority property; for example, a declined payment yields 6.
 */
package app.banner.map.states

object VerificationStatesPriority {
    const val VERIFICATION_STATE_REGISTRATION_INCOMPLETE = 1
    const val VERIFICATION_STATE_LICENSE_UNVERIFIED = 2
    const val VERIFICATION_STATE_LICENSE_PENDING = 3
    const val VERIFICATION_STATE_LICENSE_REJECTED = 4
    const val VERIFICATION_STATE_UNVERIFIED = 5
    const val VERIFICATION_STATE_PAYMENT_DECLINED = 6
    const val VERIFICATION_STATE_PAYMENT_UNAUTHORIZED = 7
    const val VERIFICATION_STATE_BLOCKED = 8
    const val VERIFICATION_STATE_VERIFIED = 9
}
