/*
 * Holds the navigation argument saveButtonEnabled and converts it to and from a Bundle or a
 * SavedStateHandle under the key "saveButtonEnabled". Both readers require the key and throw
 * IllegalArgumentException when it is missing. For example, fromBundle(Args(true).toBundle())
 * gives back Args(true).
 */
package app.fragment.paymentprofiles

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class PaymentProfileMethodOverviewFragmentArgs(
  val saveButtonEnabled: Boolean
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("saveButtonEnabled", this.saveButtonEnabled)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("saveButtonEnabled", this.saveButtonEnabled)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PaymentProfileMethodOverviewFragmentArgs {
      bundle.setClassLoader(PaymentProfileMethodOverviewFragmentArgs::class.java.classLoader)
      val __saveButtonEnabled : Boolean
      // The key is checked first because getBoolean would silently return false for an absent key.
      if (bundle.containsKey("saveButtonEnabled")) {
        __saveButtonEnabled = bundle.getBoolean("saveButtonEnabled")
      } else {
        throw IllegalArgumentException("Required argument \"saveButtonEnabled\" is missing and does not have an android:defaultValue")
      }
      return PaymentProfileMethodOverviewFragmentArgs(__saveButtonEnabled)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        PaymentProfileMethodOverviewFragmentArgs {
      // Nullable because a SavedStateHandle can hold null under the key, even though the argument
      // itself is a non-null Boolean.
      val __saveButtonEnabled : Boolean?
      if (savedStateHandle.contains("saveButtonEnabled")) {
        __saveButtonEnabled = savedStateHandle["saveButtonEnabled"]
        // A stored null is rejected instead of being turned into false.
        if (__saveButtonEnabled == null) {
          throw IllegalArgumentException("Argument \"saveButtonEnabled\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"saveButtonEnabled\" is missing and does not have an android:defaultValue")
      }
      // After the null check, the value is smart-cast to Boolean.
      return PaymentProfileMethodOverviewFragmentArgs(__saveButtonEnabled)
    }
  }
}
