/*
 * Turns vehicle-panel clicks into navigation from the base panel fragment: damage report, pricing
 * information, login and registration. Only the damage report depends on state. It needs both the
 * shared model's current vehicle and a logged-in user.
 */
package app.map

import androidx.lifecycle.ViewModel
import androidx.navigation.NavController
import app.R
import app.fragment.BasePanelFragmentDirections
import app.fragment.WebFragment
import app.global.UserDataProvider
import app.handler.DamageReportHandler
import app.renrilia.RenriLiaFragment
import javax.inject.Inject

class VehicleViewViewModel @Inject constructor(
    private val userDataProvider: UserDataProvider
) : ViewModel() {

    /**
     * Returns null and does not navigate when the vehicle or the current user is missing.
     * Otherwise it passes both to DamageReportHandler as the destination argument.
     */
    fun onClickDamageReport(navController: NavController) =
        RenriLiaFragment.renriLiaModel.value?.vehicle?.value?.let { vehicle ->
            userDataProvider.currentUser?.let {
                navController.navigate(
                    BasePanelFragmentDirections.actionBasePanelFragmentToDamageReportFragment(
                        DamageReportHandler(
                            vehicle,
                            it
                        )
                    )
                )
            }
        }

    /**
     * Shares the web action with registration. Only the Destination differs, and the first three
     * arguments are passed as null.
     */
    fun onClickPricingInfo(navController: NavController) =
        navController.navigate(
            BasePanelFragmentDirections.actionBasePanelFragmentToWebFragment(
                null,
                null,
                null,
                WebFragment.Destination.PRICING_INFORMATION
            )
        )

    /**
     * Navigates by raw action id, since this destination takes no arguments.
     */
    fun onClickLogin(navController: NavController) =
        navController.navigate(R.id.action_basePanelFragment_to_loginFragment)

    fun onClickRegistration(navController: NavController) =
        navController.navigate(
            BasePanelFragmentDirections.actionBasePanelFragmentToWebFragment(
                null,
                null,
                null,
                WebFragment.Destination.REGISTRATION
            )
        )
}
