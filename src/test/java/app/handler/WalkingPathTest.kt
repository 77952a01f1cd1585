package app.handler

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.CoreTestApp
import com.google.android.gms.maps.model.LatLng
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The walking path from the user to the selected vehicle, as MapPathHandler asks DirectionsHandler
 * for it: routed by the directions service of the fleet host (the stand-in walks along the meridian,
 * then along the parallel).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreTestApp::class)
class WalkingPathTest {

    @Test
    fun theWalkingPathComesFromTheDirectionsServiceAndIsHandedOnOnTheMainThread() {
        val user = LatLng(53.5511, 9.9937)
        val vehicle = LatLng(53.5531, 9.9981)
        var path: List<LatLng>? = null
        var onMainThread = false
        DirectionsHandler.getDirections(ApplicationProvider.getApplicationContext(), user, vehicle, null) {
            onMainThread = Looper.myLooper() == Looper.getMainLooper()
            path = it
        }
        val deadline = System.currentTimeMillis() + 10_000
        while (path == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        val corners = listOf(user, LatLng(vehicle.latitude, user.longitude), vehicle)
        assertEquals(corners.size, path!!.size)
        corners.zip(path!!).forEach { (expected, actual) ->
            assertEquals(expected.latitude, actual.latitude, 1e-5)
            assertEquals(expected.longitude, actual.longitude, 1e-5)
        }
        assertEquals(true, onMainThread)
    }
}
