/*
 * Holds the payment profile overview screen's required e-mail and moves it to and from a Bundle or
 * SavedStateHandle under "userEmail". Both readers throw IllegalArgumentException when the key is
 * absent or holds null. The resulting object therefore always carries a non-null string, though
 * nothing here checks its content or format.
 */
package app.fragment.paymentprofiles

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class PaymentProfileOverviewFragmentArgs(
  public val userEmail: String
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("userEmail", this.userEmail)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("userEmail", this.userEmail)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): PaymentProfileOverviewFragmentArgs {
      bundle.setClassLoader(PaymentProfileOverviewFragmentArgs::class.java.classLoader)
      val __userEmail : String?
      if (bundle.containsKey("userEmail")) {
        // getString yields null both for a stored null and for a non-String value under this key,
        // so both cases reach the check below.
        __userEmail = bundle.getString("userEmail")
        if (__userEmail == null) {
          throw IllegalArgumentException("Argument \"userEmail\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"userEmail\" is missing and does not have an android:defaultValue")
      }
      return PaymentProfileOverviewFragmentArgs(__userEmail)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PaymentProfileOverviewFragmentArgs {
      val __userEmail : String?
      if (savedStateHandle.contains("userEmail")) {
        // The type parameter is inferred from __userEmail, so the handle is read as a nullable
        // String.
        __userEmail = savedStateHandle["userEmail"]
        if (__userEmail == null) {
          throw IllegalArgumentException("Argument \"userEmail\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"userEmail\" is missing and does not have an android:defaultValue")
      }
      return PaymentProfileOverviewFragmentArgs(__userEmail)
    }
  }
}
