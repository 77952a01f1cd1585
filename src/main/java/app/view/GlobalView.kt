/*
 * Builds a full-screen overlay that stacks a network status banner, a tracking dialog and a global
 * banner, sending the dialog's callback to a privacy screen picked by the current destination.
 */
package app.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import app.R
import app.banner.global.GlobalBanner
import app.banner.global.NetworkStatusBanner
import app.handler.TrackingDataHandler
import app.handler.TrackingDialog
import com.sysarel.uikit.UiKit

@Composable
fun TopLayerComposeView(
    uiKit: UiKit,
    trackingDataHandler: TrackingDataHandler,
    initInternetAvailable: Boolean,
    navController: NavController
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
    ) {
        NetworkStatusBanner(
            initInternetAvailable = initInternetAvailable,
            modifier = Modifier.align(Alignment.TopCenter)
        )

        TrackingDialog(uiKit, trackingDataHandler) {
            // Only the base panel and intro destinations navigate, each through its own action;
            // any other destination, or a null one, leaves navigation unchanged.
            when (navController.currentDestination?.id) {
                R.id.basePanelFragment -> navController.navigate(R.id.action_basePanelFragment_to_privacySettingsFragment)
                R.id.introFragment -> navController.navigate(R.id.action_introFragment_to_privacyFragment)
            }
        }

        // Declared last, so the Box draws it above the network banner, which shares its top-centre
        // alignment.
        GlobalBanner(
            uiKit = uiKit,
            modifier = Modifier.align(Alignment.TopCenter)
        )
    }
}
