/*
 * Ends a running rental through ReservationFlowHandler.endRide and checks that the shared
 * vehicle-sheet model and the button state follow. Setup runs in order: entry points are
 * registered, credentials entered, the user logs in with the code and is persisted, terms are
 * accepted, and only then is a reservation for vehicle 11 started and put into
 * RenriLiaFragment.renriLiaModel. The handler is built from directly constructed dependencies, and
 * init receives a callback that collects error banners. The main looper is pumped until the
 * reservation clears and loading stops, a banner arrives, or ten seconds pass.
 */
package app.renrilia

import android.content.Context
import android.os.Looper
import android.view.View
import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import app.ActivityAccessor
import app.CoreTestApp
import app.global.CurrentUserViewModel
import app.global.LocationDataProvider
import app.global.TextProvider
import app.global.UserDataProvider
import app.handler.LocationHandler
import app.handler.TermsOfServiceHandler
import app.handler.TrackingDataHandler
import app.model.UserAccount
import app.setEntryPoint
import app.tracking.AnalyticsWrapper
import com.google.gson.Gson
import com.sysarel.businesscomponents.FleetStandInApp
import com.sysarel.businesscomponents.configuration.CustomerConfiguration
import com.sysarel.businesscomponents.configuration.FleetLocalConfig
import com.sysarel.businesscomponents.util.FleetFormat
import com.sysarel.feature_vehicle_sheet.model.RenriLiaModel
import com.sysarel.fleetapi.api.FleetAPI
import com.sysarel.fleetapi.model.config.FleetConfig
import com.sysarel.lib_logger.TimberLoggerProcessor
import com.sysarel.lib_logger.WunderLogger
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The rental flow as the vehicle sheet drives it through ReservationFlowHandler, against the fleet
 * backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreTestApp::class)
class RentalFlowTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val api = FleetAPI(context)
    private val log = WunderLogger(TimberLoggerProcessor())

    @Test
    fun endingARideEndsTheUsersReservationAndHandsTheResultOnToTheSheet() {
        setEntryPoint(mapOf(Context::class.java to context, EventBus::class.java to EventBus(), WunderLogger::class.java to log,
            LocationHandler::class.java to LocationHandler(api), FleetFormat::class.java to FleetFormat))
        FleetStandInApp.enterCredentials()
        val user = api.userAuth.loginV3andV4("123456").blockingGet().user
        // A JSON round trip turns the API's user object into a UserAccount with the same fields so
        // it can be persisted.
        UserAccount.persist(context, Gson().fromJson(Gson().toJson(user), UserAccount::class.java))
        val userId = user.userId!!.toLong()
        api.terms.acceptTerms(3, 1).blockingGet()
        val reservation = api.reservation.startReservation(userId, 11, 600).blockingGet()
        val model = RenriLiaModel(mutableStateOf(null), mutableStateOf(userId), mutableStateOf(emptyList()), mutableStateOf(reservation),
            mutableStateOf(null), mutableStateOf(null), mutableStateOf(null), mutableStateOf(null))
        RenriLiaFragment.renriLiaModel.value = model
        val config = CustomerConfiguration(api, FleetConfig())
        val handler = ReservationFlowHandler(ActivityAccessor(), CurrentUserViewModel(), config, LocationDataProvider(),
            TermsOfServiceHandler(api, config), TextProvider(), FleetLocalConfig(context), log,
            AnalyticsWrapper(UserDataProvider(), TrackingDataHandler(context.getSharedPreferences("test", 0))), api)
        val banners = mutableListOf<Any?>()
        val scope = MainScope()
        // Every error reported to the sheet is appended to banners, and the wait below stops as
        // soon as one arrives.
        handler.init({ _, error -> banners += error }, scope, View(context))

        // the end-ride sheet's button
        val isLoading = mutableStateOf(true)
        // Starts as loading and not cancellable, and the expected end state is the reverse, false
        // and true.
        val isCancellable = mutableStateOf(false)
        handler.endRide(isLoading, isCancellable, scope)

        val deadline = System.currentTimeMillis() + 10_000
        // Waits for both the cleared reservation and the loading flag, so the assertions do not
        // run while one of them is still pending.
        while ((model.reservation.value != null || isLoading.value) && banners.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // Cancelling the scope stops any coroutine the handler still runs in it before the
        // assertions.
        scope.cancel()
        assertEquals(emptyList<Any?>(), banners)
        assertEquals(null, model.reservation.value)
        assertEquals(false to true, isLoading.value to isCancellable.value)
        // the vehicle is free again at the backend
        val again = api.reservation.startReservation(userId, 11, 600).blockingGet()
        api.reservation.endReservation(userId, again.reservationId!!, null).blockingGet()
    }
}
