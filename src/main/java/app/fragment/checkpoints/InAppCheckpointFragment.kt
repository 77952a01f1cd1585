/*
 * Shows a CheckpointSurvey in a Compose view inside a panel, taking the survey from the navigation
 * arguments. A successful answer removes the checkpoint through CheckpointHandler and navigates to
 * the checkout fragment. A failure shows an error banner and the survey stays open.
 */
package app.fragment.checkpoints

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.R
import app.banner.global.GlobalBanner
import app.banner.global.GlobalBannerType
import app.handler.CheckpointHandler
import com.sysarel.feature_in_app_checkpoints.InAppSurveyView
import com.sysarel.uikit.UiKit
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Asks the survey of a checkpoint; an answer sent leads to the thank-you screen.
 */
@AndroidEntryPoint
class InAppCheckpointFragment : Hilt_InAppCheckpointFragment() {

    @Inject
    lateinit var uiKit: UiKit

    /**
     * Read lazily from the fragment's arguments on first access; it throws if checkpoint is
     * missing.
     */
    private val args: InAppCheckpointFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply {
            // Runs on each onCreateView, so a view that is built again, for example after coming
            // back from the back stack, tracks the screen again.
            analytics.trackScreen("In App Survey")
            setContent {
                UiKit(uiKit, false) {
                    // The checkpoint is removed before navigating. The error message from the
                    // survey view is shown under the general error title.
                    InAppSurveyView(
                        model = args.checkpoint,
                        onSuccess = {
                            CheckpointHandler.removeCompletedCheckpoint(args.checkpoint)
                            findNavController().navigate(R.id.action_inAppCheckpointFragment_to_inAppCheckpointCheckoutFragment)
                        },
                        onError = { message ->
                            GlobalBanner.showGlobalBanner(getString(R.string.alert_error_title), message, GlobalBannerType.ERROR)
                        }
                    )
                }
            }
        }
}
