/*
 * Carries the one required argument of the point of interest detail screen between a Bundle or
 * SavedStateHandle and a typed value. toBundle and toSavedStateHandle write it under the key
 * pointOfInterest. fromBundle and fromSavedStateHandle read it back and throw
 * IllegalArgumentException when the key is missing or, for the handle, holds null.
 */
package app.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.sysarel.fleetapi.model.PointOfInterest
import java.io.Serializable

public data class PointOfInterestDetailFragmentArgs(
  public val pointOfInterest: PointOfInterest
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // The branch depends only on the class PointOfInterest, so it is the same for every call; a
    // class implementing neither interface makes toBundle throw.
    if (Parcelable::class.java.isAssignableFrom(PointOfInterest::class.java)) {
      result.putParcelable("pointOfInterest", this.pointOfInterest as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(PointOfInterest::class.java)) {
      result.putSerializable("pointOfInterest", this.pointOfInterest as Serializable?)
    } else {
      throw UnsupportedOperationException(PointOfInterest::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // The handle takes the object as it is, with no Parcelable or Serializable test, so this
    // method does not throw UnsupportedOperationException.
    result.set("pointOfInterest", this.pointOfInterest)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): PointOfInterestDetailFragmentArgs {
      // Sets the class loader this class was loaded with, so a Parcelable or Serializable object
      // defined in app code can be read back out of the Bundle.
      bundle.setClassLoader(PointOfInterestDetailFragmentArgs::class.java.classLoader)
      val __pointOfInterest : PointOfInterest
      if (bundle.containsKey("pointOfInterest")) {
        if (Parcelable::class.java.isAssignableFrom(PointOfInterest::class.java) ||
            Serializable::class.java.isAssignableFrom(PointOfInterest::class.java)) {
          // A value of another type under this key fails the cast with a ClassCastException.
          __pointOfInterest = bundle.get("pointOfInterest") as PointOfInterest
        } else {
          throw UnsupportedOperationException(PointOfInterest::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__pointOfInterest == null) {
          throw IllegalArgumentException("Argument \"pointOfInterest\" is marked as non-null but was passed a null value.")
        }
      } else {
        // The argument has no default, so an absent key is an error rather than a fallback.
        throw IllegalArgumentException("Required argument \"pointOfInterest\" is missing and does not have an android:defaultValue")
      }
      return PointOfInterestDetailFragmentArgs(__pointOfInterest)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PointOfInterestDetailFragmentArgs {
      val __pointOfInterest : PointOfInterest?
      if (savedStateHandle.contains("pointOfInterest")) {
        // contains tells a missing key from one stored with null: the first reaches the
        // missing-argument error, the second the null error.
        __pointOfInterest = savedStateHandle.get<PointOfInterest>("pointOfInterest")
        if (__pointOfInterest == null) {
          throw IllegalArgumentException("Argument \"pointOfInterest\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"pointOfInterest\" is missing and does not have an android:defaultValue")
      }
      return PointOfInterestDetailFragmentArgs(__pointOfInterest)
    }
  }
}
