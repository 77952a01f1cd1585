package app.global

import android.content.Intent
import android.net.Uri
import app.ActivityAccessor
import app.CoreGraph
import app.CoreTestApp
import app.Events
import app.api.ApiAdapter
import app.vehicle.VehicleBase
import java.util.concurrent.LinkedBlockingQueue
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A car deeplink (<scheme>://select/car/<id or uuid>) opens the vehicle: it is fetched, the map is
 * asked to show its position and the vehicle is selected.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreTestApp::class)
class DeeplinkTest {

    private val positions = LinkedBlockingQueue<Events.EventRequestPosition>()

    @Subscribe
    fun onRequestPosition(event: Events.EventRequestPosition) {
        positions += event
    }

    @Test
    fun aCarDeeplinkByIdOrUuidSelectsThatVehicle() {
        val graph = CoreGraph()
        graph.get<EventBus>().register(this)
        val selected = LinkedBlockingQueue<VehicleBase>()
        graph.get<ApiAdapter>().onSelectedVehicleUpdate().subscribe { selected += it }
        val deeplinks = DeeplinkManager(graph.get(), graph.get(), graph.get(), graph.context, graph.get(), graph.get(), graph.get())

        deeplinks.attachDeeplink(Intent(Intent.ACTION_VIEW, Uri.parse("carsharing://select/car/11")))
        deeplinks.processDeeplink()
        assertEquals(53.553, graph.await("position request") { positions.poll() }.location!!.latitude, 1e-6)
        assertEquals(11L, graph.await("selected vehicle") { selected.poll() }.vehicleId)
        assertEquals(11, graph.get<ActivityAccessor>().vehicleId)

        deeplinks.attachDeeplink(Intent(Intent.ACTION_VIEW, Uri.parse("carsharing://select/car/c0a80111-0000-4000-8000-000000000012")))
        deeplinks.processDeeplink()
        assertEquals(12L, graph.await("vehicle of the uuid") { selected.poll()?.takeIf { it.vehicleId == 12L } }.vehicleId)
        assertEquals(12, graph.get<ActivityAccessor>().vehicleId)
    }
}
