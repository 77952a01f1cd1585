/*
 * Carries the damage report screen's one required argument, a DamageReportHandler, and moves it
 * between this data class, a Bundle and a SavedStateHandle under the key "handler". toBundle pairs
 * with fromBundle, and toSavedStateHandle pairs with fromSavedStateHandle. Both readers throw
 * IllegalArgumentException when the key is absent, so every navigation to the screen must supply
 * the handler.
 */
package app.fragment.damagereport

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import app.handler.DamageReportHandler
import java.io.Serializable

public data class DamageReportFragmentArgs(
  public val handler: DamageReportHandler
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // The test looks at the declared class, not the runtime object, so every call takes the same
    // branch. A type that is both Parcelable and Serializable is written as Parcelable.
    if (Parcelable::class.java.isAssignableFrom(DamageReportHandler::class.java)) {
      result.putParcelable("handler", this.handler as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(DamageReportHandler::class.java)) {
      result.putSerializable("handler", this.handler as Serializable?)
    } else {
      throw UnsupportedOperationException(DamageReportHandler::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("handler", this.handler)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): DamageReportFragmentArgs {
      // The bundle needs this class loader before reading so it can rebuild app-defined classes
      // such as the handler from parcelled data.
      bundle.setClassLoader(DamageReportFragmentArgs::class.java.classLoader)
      val __handler : DamageReportHandler
      if (bundle.containsKey("handler")) {
        if (Parcelable::class.java.isAssignableFrom(DamageReportHandler::class.java) ||
            Serializable::class.java.isAssignableFrom(DamageReportHandler::class.java)) {
          // bundle.get returns the stored object whichever put method wrote it, so one read covers
          // both branches of toBundle.
          __handler = bundle.get("handler") as DamageReportHandler
        } else {
          throw UnsupportedOperationException(DamageReportHandler::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__handler == null) {
          throw IllegalArgumentException("Argument \"handler\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"handler\" is missing and does not have an android:defaultValue")
      }
      return DamageReportFragmentArgs(__handler)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DamageReportFragmentArgs {
      val __handler : DamageReportHandler?
      if (savedStateHandle.contains("handler")) {
        // The handle keeps the object itself, so no Parcelable or Serializable test is made on
        // this path.
        __handler = savedStateHandle.get<DamageReportHandler>("handler")
        if (__handler == null) {
          throw IllegalArgumentException("Argument \"handler\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"handler\" is missing and does not have an android:defaultValue")
      }
      return DamageReportFragmentArgs(__handler)
    }
  }
}
