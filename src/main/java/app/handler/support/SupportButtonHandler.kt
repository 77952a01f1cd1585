/*
 * Maps a configured toolbar support action string to one response: the support prompt dialog, the
 * help or custom web screen, or an error log for any other value.
 */
package app.handler.support

import androidx.navigation.NavController

import app.fragment.BasePanelFragmentDirections
import app.fragment.WebFragment

import com.sysarel.lib_logger.WunderLogger

object SupportButtonHandler {

    fun show(navController: NavController, toolbarButtonAction: String, logger: WunderLogger) {
        // Matching is exact and case-sensitive, so a value such as "faq" only logs the error.
        when (toolbarButtonAction) {
            "Alert" -> SupportPromptHandler().show()
            "Faq" -> navigateToWeb(WebFragment.Destination.HELP, navController)
            "CustomUrl" -> navigateToWeb(WebFragment.Destination.CUSTOM, navController)
            else -> logger.error("Invalid topbarSupportButtonAction configuration")
        }
    }

    private fun navigateToWeb(destination: WebFragment.Destination, navController: NavController) {
        val action =
            BasePanelFragmentDirections.actionBasePanelFragmentToWebFragment(destination = destination)
        navController.navigate(action)
    }

}
