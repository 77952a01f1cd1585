/*
 * Builds the single navigation request out of the rating screen, to the reservation conclusion
 * screen. Each read packs the reservation id under reservationId into a new Bundle.
 */
package app.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import app.R

public class FiveStarRatingFragmentDirections private constructor() {
  private data class ActionRatingFragmentToReservationConclusionFragment(
    public val reservationId: Long
  ) : NavDirections {
    public override val actionId: Int = R.id.action_ratingFragment_to_reservationConclusionFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("reservationId", this.reservationId)
        return result
      }
  }

  public companion object {
    /**
     * The only way to create the route, since the class's constructor and its data class are
     * private.
     */
    public fun actionRatingFragmentToReservationConclusionFragment(reservationId: Long): NavDirections = ActionRatingFragmentToReservationConclusionFragment(reservationId)
  }
}
