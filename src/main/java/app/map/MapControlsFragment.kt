/*
 * Draws the map's overlay controls inside a full-size ComposeView: navigation buttons across the
 * top, plus a verification banner centred at the top. The zoom flag comes from init and is read
 * while composing, so init must run before this view is composed. The buttons get a second flag
 * that is true only when the shared model's vehicle has a reservation state other than the free
 * state.
 */
package app.map

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.findNavController
import app.R
import app.banner.map.BannerVerification
import app.banner.map.BannerVerificationQueue
import app.banner.map.VerificationHandler
import app.renrilia.RenriLiaFragment
import com.sysarel.fleetapi.model.ReservationState
import com.sysarel.uikit.UiKit
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MapControlsFragment : Hilt_MapControlsFragment() {

    /**
     * Set only through init. Reading it during composition before init throws
     * UninitializedPropertyAccessException. Because the field holds the caller's MutableState,
     * composition reads its value and recomposes when the owner changes it.
     */
    private lateinit var isZoomClose: MutableState<Boolean>

    @Inject
    lateinit var uiKit: UiKit

    @Inject
    lateinit var verificationHandler: VerificationHandler

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = ComposeView(inflater.context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            setContent {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.TopStart
                ) {
                    // remember runs the fragment-manager lookup only once, not on every
                    // recomposition. If the activity or the panel host fragment is missing, nav
                    // stays null and the buttons are never drawn.
                    val nav = remember {
                        activity?.supportFragmentManager?.findFragmentById(R.id.nav_host_fragment_panel)
                            ?.findNavController()
                    }
                    nav?.let {
                        // For example, a vehicle whose reservationState equals the FREE state
                        // gives false, and any other state gives true. A missing model or vehicle
                        // gives null, and null == true is false.
                        val selectedVehicle =
                            RenriLiaFragment.renriLiaModel.value?.vehicle?.value?.let { vehicle ->
                                vehicle.reservationState != ReservationState.RESERVATION_STATE_FREE.state
                            } == true
                        MapNavigationButtons(
                            it,
                            isZoomClose.value,
                            selectedVehicle,
                            Modifier
                                .wrapContentHeight()
                                .fillMaxWidth()
                        )
                    }
                    // Composed after the buttons in the same Box, so it draws over them where they
                    // overlap.
                    BannerVerification(
                        uiKit,
                        BannerVerificationQueue.state,
                        BannerVerificationQueue.currentModel.value,
                        verificationHandler,
                        modifier = Modifier.align(Alignment.TopCenter)
                    )
                }
            }
        }
        return view
    }

    /**
     * Must be called before onCreateView's content is composed.
     */
    fun init(isZoomClose: MutableState<Boolean>) {
        this.isZoomClose = isZoomClose
    }
}
