package app

import android.content.Intent
import android.os.Bundle
import app.global.DeeplinkManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The launcher and the deeplinks' entry: keeps the link for the map screen, which opens it once its
 * UI is ready, and opens the map screen.
 */
@AndroidEntryPoint
class LaunchActivity : Hilt_LaunchActivity() {

    @Inject
    lateinit var deeplinkManager: DeeplinkManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        deeplinkManager.attachDeeplink(intent)
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }
}
