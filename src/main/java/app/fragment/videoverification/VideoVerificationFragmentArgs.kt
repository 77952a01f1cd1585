/*
 * Carries the one required VideoVerificationModel argument of the video verification screen and
 * converts it to and from the two navigation carriers, Bundle and SavedStateHandle. Both carriers
 * use the same key, "videoVerificationModel", so a value written by toBundle or toSavedStateHandle
 * is read back by fromBundle or fromSavedStateHandle. Both readers throw IllegalArgumentException
 * when the key is absent, and fromSavedStateHandle also when it holds null. The Bundle path throws
 * UnsupportedOperationException when the model type is neither Parcelable nor Serializable.
 */
package app.fragment.videoverification

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import app.model.VideoVerificationModel
import java.io.Serializable

public data class VideoVerificationFragmentArgs(
  public val videoVerificationModel: VideoVerificationModel
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // The branch is chosen from the model class's declared interfaces, not from the value, so
    // every call takes the same one. Parcelable is tried before Serializable, so a type
    // implementing both is written as a Parcelable.
    if (Parcelable::class.java.isAssignableFrom(VideoVerificationModel::class.java)) {
      result.putParcelable("videoVerificationModel", this.videoVerificationModel as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(VideoVerificationModel::class.java)) {
      result.putSerializable("videoVerificationModel", this.videoVerificationModel as Serializable?)
    } else {
      throw UnsupportedOperationException(VideoVerificationModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // SavedStateHandle is given the object itself, with no choice between Parcelable and
    // Serializable made at this point.
    result.set("videoVerificationModel", this.videoVerificationModel)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): VideoVerificationFragmentArgs {
      // The class loader is set before reading so the Bundle can rebuild the model's class when
      // unparcelling it.
      bundle.setClassLoader(VideoVerificationFragmentArgs::class.java.classLoader)
      val __videoVerificationModel : VideoVerificationModel
      if (bundle.containsKey("videoVerificationModel")) {
        if (Parcelable::class.java.isAssignableFrom(VideoVerificationModel::class.java) ||
            Serializable::class.java.isAssignableFrom(VideoVerificationModel::class.java)) {
          __videoVerificationModel = bundle.get("videoVerificationModel") as VideoVerificationModel
        } else {
          throw UnsupportedOperationException(VideoVerificationModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__videoVerificationModel == null) {
          throw IllegalArgumentException("Argument \"videoVerificationModel\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"videoVerificationModel\" is missing and does not have an android:defaultValue")
      }
      return VideoVerificationFragmentArgs(__videoVerificationModel)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): VideoVerificationFragmentArgs {
      val __videoVerificationModel : VideoVerificationModel?
      if (savedStateHandle.contains("videoVerificationModel")) {
        __videoVerificationModel = savedStateHandle.get<VideoVerificationModel>("videoVerificationModel")
        if (__videoVerificationModel == null) {
          throw IllegalArgumentException("Argument \"videoVerificationModel\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"videoVerificationModel\" is missing and does not have an android:defaultValue")
      }
      return VideoVerificationFragmentArgs(__videoVerificationModel)
    }
  }
}
