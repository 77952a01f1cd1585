/*
 * Shows the in-app survey completion screen as Compose content that fills its parent. On close, if
 * the handler holds a pending close callback, the screen steps back and then runs it; otherwise it
 * closes the panels.
 */
package app.fragment.checkpoints

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView

import com.sysarel.feature_in_app_checkpoints.InAppSurveyCheckoutView

import dagger.hilt.android.AndroidEntryPoint

import app.handler.CheckpointHandler

@AndroidEntryPoint
internal class InAppCheckpointCheckoutFragment : Hilt_InAppCheckpointCheckoutFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(inflater.context).apply {
        // Runs on every view creation, so returning to this screen tracks it again.
        analytics.trackScreen("In App Survey Success")
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        setContent {
            InAppSurveyCheckoutView(onClose = {
                CheckpointHandler.onClosedFlow?.let {
                    back()
                    it()
                } ?: closePanels()
            })
        }
    }
}
