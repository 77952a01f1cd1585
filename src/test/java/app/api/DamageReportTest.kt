/*
 * Logs in through CoreGraph, then checks that an empty damage report for car 12 is refused. A
 * report with a description and a picture is then accepted and gets an id, and reading car 12 back
 * shows it damaged with that description.
 */
package app.api

import app.CoreGraph
import app.CoreTestApp
import app.controller.vehicle.VehicleController
import app.handler.DamageReportHandler
import com.sysarel.fleetapi.api.FleetAPI
import com.sysarel.fleetapi.model.Vehicle
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A damage report of a vehicle sent through the API adapter: the report, then its pictures.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreTestApp::class)
class DamageReportTest {

    @Test
    fun aReportWithADescriptionAndAPictureReachesTheVehicleAndAnEmptyOneIsNotSent() {
        val graph = CoreGraph()
        val user = graph.logIn()
        val api = graph.get<FleetAPI>()
        // Subscribes a test observer and waits under the label "answer" until it has emitted its
        // first value, the report's send result.
        fun send(report: DamageReportHandler) =
            graph.get<ApiAdapter>().sendDamageReport(report, api).test().let { sent -> graph.await("answer") { sent.values().firstOrNull() } }

        assertFalse(send(DamageReportHandler(Vehicle(carId = 12), user)))

        // A three-byte file in the cache directory is enough to act as the attached picture.
        val picture = File(graph.context.cacheDir, "damage.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val report = DamageReportHandler(Vehicle(carId = 12), user).apply {
            damageDescription = "Scratched mirror"
            addImage(picture.path)
        }
        assertTrue(send(report))
        // An id other than 0 shows the report was stored before its pictures were sent.
        assertNotEquals(0L, report.damageReportId)

        val vehicle = graph.get<VehicleController>().getVehicleById(12).test().let { graph.await("vehicle") { it.values().firstOrNull() } }.vehicle
        assertEquals(true, vehicle.isDamaged)
        assertEquals("Scratched mirror", vehicle.damageDescription)
    }
}
