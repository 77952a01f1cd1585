/*
 * Carries InAppCheckpointFragment's one required argument, a CheckpointSurvey, to and from a
 * Bundle or a SavedStateHandle under the key checkpoint. Both readers throw
 * IllegalArgumentException when the key is missing or holds null.
 */
package app.fragment.checkpoints

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.sysarel.fleetapi.model.CheckpointSurvey
import java.io.Serializable

public data class InAppCheckpointFragmentArgs(
  public val checkpoint: CheckpointSurvey
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tried first, so a type that is both Parcelable and Serializable is parcelled.
    // A type that is neither makes toBundle throw UnsupportedOperationException at run time.
    if (Parcelable::class.java.isAssignableFrom(CheckpointSurvey::class.java)) {
      result.putParcelable("checkpoint", this.checkpoint as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(CheckpointSurvey::class.java)) {
      result.putSerializable("checkpoint", this.checkpoint as Serializable?)
    } else {
      throw UnsupportedOperationException(CheckpointSurvey::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("checkpoint", this.checkpoint)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): InAppCheckpointFragmentArgs {
      // Uses the class loader of this class so the bundle can rebuild a CheckpointSurvey it has to
      // unparcel.
      bundle.setClassLoader(InAppCheckpointFragmentArgs::class.java.classLoader)
      val __checkpoint : CheckpointSurvey
      if (bundle.containsKey("checkpoint")) {
        if (Parcelable::class.java.isAssignableFrom(CheckpointSurvey::class.java) ||
            Serializable::class.java.isAssignableFrom(CheckpointSurvey::class.java)) {
          // The same type check as in toBundle, so a CheckpointSurvey that is neither Parcelable
          // nor Serializable fails on reading as well as on writing.
          __checkpoint = bundle.get("checkpoint") as CheckpointSurvey
        } else {
          throw UnsupportedOperationException(CheckpointSurvey::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__checkpoint == null) {
          throw IllegalArgumentException("Argument \"checkpoint\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"checkpoint\" is missing and does not have an android:defaultValue")
      }
      return InAppCheckpointFragmentArgs(__checkpoint)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): InAppCheckpointFragmentArgs {
      val __checkpoint : CheckpointSurvey?
      if (savedStateHandle.contains("checkpoint")) {
        // The handle gives back the value under the key without a type check; only a missing key
        // or a null value is refused.
        __checkpoint = savedStateHandle.get<CheckpointSurvey>("checkpoint")
        if (__checkpoint == null) {
          throw IllegalArgumentException("Argument \"checkpoint\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"checkpoint\" is missing and does not have an android:defaultValue")
      }
      return InAppCheckpointFragmentArgs(__checkpoint)
    }
  }
}
