/*
 * Carries the three required arguments of the video verification camera screen: a file name, a
 * lens-facing Int and a VideoVerificationModel. It moves them between this data class, a Bundle
 * and a SavedStateHandle. Each reader checks fileName, lensFacing and model in that order and
 * throws IllegalArgumentException at the first absent key, so the message names only that
 * argument. The bundle side stores the model as Parcelable or Serializable, while the handle side
 * stores the objects themselves.
 */
package app.fragment.videoverification

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import app.model.VideoVerificationModel
import java.io.Serializable

public data class VideoVerificationCameraFragmentArgs(
  public val fileName: String,
  public val lensFacing: Int,
  public val model: VideoVerificationModel
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("fileName", this.fileName)
    // Any Int is stored as is; nothing here limits its range.
    result.putInt("lensFacing", this.lensFacing)
    // The test uses the model's declared class, so Parcelable wins when the type is both
    // Parcelable and Serializable.
    if (Parcelable::class.java.isAssignableFrom(VideoVerificationModel::class.java)) {
      result.putParcelable("model", this.model as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(VideoVerificationModel::class.java)) {
      result.putSerializable("model", this.model as Serializable?)
    } else {
      throw UnsupportedOperationException(VideoVerificationModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("fileName", this.fileName)
    // The Int is boxed into the handle, which is why fromSavedStateHandle can find a null under
    // this key.
    result.set("lensFacing", this.lensFacing)
    result.set("model", this.model)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): VideoVerificationCameraFragmentArgs {
      // Set before reading so the bundle can rebuild the model's app-defined class.
      bundle.setClassLoader(VideoVerificationCameraFragmentArgs::class.java.classLoader)
      val __fileName : String?
      if (bundle.containsKey("fileName")) {
        __fileName = bundle.getString("fileName")
        if (__fileName == null) {
          throw IllegalArgumentException("Argument \"fileName\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"fileName\" is missing and does not have an android:defaultValue")
      }
      val __lensFacing : Int
      if (bundle.containsKey("lensFacing")) {
        // containsKey is needed because getInt returns 0 for an absent key, which cannot be told
        // apart from a stored 0. With the check, a bundle holding fileName and model but no
        // lensFacing throws instead of yielding 0.
        __lensFacing = bundle.getInt("lensFacing")
      } else {
        throw IllegalArgumentException("Required argument \"lensFacing\" is missing and does not have an android:defaultValue")
      }
      val __model : VideoVerificationModel
      if (bundle.containsKey("model")) {
        if (Parcelable::class.java.isAssignableFrom(VideoVerificationModel::class.java) ||
            Serializable::class.java.isAssignableFrom(VideoVerificationModel::class.java)) {
          // bundle.get returns the object as either put method stored it, and the cast then gives
          // it the model type.
          __model = bundle.get("model") as VideoVerificationModel
        } else {
          throw UnsupportedOperationException(VideoVerificationModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__model == null) {
          throw IllegalArgumentException("Argument \"model\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"model\" is missing and does not have an android:defaultValue")
      }
      return VideoVerificationCameraFragmentArgs(__fileName, __lensFacing, __model)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): VideoVerificationCameraFragmentArgs {
      val __fileName : String?
      if (savedStateHandle.contains("fileName")) {
        __fileName = savedStateHandle["fileName"]
        if (__fileName == null) {
          throw IllegalArgumentException("Argument \"fileName\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"fileName\" is missing and does not have an android:defaultValue")
      }
      val __lensFacing : Int?
      if (savedStateHandle.contains("lensFacing")) {
        // Unlike the bundle path, a stored null can reach the check below and throw, because the
        // handle keeps boxed values.
        __lensFacing = savedStateHandle["lensFacing"]
        if (__lensFacing == null) {
          throw IllegalArgumentException("Argument \"lensFacing\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"lensFacing\" is missing and does not have an android:defaultValue")
      }
      val __model : VideoVerificationModel?
      if (savedStateHandle.contains("model")) {
        __model = savedStateHandle.get<VideoVerificationModel>("model")
        if (__model == null) {
          throw IllegalArgumentException("Argument \"model\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"model\" is missing and does not have an android:defaultValue")
      }
      return VideoVerificationCameraFragmentArgs(__fileName, __lensFacing, __model)
    }
  }
}
