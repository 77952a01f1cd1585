/*
 * A debug screen built in Jetpack Compose and hosted in a fragment: onCreateView returns a
 * full-size ComposeView, wraps the content in a scaffold with a back action and recolors the
 * system bars, then renders DebugScreen. DebugScreen offers two tappable entries, log history and
 * base-URL change, and two read-only status lines taken from the injected preferences and tracking
 * handler.
 */
package app.fragment.debugmenu

import android.annotation.SuppressLint
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import app.handler.TrackingDataHandler
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.sysarel.uikit.component.WunderScaffold
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DebugMenuFragment : Hilt_DebugMenuFragment() {
    @SuppressLint("UseRequireInsteadOfGet")
    @Inject lateinit var sharedPreferences: SharedPreferences

    /**
     * Used here only for its stripPrivateData answer.
     */
    @Inject lateinit var trackingDataHandler: TrackingDataHandler

    @SuppressLint("UseRequireInsteadOfGet")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // MATCH_PARENT layout params make the Compose host fill whatever container it is added to.
        return ComposeView(inflater.context).apply {
            this.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )

            setContent {
                WunderScaffold(
                    toolbarTitle = "Debug Menu",
                    toolbarIconStartRes = app.R.drawable.icon_navigation_arrow_back_plain,
                    toolbarActionStartOnClick = { back() },
                    scrollState = null
                ) {
                    // These calls run inside composition, so the bar color and dark-icon setting
                    // are reapplied on each recomposition of this block.
                    val systemUiController = rememberSystemUiController()
                    systemUiController.setSystemBarsColor(
                        color = colorResource(id = app.R.color.background_primary)
                    )
                    systemUiController.systemBarsDarkContentEnabled = true

                    DebugScreen()
                }
            }
        }
    }

    @Composable
    fun DebugScreen() {
        Surface(
            modifier = Modifier.fillMaxSize(),
            color = Color.White
        ) {
            // The scaffold gets a null scrollState, so this column does its own scrolling with a
            // state remembered across recompositions.
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .fillMaxSize()
            ) {
                Text(
                    "Log History",
                    modifier = Modifier
                        .padding(8.dp)
                        .clickable { openLogHistory(this@DebugMenuFragment) }
                        ,
                    color = Color.Black
                )

                Divider(modifier = Modifier.alpha(.3f), color = Color.Gray)

                Text(
                    "Change base url",
                    modifier = Modifier
                        .padding(8.dp)
                        .clickable { openBaseUrlChange(this@DebugMenuFragment) },
                    color = Color.Black
                )
                Divider(modifier = Modifier.alpha(.3f), color = Color.Gray)

                // Reads "analytics_opt_in" once per composition and shows true when the key is
                // absent; later changes appear only if this recomposes.
                Text("General tracking data enabled: ${sharedPreferences.getBoolean("analytics_opt_in", true)}")
                Divider(modifier = Modifier.alpha(.3f), color = Color.Gray)
                // Negated, so a handler that strips private data shows "false" and one that keeps
                // it shows "true".
                Text("Private tracking data enabled: ${!trackingDataHandler.stripPrivateData()}")
                Divider(modifier = Modifier.alpha(.3f), color = Color.Gray)

            }
        }
    }
}
