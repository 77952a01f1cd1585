/*
 * Overrides the backend base URL from a Compose screen. The input callback, the save callback and
 * the cancel callback share MutableState objects, so save stores whatever text was last typed, and
 * both buttons raise the same dialog flag. The confirm button relaunches the app, and the two
 * functions at the end navigate away from DebugMenuFragment.
 */
package app.fragment.debugmenu

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.findNavController
import app.R
import com.sysarel.fleetapi.common.UrlChangeHandler
import com.sysarel.uikit.component.WunderScaffold
import dagger.hilt.android.AndroidEntryPoint

/**
 * Debug screen to store a custom base URL of the fleet backend, used from the next start on.
 */
@AndroidEntryPoint
class ChangeBaseUrlFragment : Hilt_ChangeBaseUrlFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply {
            // The content object is built once per view, outside setContent, so recompositions
            // reuse the same instance.
            val content = ChangeBaseUrlFragmentOnCreateViewContent(this, this@ChangeBaseUrlFragment)
            setContent {
                WunderScaffold(
                    toolbarTitle = "Change base url",
                    toolbarIconStartRes = R.drawable.icon_navigation_arrow_back_plain,
                    toolbarActionStartOnClick = { back() }
                ) {
                    content()
                }
            }
        }
}

class ChangeBaseUrlFragmentUrlInputChanged(private val inputText: MutableState<String>) : (String) -> Unit {
    override fun invoke(text: String) {
        inputText.value = text
    }
}

/**
 * Stores the typed URL and asks for a restart.
 */
class ChangeBaseUrlFragmentSaveClick(
    fragment: ChangeBaseUrlFragment,
    content: RowScope,
    private val view: View,
    private val shouldShowDialog: MutableState<Boolean>,
    private val inputText: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        // The text is stored exactly as typed, with no trimming or format check here.
        UrlChangeHandler.setCustomUrl(view.context, inputText.value)
        shouldShowDialog.value = true
    }
}

/**
 * Removes the custom URL, so the default one applies again after a restart.
 */
class ChangeBaseUrlFragmentCancelClick(
    fragment: ChangeBaseUrlFragment,
    content: RowScope,
    private val view: View,
    private val shouldShowDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        UrlChangeHandler.setCustomUrl(view.context, null)
        // Save and cancel both end by setting this shared flag, so the restart prompt follows
        // either change.
        shouldShowDialog.value = true
    }
}

/**
 * A no-op callback; invoking it changes no state.
 */
object ChangeBaseUrlFragmentDismissRequest : () -> Unit {
    override fun invoke() = Unit
}

/**
 * Restarts the app, which reads the stored URL when it starts.
 */
fun ChangeBaseUrlFragmentConfirmButton(view: View): @Composable () -> Unit = {
    Button(onClick = {
        val context = view.context
        context.packageManager.getLaunchIntentForPackage(context.packageName)?.component?.let {
            // Reached only when the package has a launch intent with a component; otherwise the
            // click does nothing. makeRestartActivityTask clears the task and starts that activity
            // as its root.
            context.startActivity(Intent.makeRestartActivityTask(it))
            // Ending the process drops every in-memory copy of the old URL, so the relaunched
            // activity starts in a fresh process.
            Runtime.getRuntime().exit(0)
        }
    }) {
        Text(text = "Restart")
    }
}

/**
 * Navigates by action id, so it works only while the controller's current destination is the debug
 * menu; from anywhere else NavController throws IllegalArgumentException.
 */
fun openLogHistory(fragment: DebugMenuFragment) =
    fragment.findNavController().navigate(R.id.action_debugMenuFragment_to_logHistoryFragment)

fun openBaseUrlChange(fragment: DebugMenuFragment) =
    fragment.findNavController().navigate(R.id.action_debugMenuFragment_to_changeBaseUrlFragment)
