/*
 * Builds the navigation requests that leave the payment profile address screen. One is a plain
 * action to the profile detail, one goes to the method overview carrying a save-button flag, and
 * one goes to the method type selection carrying registration details. The companion factories are
 * the only way to get them, since the outer constructor and both argument-carrying data classes
 * are private. Each argument class turns its fields into a new Bundle every time its arguments are
 * read.
 */
package app.fragment.paymentprofiles

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.R

class PaymentProfileSaveAddressFragmentDirections private constructor() {
  private data class ActionPaymentProfileSaveAddressFragmentToFragmentPaymentProfileMethodOverview(
    val saveButtonEnabled: Boolean
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_paymentProfileSaveAddressFragment_to_fragmentPaymentProfileMethodOverview

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("saveButtonEnabled", this.saveButtonEnabled)
        return result
      }
  }

  private data class
      ActionPaymentProfileSaveAddressFragmentToPaymentProfilePaymentMethodTypeSelection(
    val isRegistration: Boolean = false,
    val userEmail: String? = null,
    val userName: String? = null
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_paymentProfileSaveAddressFragment_to_paymentProfilePaymentMethodTypeSelection

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // All three keys are always written. With the defaults, the destination receives false and
        // two null strings rather than missing keys.
        result.putBoolean("isRegistration", this.isRegistration)
        result.putString("userEmail", this.userEmail)
        result.putString("userName", this.userName)
        return result
      }
  }

  companion object {
    fun actionPaymentProfileSaveAddressFragmentToPaymentProfileDetailFragment():
        NavDirections =
        ActionOnlyNavDirections(R.id.action_paymentProfileSaveAddressFragment_to_paymentProfileDetailFragment)

    fun
        /**
         * These defaults match the data class, so callers may pass no arguments at all.
         */
        actionPaymentProfileSaveAddressFragmentToPaymentProfilePaymentMethodTypeSelection(isRegistration:
        Boolean = false, userEmail: String? = null, userName: String? = null): NavDirections =
        ActionPaymentProfileSaveAddressFragmentToPaymentProfilePaymentMethodTypeSelection(isRegistration,
        userEmail, userName)

    fun
        actionPaymentProfileSaveAddressFragmentToFragmentPaymentProfileMethodOverview(saveButtonEnabled:
        Boolean): NavDirections =
        ActionPaymentProfileSaveAddressFragmentToFragmentPaymentProfileMethodOverview(saveButtonEnabled)
  }
}
