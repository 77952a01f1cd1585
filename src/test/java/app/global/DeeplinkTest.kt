/*
 * Cold-starts the app with a car link and waits for the vehicle sheet to show the linked car.
 */
package app.global

import app.R
import app.StartedApp
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A car deeplink (<scheme>://select/car/<id or uuid>) opens the app on that vehicle's sheet. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartedApp::class)
class DeeplinkTest {

    @Test
    fun aColdStartWithACarDeeplinkShowsThatVehiclesSheet() {
        val main = StartedApp.start(link = "carsharing://select/car/11")
        // Polls for up to 10 s until the sheet placeholder's Compose texts contain the name of car
        // 11 from the link.
        assertTrue(StartedApp.settle(10_000) { "Scooter 11" in StartedApp.composeTexts(main.findViewById(R.id.placeholder_vehicle_sheet)) })
    }
}
