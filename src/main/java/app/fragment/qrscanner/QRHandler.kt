/*
 * Sends the QR entry point to the intro screen on first use and to the reader afterwards, tracked
 * by a private shared-preferences flag.
 */
package app.fragment.qrscanner

import android.content.Context

import androidx.core.content.edit
import androidx.navigation.NavController

import app.R

object QRHandler {

    fun openQRFeature(context: Context, navController: NavController) {
        val sharedPrefs = context.getSharedPreferences("spotcar_shared_prefs", Context.MODE_PRIVATE)
        if (sharedPrefs.getBoolean("qr.intro.shown", false)) {
            navController.navigate(R.id.action_basePanelFragment_to_qrReaderFragment)
        } else {
            navController.navigate(R.id.action_basePanelFragment_to_qrIntroFragment)
        }
        // Written after navigating, so the first call still reads false and shows the intro.
        sharedPrefs.edit {
            putBoolean("qr.intro.shown", true)
        }
    }
}
