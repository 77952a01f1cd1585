/*
 * Builds NavDirections values for the three actions that leave the payment profile details screen,
 * and each one pairs an action id with an argument Bundle. Callers use only the companion
 * factories, because the data classes behind them are private and the outer class cannot be
 * instantiated.
 */
package app.fragment.paymentprofiles

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import app.R

class PaymentProfileDetailsFragmentDirections private constructor() {
  /**
   * As a data class, two instances with the same arguments compare equal.
   */
  private data class ActionPaymentProfileDetailFragmentToPaymentProfilePaymentMethodTypeSelection(
    public val isRegistration: Boolean = false,
    public val userEmail: String? = null,
    public val userName: String? = null,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_paymentProfileDetailFragment_to_paymentProfilePaymentMethodTypeSelection

    /**
     * Builds a fresh Bundle on every read, and a null email or name is still put under its key.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isRegistration", this.isRegistration)
        result.putString("userEmail", this.userEmail)
        result.putString("userName", this.userName)
        return result
      }
  }

  private data class ActionPaymentProfileDetailFragmentToFragmentPaymentProfileMethodOverview(
    public val saveButtonEnabled: Boolean,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_paymentProfileDetailFragment_to_fragmentPaymentProfileMethodOverview

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("saveButtonEnabled", this.saveButtonEnabled)
        return result
      }
  }

  public companion object {
    /**
     * Carries only the action id and no arguments.
     */
    public fun actionPaymentProfileDetailFragmentToPaymentProfileSaveAddressFragment():
        NavDirections =
        ActionOnlyNavDirections(R.id.action_paymentProfileDetailFragment_to_paymentProfileSaveAddressFragment)

    /**
     * Every parameter has a default, so a call with no arguments gives isRegistration false and
     * both strings null.
     */
    public fun actionPaymentProfileDetailFragmentToPaymentProfilePaymentMethodTypeSelection(
      isRegistration: Boolean = false,
      userEmail: String? = null,
      userName: String? = null,
    ): NavDirections =
        ActionPaymentProfileDetailFragmentToPaymentProfilePaymentMethodTypeSelection(isRegistration,
          userEmail, userName)

    /**
     * saveButtonEnabled has no default, so each caller must choose it, and the details fragment
     * passes false.
     */
    public fun actionPaymentProfileDetailFragmentToFragmentPaymentProfileMethodOverview(
      saveButtonEnabled: Boolean,
    ): NavDirections =
        ActionPaymentProfileDetailFragmentToFragmentPaymentProfileMethodOverview(saveButtonEnabled)
  }
}
