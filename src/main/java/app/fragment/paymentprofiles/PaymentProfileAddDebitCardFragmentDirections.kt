/*
 * Builds the two navigation actions that leave the direct debit screen, each a private data class
 * implementing NavDirections, so actions with equal arguments compare equal. The private
 * constructor leaves the companion factories as the only way in.
 */
package app.fragment.paymentprofiles

import android.os.Bundle

import androidx.navigation.NavDirections

import app.R

class PaymentProfileAddDebitCardFragmentDirections private constructor() {
    companion object {

        fun actionPaymentProfileAddDebitCardToPaymentProfileMethodOverviewFragment(
            saveButtonEnabled: Boolean
        ): NavDirections = ActionPaymentProfileAddDebitCardToPaymentProfileMethodOverviewFragment(saveButtonEnabled)

        fun actionPaymentProfileAddDebitCardToPaymentProfileOverviewFragment(
            userEmail: String
        ): NavDirections = ActionPaymentProfileAddDebitCardToPaymentProfileOverviewFragment(userEmail)

        private data class ActionPaymentProfileAddDebitCardToPaymentProfileMethodOverviewFragment(val saveButtonEnabled: Boolean) : NavDirections {
            override val actionId: Int = R.id.action_paymentProfileAddDebitCard_to_PaymentProfileMethodOverviewFragment

            // A new Bundle on each read, with the flag stored under the key saveButtonEnabled.
            override val arguments: Bundle get() {
                val result = Bundle()
                result.putBoolean("saveButtonEnabled", saveButtonEnabled)
                return result
            }
        }

        private data class ActionPaymentProfileAddDebitCardToPaymentProfileOverviewFragment(val userEmail: String) : NavDirections {
            override val actionId: Int = R.id.action_paymentProfileAddDebitCard_to_paymentProfileOverviewFragment

            /**
             * Same pattern, with the email stored as a String under userEmail; the non-null
             * parameter type keeps null out.
             */
            override val arguments: Bundle get() {
                val result = Bundle()
                result.putString("userEmail", userEmail)
                return result
            }
        }
    }
}
