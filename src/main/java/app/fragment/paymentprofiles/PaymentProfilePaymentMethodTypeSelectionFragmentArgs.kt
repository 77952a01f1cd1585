/*
 * Holds the three navigation arguments of the payment method type selection screen and converts
 * them to and from a Bundle and a SavedStateHandle. Both write methods always store all three
 * keys, null strings included. Both read methods fall back to false or null for any absent key, so
 * writing and reading back gives equal args.
 */
package app.fragment.paymentprofiles

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class PaymentProfilePaymentMethodTypeSelectionFragmentArgs(
    val isRegistration: Boolean = false,
    val userEmail: String? = null,
    val userName: String? = null
) : NavArgs {
    /**
     * Each call returns a new Bundle. The strings are put even when null, so the keys exist
     * afterwards with null values.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isRegistration", this.isRegistration)
        result.putString("userEmail", this.userEmail)
        result.putString("userName", this.userName)
        return result
    }

    /**
     * Each call returns a new SavedStateHandle holding the same three keys as toBundle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("isRegistration", this.isRegistration)
        result.set("userEmail", this.userEmail)
        result.set("userName", this.userName)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PaymentProfilePaymentMethodTypeSelectionFragmentArgs {
            // Sets the class loader before any get call, since the Bundle uses this loader when it
            // unparcels its contents.
            bundle.classLoader =
                    PaymentProfilePaymentMethodTypeSelectionFragmentArgs::class.java.classLoader
            val __isRegistration : Boolean
            // For example, an empty Bundle yields (false, null, null). A Bundle holding only
            // isRegistration=true yields (true, null, null).
            if (bundle.containsKey("isRegistration")) {
                __isRegistration = bundle.getBoolean("isRegistration")
            } else {
                __isRegistration = false
            }
            val __userEmail : String?
            if (bundle.containsKey("userEmail")) {
                // If the key is present but mapped to null, the result is null, the same as when
                // the key is absent.
                __userEmail = bundle.getString("userEmail")
            } else {
                __userEmail = null
            }
            val __userName : String?
            if (bundle.containsKey("userName")) {
                __userName = bundle.getString("userName")
            } else {
                __userName = null
            }
            return PaymentProfilePaymentMethodTypeSelectionFragmentArgs(__isRegistration,
                    __userEmail, __userName)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                PaymentProfilePaymentMethodTypeSelectionFragmentArgs {
            // Declared nullable so the lookup can be checked for null before it is passed to the
            // non-null constructor parameter.
            val __isRegistration : Boolean?
            if (savedStateHandle.contains("isRegistration")) {
                __isRegistration = savedStateHandle["isRegistration"]
                // Here a present key with a null value throws, while an absent key gives false.
                // For example, a handle set with "isRegistration" to null fails, but an empty
                // handle yields (false, null, null).
                if (__isRegistration == null) {
                    throw IllegalArgumentException("Argument \"isRegistration\" of type boolean does not support null values")
                }
            } else {
                __isRegistration = false
            }
            val __userEmail : String?
            if (savedStateHandle.contains("userEmail")) {
                // The lookup's type is inferred as String?. A present key holding null gives null,
                // just like a missing key.
                __userEmail = savedStateHandle["userEmail"]
            } else {
                __userEmail = null
            }
            val __userName : String?
            if (savedStateHandle.contains("userName")) {
                __userName = savedStateHandle["userName"]
            } else {
                __userName = null
            }
            return PaymentProfilePaymentMethodTypeSelectionFragmentArgs(__isRegistration,
                    __userEmail, __userName)
        }
    }
}
