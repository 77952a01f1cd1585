/*
 * Builds the NavDirections for the two navigation actions that leave the payment profile method
 * overview. The companion factories wrap their parameters in private data classes, and nothing
 * outside the outer class can construct those classes. Each class pairs a fixed action id with a
 * Bundle of its arguments, built anew on every read, which a caller passes to a NavController.
 */
package app.fragment.paymentprofiles

import android.os.Bundle

import androidx.navigation.NavDirections

import app.R

/**
 * Navigation directions leading away from the payment profile method overview.
 */
class PaymentProfileMethodOverviewFragmentDirections private constructor() {
    companion object {
        /**
         * The defaults match those in PaymentProfilePaymentMethodTypeSelectionFragmentArgs. With
         * no arguments, the Bundle still carries isRegistration=false and two null strings,
         * because all three keys are always put.
         */
        fun actionFragmentPaymentProfileMethodOverviewToPaymentProfilePaymentMethodTypeSelection(
            isRegistration: Boolean = false,
            userEmail: String? = null,
            userName: String? = null
        ): NavDirections =
            ActionFragmentPaymentProfileMethodOverviewToPaymentProfilePaymentMethodTypeSelection(
                isRegistration, userEmail, userName)

        /**
         * Unlike the selection action, userEmail is non-null here, so the target always receives a
         * real email value under that key.
         */
        fun actionFragmentPaymentProfileMethodOverviewToPaymentProfileOverviewFragment(userEmail:
            String): NavDirections =
            ActionFragmentPaymentProfileMethodOverviewToPaymentProfileOverviewFragment(userEmail)
    }

    /**
     * As a data class, two directions built from equal arguments compare equal.
     */
    private data class ActionFragmentPaymentProfileMethodOverviewToPaymentProfilePaymentMethodTypeSelection(
        val isRegistration: Boolean = false,
        val userEmail: String? = null,
        val userName: String? = null
    ) : NavDirections {
        override val actionId: Int =
            R.id.action_fragmentPaymentProfileMethodOverview_to_paymentProfilePaymentMethodTypeSelection

        /**
         * A getter, so each read allocates a fresh Bundle. The key strings must match what the
         * receiving side reads, such as the names used in
         * PaymentProfilePaymentMethodTypeSelectionFragmentArgs.fromBundle.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putBoolean("isRegistration", this.isRegistration)
            result.putString("userEmail", this.userEmail)
            result.putString("userName", this.userName)
            return result
        }
    }

    private data class ActionFragmentPaymentProfileMethodOverviewToPaymentProfileOverviewFragment(
        val userEmail: String
    ) : NavDirections {
        override val actionId: Int =
            R.id.action_fragmentPaymentProfileMethodOverview_to_paymentProfileOverviewFragment

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("userEmail", this.userEmail)
            return result
        }
    }
}
