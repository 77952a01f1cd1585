/*
 * Walks the user through identity verification as a small state machine, where instruction panels
 * alternate with navigation to a camera screen that records a licence video with the back lens and
 * a face video with the front lens. The recorded base64 videos travel in the
 * VideoVerificationModel passed in the navigation arguments, and the number already present picks
 * the starting step. setState either shows a panel or acts on the current state. Each panel step
 * advances state before showing its text, so the panel button's next setState call performs the
 * following action. With both videos present they are submitted through VerificationController,
 * and the outcome is shown in a global banner.
 */
package app.fragment.videoverification

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.CameraSelector
import androidx.navigation.fragment.navArgs
import androidx.navigation.fragment.findNavController

import app.R
import app.banner.global.GlobalBanner
import app.banner.global.GlobalBannerType
import app.communication.requests.UserRequest
import app.controller.VerificationController
import app.databinding.FragmentVideoVerificationBinding
import app.handler.LicenseVerificationHandler
import app.model.UserAccount
import app.model.VideoVerificationModel
import app.util.Util

import com.bumptech.glide.Glide
import com.sysarel.common.extension.colorRes
import com.sysarel.customcomponents.extension.hide
import com.sysarel.customcomponents.extension.show
import com.sysarel.fleetapi.model.VerificationData
import com.sysarel.fleetapi.model.VerificationResponse
import com.sysarel.lib_logger.WunderLogger

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.disposables.Disposable

import javax.inject.Inject

/**
 * VideoVerificationFragment
 * Fragment controlling the User Identity Verification by providing multiple instruction screens plus camera views.
 */
@AndroidEntryPoint
class VideoVerificationFragment : Hilt_VideoVerificationFragment(R.layout.fragment_video_verification) {

    /**
     * The INFO_* states show instruction panels; LICENSE, FACE, SUBMIT, UPLOAD and JUMIO_SUBMIT
     * trigger an action when setState runs.
     */
    private enum class State {
        INFO_1,
        LICENSE,
        INFO_2,
        FACE,
        INFO_3,
        SUBMIT,
        UPLOAD,
        JUMIO_SUBMIT
    }

    @Inject
    lateinit var verificationController: VerificationController

    private lateinit var binding: FragmentVideoVerificationBinding

    /**
     * Null until onViewCreated assigns it; setState does nothing while it is null.
     */
    private var state: State? = null

    /**
     * Holds the pending submit subscription so onDestroy can dispose it, keeping the success or
     * error callback from touching the binding of a destroyed view.
     */
    private var submitDisposable: Disposable? = null

    private val args: VideoVerificationFragmentArgs by navArgs()
    private lateinit var model: VideoVerificationModel


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentVideoVerificationBinding.bind(view)
        analytics.trackScreen("Video Verification")

        // The same model is passed on to the camera screen, so a return to this fragment arrives
        // with the recorded videos added to it.
        model = args.videoVerificationModel
        // Resume at the step matching the number of videos already recorded
        state = when (model.base64Videos.size) {
            0 -> State.INFO_1
            1 -> State.INFO_2
            2 -> State.INFO_3
            else -> {
                WunderLogger.error(log, "unexpected count of videos")
                State.INFO_1
            }
        }

        binding.videoVerificationButtonClose.setOnClickListener {
            closePanels()
        }
        setState()
    }

    override fun onDestroy() {
        super.onDestroy()
        submitDisposable?.dispose()
        Util.clearDataCache(context)
        Glide.get(requireContext()).clearMemory()
    }

    private fun setState() {
        // Hidden on every call and shown again only in the UPLOAD branch, so the indicator is
        // visible only while a submit is in flight.
        binding.verificationSubmitIndicator.hide()

        // Example with the localConfig flag off: INFO_1 sets LICENSE and shows step 1, and the
        // button's setState opens the camera with the back lens. Returning with one video starts
        // at INFO_2, which sets FACE. Returning with two starts at INFO_3, which sets SUBMIT.
        when (state) {
            State.INFO_1 -> {
                if(!localConfig.isJumioVerificationEnabled)
                {
                    state = State.LICENSE
                    setupInfoPanel(
                        R.string.video_verification_step1_title,
                        R.string.video_verification_step1_instruction,
                        R.string.video_verification_step1_button
                    )
                } else {
                    // With the flag on, state stays INFO_1, the only state in which the panel
                    // button starts the external licence verification.
                    setupInfoPanel(
                        R.string.video_verification_third_party_provider_preparation_title,
                        R.string.video_verification_third_party_provider_preparation_instruction,
                        R.string.video_verification_third_party_provider_preparation_button
                    )
                }
            }
            State.LICENSE -> takeCameraVideo(CameraSelector.LENS_FACING_BACK)
            State.FACE -> takeCameraVideo(CameraSelector.LENS_FACING_FRONT)
            State.INFO_2 -> {
                if(!localConfig.isJumioVerificationEnabled)
                {
                    state = State.FACE
                    setupInfoPanel(
                        R.string.video_verification_step2_title,
                        R.string.video_verification_step2_instruction,
                        R.string.video_verification_step2_button
                    )
                } else {
                    state = State.JUMIO_SUBMIT
                    setupInfoPanel(
                        R.string.video_verification_third_party_provider_uploaded_title,
                        R.string.video_verification_third_party_provider_uploaded_instruction,
                        R.string.video_verification_third_party_provider_uploaded_button
                    )
                }
            }
            State.INFO_3 -> {
                state = State.SUBMIT
                setupInfoPanel(
                    R.string.video_verification_step3_title,
                    R.string.video_verification_step3_instruction,
                    R.string.video_verification_step3_button
                )
            }
            State.SUBMIT -> submitVideoVerification()
            State.JUMIO_SUBMIT -> back()
            State.UPLOAD -> binding.verificationSubmitIndicator.show()
            else -> {}
        }
    }

    /**
     * Setup the info panel and its content based on the currently visible camera instruction.
     */
    private fun setupInfoPanel(caption: Int, message: Int, buttonText: Int) {
        // Both values are used only when the button starts the external verification, and are
        // passed to LicenseVerificationHandler together with the current user's reference.
        val apiKey = getString(R.string.jumio_api_key)
        val apiSecret = getString(R.string.jumio_api_secret)

        binding.videoVerificationInfoCaption.setText(caption)
        binding.videoVerificationInfo.setText(message)
        binding.videoVerificationInfoButton.setText(getString(buttonText))
        binding.videoVerificationInfoButton.setTextColor(requireContext().colorRes(R.color.primary))
        // Each call replaces the listener, and the listener reads state at click time, so the
        // button acts on whatever state is current then rather than when the panel was built.
        binding.videoVerificationInfoButton.setOnClickListener {

            if (localConfig.isJumioVerificationEnabled) {
                if (state == State.INFO_1) {
                    closePanels()
                    val activity = requireActivity() as AppCompatActivity
                    LicenseVerificationHandler.initVerification(activity, apiKey, apiSecret, userDataProvider.currentUser?.userReference)
                }
            } else {
                setState()
            }
        }
    }

    /**
     * Start the video capture for the camera instruction panel.
     *
     * @param cameraFacing the camera facing to use. Should be either [CameraSelector.LENS_FACING_BACK] or [CameraSelector.LENS_FACING_FRONT].
     */
    private fun takeCameraVideo(cameraFacing: Int) {
        // The directory follows videoVerificationIndex; submitVideoVerification sets the index to
        // 1 or 2 before restarting a step, so a retaken video goes to "/verification_1" or
        // "/verification_2".
        val directory = "/verification_${model.videoVerificationIndex}"
        findNavController().navigate(
            VideoVerificationFragmentDirections.actionFragmentVideoVerificationToFragmentVideoVerificationCamera(
                directory,
                cameraFacing,
                model
            )
        )
    }

    /**
     * Submit the videos captured to authenticate the user identity.
     */
    private fun submitVideoVerification() {
        val licenceEncoded: String
        val faceEncoded: String

        // A missing first video resets to INFO_1 with index 1. With the flag off, setState then
        // advances to LICENSE and shows the step 1 panel, so the licence is recorded again.
        try {
            licenceEncoded = model.base64Videos[0]
        } catch (e: IndexOutOfBoundsException) {
            model.videoVerificationIndex = 1
            WunderLogger.error(log, "Failed to fetch first video!")
            state = State.INFO_1
            setState()
            return
        }
        // With only one video present, index 2 and INFO_2 restart from the face step in the same
        // way.
        try {
            faceEncoded = model.base64Videos[1]
        } catch (e: IndexOutOfBoundsException) {
            model.videoVerificationIndex = 2
            WunderLogger.error(log, "Failed to fetch second video!")
            state = State.INFO_2
            setState()
            return
        }

        // Switching to UPLOAD before subscribing shows the progress indicator. A further button
        // click then only re-shows the indicator instead of submitting a second time.
        state = State.UPLOAD
        setState()
        // Only the lengths of the encoded strings are logged, not their content.
        WunderLogger.debug(log, "${licenceEncoded.length} chars for first; ${faceEncoded.length} chars for second")

        submitDisposable = verificationController.submitVerification(VerificationData(licence = licenceEncoded, face = faceEncoded)).subscribe(
            { onVerificationSubmitSuccess(it) },
            {
                // Returning to INFO_3 makes setState move to SUBMIT and show the step 3 panel
                // again, so its button retries the whole submit.
                state = State.INFO_3
                setState()
                GlobalBanner.showGlobalBanner(context?.getString(R.string.alert_error_title), resources.getText(R.string.video_verification_toast_submit_failed).toString(), GlobalBannerType.ERROR)
            }
        )
    }

    /**
     * Handle a videos submit success case.
     */
    private fun onVerificationSubmitSuccess(it: VerificationResponse) {
        // A response with success false shows the message from the response and closes the panels
        // without requesting the user details again.
        if (!it.success) {
            GlobalBanner.showGlobalBanner(context?.getString(R.string.alert_error_title), it.message, GlobalBannerType.ERROR)
            closePanels()
            return
        }

        GlobalBanner.showGlobalBanner(null, resources.getText(R.string.video_verification_toast_submit_succeeded).toString(), GlobalBannerType.SUCCESS)
        UserRequest().requestUserDetail(UserAccount.get(context))
        closePanels()
    }
}
