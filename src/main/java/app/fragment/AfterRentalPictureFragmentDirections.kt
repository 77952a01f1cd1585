/*
 * Builds the two navigation actions out of AfterRentalPictureFragment, one to the rating screen
 * and one to the reservation conclusion screen, each carrying the reservation id. The companion's
 * factory functions return them as NavDirections, which keeps the concrete classes private.
 */
package app.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import app.R

public class AfterRentalPictureFragmentDirections private constructor() {
  private data class ActionAfterRentalPictureFragmentToRatingFragment(
    public val reservationId: Long
  ) : NavDirections {
    public override val actionId: Int = R.id.action_afterRentalPictureFragment_to_ratingFragment

    /**
     * A new Bundle is built on every read, so a change a caller makes to one result does not reach
     * the next.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("reservationId", this.reservationId)
        return result
      }
  }

  private data class ActionAfterRentalPictureFragmentToReservationConclusionFragment(
    public val reservationId: Long
  ) : NavDirections {
    public override val actionId: Int = R.id.action_afterRentalPictureFragment_to_reservationConclusionFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("reservationId", this.reservationId)
        return result
      }
  }

  public companion object {
    public fun actionAfterRentalPictureFragmentToRatingFragment(reservationId: Long): NavDirections = ActionAfterRentalPictureFragmentToRatingFragment(reservationId)

    /**
     * It takes the same id argument but has a different action id, so only the destination
     * differs.
     */
    public fun actionAfterRentalPictureFragmentToReservationConclusionFragment(reservationId: Long): NavDirections = ActionAfterRentalPictureFragmentToReservationConclusionFragment(reservationId)
  }
}
