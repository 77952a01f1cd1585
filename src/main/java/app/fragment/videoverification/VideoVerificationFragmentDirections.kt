/*
 * Builds the navigation action from the video verification screen to its camera screen. The
 * companion's factory is the only way to create the action, since both the outer constructor and
 * the action class are private. The action reports its fixed action id and packs fileName,
 * lensFacing and the model into a fresh Bundle each time arguments is read.
 */
package app.fragment.videoverification

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.R
import app.model.VideoVerificationModel
import java.io.Serializable

public class VideoVerificationFragmentDirections private constructor() {
  private data class ActionFragmentVideoVerificationToFragmentVideoVerificationCamera(
    public val fileName: String,
    public val lensFacing: Int,
    public val model: VideoVerificationModel
  ) : NavDirections {
    public override val actionId: Int = R.id.action_fragmentVideoVerification_to_fragmentVideoVerificationCamera

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("fileName", this.fileName)
        result.putInt("lensFacing", this.lensFacing)
        // As in the args class, Parcelable is checked before Serializable, but here the model goes
        // under the key "model" rather than "videoVerificationModel".
        if (Parcelable::class.java.isAssignableFrom(VideoVerificationModel::class.java)) {
          result.putParcelable("model", this.model as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(VideoVerificationModel::class.java)) {
          result.putSerializable("model", this.model as Serializable?)
        } else {
          throw UnsupportedOperationException(VideoVerificationModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun actionFragmentVideoVerificationToFragmentVideoVerificationCamera(fileName: String, lensFacing: Int, model: VideoVerificationModel): NavDirections = ActionFragmentVideoVerificationToFragmentVideoVerificationCamera(fileName, lensFacing, model)
  }
}
