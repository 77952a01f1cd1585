/*
 * Drives the started app's QR reader by manual entry. It grants the camera permission, navigates
 * to the reader and opens the input field. It then types a vehicle number and submits it, and
 * waits until the shared vehicle model holds that car and navigation is back on the base panel.
 */
package app.fragment.qrscanner

import android.Manifest
import android.view.View
import android.widget.EditText
import androidx.navigation.Navigation
import app.R
import app.StartedApp
import app.renrilia.RenriLiaFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The QR reader through the started app; Robolectric has no camera, so the number is typed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartedApp::class)
class QrJobsTest {

    @Test
    fun aTypedVehicleNumberClosesTheReaderAndOpensItsSheetWithoutACamera() {
        val main = StartedApp.start()
        shadowOf(main.application).grantPermissions(Manifest.permission.CAMERA)
        val nav = Navigation.findNavController(main, R.id.nav_host_fragment_panel)
        nav.navigate(R.id.action_basePanelFragment_to_qrReaderFragment)
        StartedApp.settle(1_000)
        // The same button is clicked twice: this first click reveals the input field found below,
        // and the second submits it.
        main.findViewById<View>(R.id.qrReaderButtonManual).performClick()
        StartedApp.settle(300)
        main.findViewById<View>(R.id.qrReaderInputVehicle).findViewById<EditText>(R.id.inputField).setText("11")
        main.findViewById<View>(R.id.qrReaderButtonManual).performClick()
        // settle polls for up to 5000 ms and returns true once the condition holds, here once the
        // typed 11 reaches the shared model as carId 11L.
        assertTrue(StartedApp.settle(5_000) { RenriLiaFragment.renriLiaModel.value?.vehicle?.value?.carId == 11L })
        assertEquals(R.id.basePanelFragment, nav.currentDestination?.id)
    }
}
