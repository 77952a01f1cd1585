/*
 * Builds the navigation requests that leave the base panel screen. Each companion function wraps
 * its values in a private data class. That class's actionId names the navigation action, and its
 * arguments getter packs the values into a new Bundle under fixed keys. NavController.navigate
 * takes the returned NavDirections and reads both. The login and subscription overview routes
 * carry no values and use ActionOnlyNavDirections. The key strings have to match what the target
 * screen reads: VehicleStatusReportFragmentArgs.fromBundle, for instance, reads the same four keys
 * that the vehicle status report route writes.
 */
package app.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.R
import app.handler.DamageReportHandler
import app.model.VideoVerificationModel
import com.sysarel.businesscomponents.vehiclestatusreport.SummaryInfo
import com.sysarel.fleetapi.model.CheckpointSurvey
import java.io.Serializable

/**
 * The constructor is private and the class holds no state, so the companion functions are the only
 * way in.
 */
public class BasePanelFragmentDirections private constructor() {
  /**
   * Route to the in-app checkpoint screen; the checkpoint survey is required and travels under the
   * key checkpoint.
   */
  private data class ActionBasePanelFragmentToInAppCheckpointFragment(
    public val checkpoint: CheckpointSurvey
  ) : NavDirections {
    public override val actionId: Int = R.id.action_basePanelFragment_to_inAppCheckpointFragment

    public override val arguments: Bundle
      get() {
        // A new Bundle is built on every read of arguments, so a caller that changes the returned
        // Bundle does not change later reads.
        val result = Bundle()
        // The test looks only at the class CheckpointSurvey, never at the value, so every call
        // takes the same branch; a class that implements both interfaces goes the Parcelable way.
        // If it implements neither, constructing the route still succeeds and the
        // UnsupportedOperationException comes only when arguments is read.
        if (Parcelable::class.java.isAssignableFrom(CheckpointSurvey::class.java)) {
          result.putParcelable("checkpoint", this.checkpoint as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CheckpointSurvey::class.java)) {
          result.putSerializable("checkpoint", this.checkpoint as Serializable?)
        } else {
          throw UnsupportedOperationException(CheckpointSurvey::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Route to the web screen with three optional strings and a required destination.
   */
  private data class ActionBasePanelFragmentToWebFragment(
    public val url: String? = null,
    public val firstUrl: String? = null,
    public val title: String? = null,
    public val destination: WebFragment.Destination
  ) : NavDirections {
    public override val actionId: Int = R.id.action_basePanelFragment_to_webFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // A null string is still stored, so the target finds the key present with a null value
        // rather than missing.
        result.putString("url", this.url)
        result.putString("firstUrl", this.firstUrl)
        result.putString("title", this.title)
        // A Kotlin or Java enum is Serializable through java.lang.Enum, so an enum destination
        // takes the second branch unless it also implements Parcelable.
        if (Parcelable::class.java.isAssignableFrom(WebFragment.Destination::class.java)) {
          result.putParcelable("destination", this.destination as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(WebFragment.Destination::class.java)) {
          result.putSerializable("destination", this.destination as Serializable?)
        } else {
          throw UnsupportedOperationException(WebFragment.Destination::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Route to video verification; the model goes into the Bundle by the same
   * Parcelable-then-Serializable rule as the checkpoint.
   */
  private data class ActionBasePanelFragmentToFragmentVideoVerification(
    public val videoVerificationModel: VideoVerificationModel
  ) : NavDirections {
    public override val actionId: Int = R.id.action_basePanelFragment_to_fragmentVideoVerification

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(VideoVerificationModel::class.java)) {
          result.putParcelable("videoVerificationModel", this.videoVerificationModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(VideoVerificationModel::class.java)) {
          result.putSerializable("videoVerificationModel", this.videoVerificationModel as Serializable?)
        } else {
          throw UnsupportedOperationException(VideoVerificationModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Route to the vehicle status report. For summaryInfo s, isAfterRental true, totalPictures 6 and
   * reservationId 42, arguments holds s under summaryInfo plus the primitives true, 6 and 42L
   * under their own names.
   */
  private data class ActionBasePanelFragmentToFragmentVehicleStatusReport(
    public val summaryInfo: SummaryInfo,
    public val isAfterRental: Boolean,
    public val totalPictures: Int,
    public val reservationId: Long
  ) : NavDirections {
    public override val actionId: Int = R.id.action_basePanelFragment_to_fragmentVehicleStatusReport

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(SummaryInfo::class.java)) {
          result.putParcelable("summaryInfo", this.summaryInfo as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SummaryInfo::class.java)) {
          result.putSerializable("summaryInfo", this.summaryInfo as Serializable?)
        } else {
          throw UnsupportedOperationException(SummaryInfo::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("isAfterRental", this.isAfterRental)
        result.putInt("totalPictures", this.totalPictures)
        result.putLong("reservationId", this.reservationId)
        return result
      }
  }

  /**
   * The rating, reservation conclusion and after-rental picture routes each carry only the
   * reservation id and differ only in actionId.
   */
  private data class ActionBasePanelFragmentToRatingFragment(
    public val reservationId: Long
  ) : NavDirections {
    public override val actionId: Int = R.id.action_basePanelFragment_to_ratingFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("reservationId", this.reservationId)
        return result
      }
  }

  private data class ActionBasePanelFragmentToReservationConclusionFragment(
    public val reservationId: Long
  ) : NavDirections {
    public override val actionId: Int = R.id.action_basePanelFragment_to_reservationConclusionFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("reservationId", this.reservationId)
        return result
      }
  }

  private data class ActionBasePanelFragmentToAfterRentalPictureFragment(
    public val reservationId: Long
  ) : NavDirections {
    public override val actionId: Int = R.id.action_basePanelFragment_to_afterRentalPictureFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("reservationId", this.reservationId)
        return result
      }
  }

  /**
   * Route to damage reporting; the handler object itself goes into the Bundle, so arguments can be
   * read only if DamageReportHandler is Parcelable or Serializable.
   */
  private data class ActionBasePanelFragmentToDamageReportFragment(
    public val handler: DamageReportHandler
  ) : NavDirections {
    public override val actionId: Int = R.id.action_basePanelFragment_to_damageReportFragment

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

  /**
   * Route to the payment profile overview; userEmail is non-null here, so the target finds a
   * string, not null, under userEmail.
   */
  private data class ActionBasePanelFragmentToPaymentProfileOverviewFragment(
    public val userEmail: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_basePanelFragment_to_paymentProfileOverviewFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("userEmail", this.userEmail)
        return result
      }
  }

  /**
   * Public entry points: each returns the route as plain NavDirections, keeping the data classes
   * private.
   */
  public companion object {
    public fun actionBasePanelFragmentToInAppCheckpointFragment(checkpoint: CheckpointSurvey): NavDirections = ActionBasePanelFragmentToInAppCheckpointFragment(checkpoint)

    /**
     * With the defaults, actionBasePanelFragmentToWebFragment(destination = d) yields a route
     * whose url, firstUrl and title are all null; destination has to be named because it follows
     * the defaulted parameters.
     */
    public fun actionBasePanelFragmentToWebFragment(url: String? = null, firstUrl: String? = null, title: String? = null, destination: WebFragment.Destination): NavDirections = ActionBasePanelFragmentToWebFragment(url, firstUrl, title, destination)

    /**
     * ActionOnlyNavDirections carries just the action id, so this route passes no arguments to the
     * login screen.
     */
    public fun actionBasePanelFragmentToLoginFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_basePanelFragment_to_loginFragment)

    public fun actionBasePanelFragmentToFragmentVideoVerification(videoVerificationModel: VideoVerificationModel): NavDirections = ActionBasePanelFragmentToFragmentVideoVerification(videoVerificationModel)

    public fun actionBasePanelFragmentToFragmentVehicleStatusReport(summaryInfo: SummaryInfo, isAfterRental: Boolean, totalPictures: Int, reservationId: Long): NavDirections = ActionBasePanelFragmentToFragmentVehicleStatusReport(summaryInfo, isAfterRental, totalPictures, reservationId)

    public fun actionBasePanelFragmentToRatingFragment(reservationId: Long): NavDirections = ActionBasePanelFragmentToRatingFragment(reservationId)

    public fun actionBasePanelFragmentToReservationConclusionFragment(reservationId: Long): NavDirections = ActionBasePanelFragmentToReservationConclusionFragment(reservationId)

    public fun actionBasePanelFragmentToAfterRentalPictureFragment(reservationId: Long): NavDirections = ActionBasePanelFragmentToAfterRentalPictureFragment(reservationId)

    public fun actionBasePanelFragmentToDamageReportFragment(handler: DamageReportHandler): NavDirections = ActionBasePanelFragmentToDamageReportFragment(handler)

    public fun actionBasePanelFragmentToPaymentProfileOverviewFragment(userEmail: String): NavDirections = ActionBasePanelFragmentToPaymentProfileOverviewFragment(userEmail)

    /**
     * Same as the login route: the subscription overview gets only the action id.
     */
    public fun actionBasePanelFragmentToSubscriptionOverview(): NavDirections = ActionOnlyNavDirections(R.id.action_basePanelFragment_to_subscriptionOverview)
  }
}
