/*
 * Builds the navigation actions that leave the add-credit-card screen. Each factory returns a
 * NavDirections that pairs an action id with its argument Bundle, and the private constructor
 * leaves the companion as the only entry point.
 */
package app.fragment.paymentprofiles

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import app.R

class PaymentProfileAddCreditCardFragmentDirections private constructor() {
    companion object {

        /**
         * ActionOnlyNavDirections carries only the id, with an empty argument bundle.
         */
        fun actionPaymentProfileAddCreditCardToPaymentProfileDetailFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_paymentProfileAddCreditCard_to_paymentProfileDetailFragment)

        fun actionPaymentProfileAddCreditCardToPaymentProfileMethodOverviewFragment(
            saveButtonEnabled: Boolean
        ): NavDirections = ActionPaymentProfileAddCreditCardToPaymentProfileMethodOverviewFragment(saveButtonEnabled)

        private data class ActionPaymentProfileAddCreditCardToPaymentProfileMethodOverviewFragment(val saveButtonEnabled: Boolean) : NavDirections {
            override val actionId: Int = R.id.action_paymentProfileAddCreditCard_to_paymentProfileMethodOverviewFragment

            // Rebuilt on every read, with the flag stored under the key saveButtonEnabled.
            override val arguments: Bundle get() {
                val result = Bundle()
                result.putBoolean("saveButtonEnabled", saveButtonEnabled)
                return result
            }
        }
    }
}
