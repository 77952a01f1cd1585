/*
 * Shows a permanent no-connection error banner whose visibility follows the view model's internet
 * state. A one-time effect shows the banner if the screen starts offline, then observes the
 * model's state while the composable is on screen, calling show or hide with a composition-bound
 * scope. The banner reads its visibility from the model's banner state.
 */
package app.banner.global

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.Observer
import androidx.lifecycle.viewmodel.compose.viewModel
import app.R
import com.sysarel.uikit.component.banner.WunderBanner
import com.sysarel.uikit.model.banner.BannerType
import com.sysarel.uikit.model.banner.BannerTypeError
import kotlinx.coroutines.awaitCancellation

@Composable
fun NetworkStatusBanner(
    initInternetAvailable: Boolean,
    model: NetworkBannerViewModel = viewModel(),
    modifier: Modifier = Modifier,
) {

    val coroutineScope = rememberCoroutineScope()
    val owner = LocalLifecycleOwner.current

    val title = stringResource(id = R.string.network_error_title_no_connection)
    val message = stringResource(id = R.string.network_error_message_no_connection)

    // Keyed on Unit, so this runs once on entering composition; later changes to
    // initInternetAvailable do not re-run it.
    LaunchedEffect(Unit) {
        if (!initInternetAvailable) {
            model.showBanner(coroutineScope)
        }

        // Show or hide the banner whenever connectivity changes
        val observer = Observer<InternetState> { state ->
            if (state == InternetState.Connected) {
                // Any state other than Connected or Disconnected matches neither branch and leaves
                // the banner unchanged.
                model.hideBanner(coroutineScope)
            } else if (state == InternetState.Disconnected) {
                model.showBanner(coroutineScope)
            }
        }
        model.state.observe(owner, observer)
        try {
            // Suspends until the composable leaves composition, keeping the observer registered;
            // the finally block then unregisters it.
            awaitCancellation()
        } finally {
            model.state.removeObserver(observer)
        }
    }

    // remember keeps the first resolved strings, so a later resource change is not picked up here.
    val titleState = remember { mutableStateOf(title) }
    val messageState = remember { mutableStateOf(message) }
    val bannerTypeState = remember { mutableStateOf<BannerType>(BannerTypeError(model.uiKit, true)) }
    val bannerState = model.bannerState

    val isPermanent = true

    WunderBanner(
        label = titleState,
        type = bannerTypeState,
        modifier = modifier,
        subline = messageState,
        state = bannerState,
        closeButtonEnabled = !isPermanent,
        onDismiss = {
            model.statusBarHandler.setGlobalPermanentBannerStatusBarColor(null)
        },
        elevation = model.uiKit.elevationProvider.raised
    )
}
