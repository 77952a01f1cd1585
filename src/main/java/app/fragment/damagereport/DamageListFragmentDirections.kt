/*
 * Builds the navigation action from the damage list to the damage report screen, carrying the
 * DamageReportHandler under the key handler. The class and the action type are both private, so
 * callers get only a NavDirections from the companion function.
 */
package app.fragment.damagereport

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.R
import app.handler.DamageReportHandler
import java.io.Serializable

public class DamageListFragmentDirections private constructor() {
  private data class ActionDamageListFragmentToDamageReportFragment(
    public val handler: DamageReportHandler
  ) : NavDirections {
    public override val actionId: Int = R.id.action_damageListFragment_to_damageReportFragment

    public override val arguments: Bundle
      get() {
        // The bundle is built again on each read of arguments, so a handler type that is neither
        // Parcelable nor Serializable throws at that read, not when the action is created.
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(DamageReportHandler::class.java)) {
          result.putParcelable("handler", this.handler as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(DamageReportHandler::class.java)) {
          result.putSerializable("handler", this.handler as Serializable?)
        } else {
          throw UnsupportedOperationException(DamageReportHandler::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun actionDamageListFragmentToDamageReportFragment(handler: DamageReportHandler): NavDirections = ActionDamageListFragmentToDamageReportFragment(handler)
  }
}
