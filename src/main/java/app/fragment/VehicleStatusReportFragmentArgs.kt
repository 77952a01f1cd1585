/*
 * Carries the four required arguments of the vehicle status report screen: summaryInfo,
 * isAfterRental, totalPictures and reservationId. toBundle and toSavedStateHandle write each under
 * its own name. fromBundle and fromSavedStateHandle read them back in that order and stop with
 * IllegalArgumentException at the first missing one. VehicleStatusReportFragment reads these
 * through navArgs and lists the first totalPictures entries of summaryInfo.imageItemList: take(6)
 * on a list of 4 keeps all 4, take(0) keeps none, and a negative count throws
 * IllegalArgumentException.
 */
package app.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.sysarel.businesscomponents.vehiclestatusreport.SummaryInfo
import java.io.Serializable

public data class VehicleStatusReportFragmentArgs(
  public val summaryInfo: SummaryInfo,
  public val isAfterRental: Boolean,
  public val totalPictures: Int,
  public val reservationId: Long
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Only the summaryInfo write can throw, and whether it does depends on the class SummaryInfo
    // alone, not on the value.
    if (Parcelable::class.java.isAssignableFrom(SummaryInfo::class.java)) {
      result.putParcelable("summaryInfo", this.summaryInfo as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(SummaryInfo::class.java)) {
      result.putSerializable("summaryInfo", this.summaryInfo as Serializable?)
    } else {
      throw UnsupportedOperationException(SummaryInfo::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
    // The primitives go in with typed puts and are kept as they are, so true, 6 and 42 written by
    // BasePanelFragmentDirections come back out of fromBundle as the same three values.
    result.putBoolean("isAfterRental", this.isAfterRental)
    result.putInt("totalPictures", this.totalPictures)
    result.putLong("reservationId", this.reservationId)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // Values are stored as given, with the primitives boxed; no Parcelable or Serializable test is
    // made here, so this method does not throw UnsupportedOperationException.
    result.set("summaryInfo", this.summaryInfo)
    result.set("isAfterRental", this.isAfterRental)
    result.set("totalPictures", this.totalPictures)
    result.set("reservationId", this.reservationId)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): VehicleStatusReportFragmentArgs {
      // The class loader lets a SummaryInfo stored as Parcelable or Serializable be read back out
      // of the Bundle.
      bundle.setClassLoader(VehicleStatusReportFragmentArgs::class.java.classLoader)
      val __summaryInfo : SummaryInfo
      if (bundle.containsKey("summaryInfo")) {
        if (Parcelable::class.java.isAssignableFrom(SummaryInfo::class.java) ||
            Serializable::class.java.isAssignableFrom(SummaryInfo::class.java)) {
          __summaryInfo = bundle.get("summaryInfo") as SummaryInfo
        } else {
          throw UnsupportedOperationException(SummaryInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__summaryInfo == null) {
          throw IllegalArgumentException("Argument \"summaryInfo\" is marked as non-null but was passed a null value.")
        }
      } else {
        // summaryInfo is checked first, so a Bundle missing several keys reports only summaryInfo.
        throw IllegalArgumentException("Required argument \"summaryInfo\" is missing and does not have an android:defaultValue")
      }
      val __isAfterRental : Boolean
      // containsKey is needed because getBoolean returns false for an absent key, which would hide
      // a missing argument behind a valid value.
      if (bundle.containsKey("isAfterRental")) {
        __isAfterRental = bundle.getBoolean("isAfterRental")
      } else {
        throw IllegalArgumentException("Required argument \"isAfterRental\" is missing and does not have an android:defaultValue")
      }
      val __totalPictures : Int
      if (bundle.containsKey("totalPictures")) {
        // Same reason as above: getInt would return 0 for an absent key.
        __totalPictures = bundle.getInt("totalPictures")
      } else {
        throw IllegalArgumentException("Required argument \"totalPictures\" is missing and does not have an android:defaultValue")
      }
      val __reservationId : Long
      if (bundle.containsKey("reservationId")) {
        // getLong would return 0L for an absent key, so the check comes first.
        __reservationId = bundle.getLong("reservationId")
      } else {
        throw IllegalArgumentException("Required argument \"reservationId\" is missing and does not have an android:defaultValue")
      }
      return VehicleStatusReportFragmentArgs(__summaryInfo, __isAfterRental, __totalPictures, __reservationId)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): VehicleStatusReportFragmentArgs {
      val __summaryInfo : SummaryInfo?
      if (savedStateHandle.contains("summaryInfo")) {
        // A key present with null reaches the null error; an absent key reaches the missing error.
        __summaryInfo = savedStateHandle.get<SummaryInfo>("summaryInfo")
        if (__summaryInfo == null) {
          throw IllegalArgumentException("Argument \"summaryInfo\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"summaryInfo\" is missing and does not have an android:defaultValue")
      }
      val __isAfterRental : Boolean?
      if (savedStateHandle.contains("isAfterRental")) {
        // The type Boolean? is taken from the declared variable; the null test is what lets it be
        // passed as a plain Boolean below.
        __isAfterRental = savedStateHandle["isAfterRental"]
        if (__isAfterRental == null) {
          throw IllegalArgumentException("Argument \"isAfterRental\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"isAfterRental\" is missing and does not have an android:defaultValue")
      }
      val __totalPictures : Int?
      if (savedStateHandle.contains("totalPictures")) {
        // As with isAfterRental, the null test smart-casts the Int? to Int for the constructor.
        __totalPictures = savedStateHandle["totalPictures"]
        if (__totalPictures == null) {
          throw IllegalArgumentException("Argument \"totalPictures\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"totalPictures\" is missing and does not have an android:defaultValue")
      }
      val __reservationId : Long?
      if (savedStateHandle.contains("reservationId")) {
        __reservationId = savedStateHandle["reservationId"]
        if (__reservationId == null) {
          throw IllegalArgumentException("Argument \"reservationId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"reservationId\" is missing and does not have an android:defaultValue")
      }
      return VehicleStatusReportFragmentArgs(__summaryInfo, __isAfterRental, __totalPictures, __reservationId)
    }
  }
}
