/*
 * Builds the navigation action from the damage report screen to the damage list, carrying the
 * handler. Both constructors are private, so actionDamageReportFragmentToDamageListFragment is the
 * only way to get one. NavController reads actionId to find the destination and arguments to fill
 * it.
 */
package app.fragment.damagereport

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.R
import app.handler.DamageReportHandler
import java.io.Serializable

public class DamageReportFragmentDirections private constructor() {
  private data class ActionDamageReportFragmentToDamageListFragment(
    public val handler: DamageReportHandler
  ) : NavDirections {
    public override val actionId: Int = R.id.action_damageReportFragment_to_damageListFragment

    /**
     * A new Bundle is built on each read. It uses the same "handler" key and Parcelable-first rule
     * as DamageReportFragmentArgs.toBundle.
     */
    public override val arguments: Bundle
      get() {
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
    public fun actionDamageReportFragmentToDamageListFragment(handler: DamageReportHandler): NavDirections = ActionDamageReportFragmentToDamageListFragment(handler)
  }
}
