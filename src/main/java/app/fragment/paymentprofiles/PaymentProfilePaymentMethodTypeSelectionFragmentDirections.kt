/*
 * Builds the navigation requests that leave the payment method type selection screen. Two of them
 * are plain actions toward the credit card and debit card forms, and the third goes to the method
 * overview carrying a save-button flag. Callers get only NavDirections from the companion
 * factories, because the outer constructor is private and so is the one data class that carries an
 * argument.
 */
package app.fragment.paymentprofiles

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.R

class PaymentProfilePaymentMethodTypeSelectionFragmentDirections private constructor() {
  private data class ActionPaymentProfilePaymentMethodTypeSelectionToPaymentProfileMethodOverviewFragment(
    val saveButtonEnabled: Boolean
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_paymentProfilePaymentMethodTypeSelection_to_paymentProfileMethodOverviewFragment

    /**
     * A new Bundle is built on each read. The destination finds the flag only under the key
     * saveButtonEnabled.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("saveButtonEnabled", this.saveButtonEnabled)
        return result
      }
  }

  companion object {
    fun actionPaymentProfilePaymentMethodTypeSelectionToPaymentProfileAddCreditCard():
        NavDirections =
        ActionOnlyNavDirections(R.id.action_paymentProfilePaymentMethodTypeSelection_to_paymentProfileAddCreditCard)

    fun
        actionPaymentProfilePaymentMethodTypeSelectionToPaymentProfileAddDebitCard():
        NavDirections =
        ActionOnlyNavDirections(R.id.action_paymentProfilePaymentMethodTypeSelection_to_paymentProfileAddDebitCard)

    fun
        actionPaymentProfilePaymentMethodTypeSelectionToPaymentProfileMethodOverviewFragment(saveButtonEnabled:
        Boolean): NavDirections =
        ActionPaymentProfilePaymentMethodTypeSelectionToPaymentProfileMethodOverviewFragment(saveButtonEnabled)
  }
}
