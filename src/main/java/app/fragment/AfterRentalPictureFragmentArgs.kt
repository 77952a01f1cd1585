/*
 * Carries the single required reservationId argument for AfterRentalPictureFragment. It converts
 * that argument to and from a Bundle or a SavedStateHandle under the key "reservationId", and both
 * readers reject a missing key because the argument has no default.
 */
package app.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class AfterRentalPictureFragmentArgs(
  public val reservationId: Long
) : NavArgs {
  public fun toBundle(): Bundle {
    // For a reservationId of 42, this yields a Bundle holding reservationId=42, which fromBundle
    // turns back into an equal instance.
    val result = Bundle()
    result.putLong("reservationId", this.reservationId)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("reservationId", this.reservationId)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): AfterRentalPictureFragmentArgs {
      bundle.setClassLoader(AfterRentalPictureFragmentArgs::class.java.classLoader)
      val __reservationId : Long
      // The key check matters because getLong returns 0 for a missing key, and 0 would pass as a
      // real id.
      if (bundle.containsKey("reservationId")) {
        __reservationId = bundle.getLong("reservationId")
      } else {
        throw IllegalArgumentException("Required argument \"reservationId\" is missing and does not have an android:defaultValue")
      }
      return AfterRentalPictureFragmentArgs(__reservationId)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AfterRentalPictureFragmentArgs {
      val __reservationId : Long?
      if (savedStateHandle.contains("reservationId")) {
        __reservationId = savedStateHandle["reservationId"]
        // A stored null is rejected even though the key exists, because the argument must be a
        // non-null Long.
        if (__reservationId == null) {
          throw IllegalArgumentException("Argument \"reservationId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"reservationId\" is missing and does not have an android:defaultValue")
      }
      return AfterRentalPictureFragmentArgs(__reservationId)
    }
  }
}
