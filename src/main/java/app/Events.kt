/*
 * Declares event types that all extend AppEvent and are all marked deprecated, each carrying the
 * data for one kind of app notification such as panel changes, position or territory updates,
 * login state and reservation changes. Some are nested inside the companion object and others
 * directly inside Events. Most are plain markers or hold constructor values. EventRequestPosition
 * is the one with logic: it works out a location from whichever source it was built with.
 */
package app

import android.content.Context
import android.content.Intent
import app.global.LocationDataProvider
import app.model.Reservation
import app.model.UserAccount
import app.panelview.PanelController
import app.vehicle.VehicleBase
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.model.LatLng
import com.sysarel.fleetapi.model.Territory

@Deprecated("")
class Events {

    companion object {
        @Deprecated("")
        class EventShowPanel(val panel: PanelController) : AppEvent()

        @Deprecated("")
        class EventRemovePanel(val panelClass: Class<*>) : AppEvent()

        @Deprecated("")
        class EventClosePanel : AppEvent()

        /**
         * The position is a var, so whoever holds the event can replace it after construction.
         */
        @Deprecated("")
        class EventUserPositionUpdate(val context: Context, var position: LatLng) : AppEvent()

        @Deprecated("")
        class EventLocationUpdate : AppEvent()

        @Deprecated("")
        class StripeSetupIntentEvent(val requestCode: Int, val data: Intent?) : AppEvent()

        @Deprecated("")
        class EventRequestStateChanged : AppEvent()

        /**
         * The list itself may hold null entries.
         */
        @Deprecated("")
        class EventTerritoryUpdate(var territoryList: List<Territory?>) : AppEvent()
    }

    @Deprecated("")
    class EventNavigateBack : AppEvent()

    @Deprecated("")
    class EventRequestNavigation(val destination: CameraUpdate) : AppEvent()

    @Deprecated("")
    class EventRequestPosition : AppEvent {

        private var resetRotation: Boolean = false
        private var provider: LocationDataProvider? = null
        private var vehicleBase: VehicleBase? = null

        /**
         * Prefers the vehicle's position; otherwise it uses the provider's user position. Built
         * with a provider whose userPosition is null, or with a null vehicle, it yields null.
         */
        val location: LatLng?
            get() {
                if (vehicleBase != null) {
                    return vehicleBase!!.getPosition()
                } else if (provider != null && provider!!.userPosition != null) {
                    return provider!!.userPosition
                }
                return null
            }

        constructor(vehicle: VehicleBase?) {
            vehicleBase = vehicle
        }

        constructor(provider: LocationDataProvider?, resetRotation: Boolean) {
            this.provider = provider
            this.resetRotation = resetRotation
        }
    }

    @Deprecated("")
    open class UserDataUpdateEvent(private val _user: UserAccount?) : AppEvent() {
        fun user() = _user
    }

    @Deprecated("")
    class UserLogInEvent(user: UserAccount?) : UserDataUpdateEvent(user)

    @Deprecated("")
    class UserLogOutEvent(user: UserAccount?) : UserDataUpdateEvent(user)

    @Deprecated("")
    class ReservationDataUpdateEvent : AppEvent()

    @Deprecated("")
    class ReservationActiveUpdateEvent(private val _activeReservation: Reservation?) : AppEvent() {
        fun activeReservation() = _activeReservation
    }
}
