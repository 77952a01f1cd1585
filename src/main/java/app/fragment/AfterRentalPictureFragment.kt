/*
 * Shows a camera screen after a rental so the user can photograph the vehicle, then ends the ride
 * through AfterRentalEndRideHandler, with or without that picture, and moves on to a survey,
 * rating or conclusion screen. onViewCreated binds the views, reads the remote skip flag, wires
 * the buttons, and either starts the camera or asks for camera permission; the permission result
 * either starts the camera or moves on. Taking a picture clears the button listeners, captures
 * bytes through CameraX, Base64-encodes them and sends them, while skipping goes through a
 * confirmation dialog. On any failure a banner is shown, the buttons are rewired and the camera is
 * started again; on success continueFlow clears shared rental state and navigates.
 */
package app.fragment

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Base64
import android.view.View
import android.view.WindowManager
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.view.LifecycleCameraController
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.R
import app.api.ApiAdapter
import app.banner.global.GlobalBanner
import app.banner.global.GlobalBannerType
import app.bottomsheet.survey.SurveyHandler
import app.databinding.FragmentCameraBinding
import app.global.CurrentUserViewModel
import app.global.TextProvider
import app.handler.AfterRentalEndRideHandler
import app.handler.AfterRentalNavigationHandler
import app.tracking.TraceableScreen
import app.util.camera.CameraX
import app.renrilia.RenriLiaFragment
import app.view.InfoPrompt
import com.sysarel.common.extension.colorRes
import com.sysarel.common.extension.getErrorMessageForCode
import com.sysarel.common.extension.getErrorTitleForCode
import com.sysarel.customcomponents.extension.hide
import com.sysarel.customcomponents.extension.show
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.Disposable
import javax.inject.Inject

@AndroidEntryPoint
class AfterRentalPictureFragment : Hilt_AfterRentalPictureFragment(R.layout.fragment_camera) {

    /**
     * Read only in continueFlow, to pass the current user's uuid to the survey; that uuid is null
     * when there is no current user.
     */
    @Inject
    lateinit var currentUserViewModel: CurrentUserViewModel

    @Inject
    lateinit var apiAdapter: ApiAdapter

    /**
     * Ends the ride on the server; both end paths give it a success callback, a failure callback
     * and reservationId.
     */
    @Inject
    lateinit var afterRentalPictureEndRideHandler: AfterRentalEndRideHandler

    @Inject
    lateinit var textProvider: TextProvider

    /**
     * Returns null while the fragment has no context, otherwise black.
     */
    override fun getStatusBarColor(): Int? {
        val context = context ?: return null
        return context.colorRes(R.color.black)
    }

    private val args: AfterRentalPictureFragmentArgs by navArgs()

    /**
     * Null until onViewCreated; every access is null-checked, so button and progress changes do
     * nothing while it is unset.
     */
    private var binding: FragmentCameraBinding? = null
    /**
     * Both are replaced on each startCamera call, which also runs after every failed end-ride
     * attempt.
     */
    private var cameraX: CameraX? = null
    private var cameraController: LifecycleCameraController? = null

    /**
     * Copied from the navigation args in onViewCreated and passed to every end-ride call and
     * navigation action; it is 0 until then.
     */
    private var reservationId: Long = 0

    /**
     * Set from remote config; when false the close button is hidden and back presses do nothing.
     */
    private var skipAllowed: Boolean = false
    /**
     * Kept so onDestroyView can dispose a capture that is still in progress.
     */
    private var takePictureDisposable: Disposable? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        reservationId = args.reservationId

        analytics.trackScreen("Reservation - After Rental Picture")
        trackingManager.trackUiScreen(TraceableScreen.ScreenIdentifier.AFTER_RENTAL_PICTURE)

        // Set up views
        binding = FragmentCameraBinding.bind(view)

        binding?.cameraViewTitle?.show()
        binding?.cameraViewCard?.show()
        binding?.cameraViewCardText?.let {
            it.text = getString(R.string.after_rental_picture_info)
            it.show()
        }
        binding?.cameraViewCardImageCheck?.let {
            it.setImageDrawable(
                ResourcesCompat.getDrawable(
                    it.resources,
                    R.drawable.icon_after_rental_picture_info_primary,
                    null
                )
            )
            it.show()
        }

        // Must be read before the close button and the back callback below, because both depend on
        // it.
        skipAllowed = remoteConfig.remoteConfig.reservation.afterRentalPictureSkip

        requireView().cameraDistance
        binding?.cameraViewButtonClose?.let {
            if (skipAllowed) it.show()
            else it.hide()
        }
        // Wires take and close; the close listener is set even when the close button is hidden.
        enableButtons()
        // Request camera permissions
        requestPermissions()

        // Handle back press
        handleOnBackPressed()

        // The flag is set on the activity's window, so it is cleared again when this view is
        // destroyed.
        requireActivity().window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onDestroyView() {
        // Clears the keep-screen-on flag and disposes a pending capture so its callbacks do not
        // run after the view is gone.
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        takePictureDisposable?.dispose()
        super.onDestroyView()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when (requestCode) {
            PERMISSION_REQUEST_CODE -> {
                // Only the first permission and result pair is checked, which matches the single
                // CAMERA request. A denial, or empty arrays from an interrupted request, moves on
                // without a picture and without calling the end-ride handler.
                if (permissions.firstOrNull() == Manifest.permission.CAMERA && grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
                    startCamera()
                } else {
                    continueFlow()
                }
            }
            else -> continueFlow()
        }
    }

    /**
     * Does nothing and returns null if binding or the view finder is unset. Otherwise it creates a
     * fresh CameraX for still capture on the view finder and a new LifecycleCameraController bound
     * to this fragment, replacing any previous ones.
     */
    private fun startCamera() = binding?.viewFinder?.let { viewFinder ->
        cameraX = CameraX(requireActivity(), viewFinder, CameraX.UseCase.TAKE_IMAGE)
        cameraController = context?.let { LifecycleCameraController(it) }
        cameraController?.bindToLifecycle(this)
    }

    /**
     * Called before each end-ride request so the camera is released while that request runs; the
     * failure paths call startCamera again.
     */
    private fun freezeCamera() {
        cameraController?.unbind()
    }

    private fun continueCamera() {
        cameraController?.bindToLifecycle(this)
    }

    /**
     * Tied to viewLifecycleOwner, so the callback is removed with the view. It is always enabled,
     * so back is consumed here: when skipping is allowed it opens the skip dialog, otherwise
     * nothing happens.
     */
    private fun handleOnBackPressed() {
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            if (skipAllowed) showInfoDialog()
        }
    }

    /**
     * The dialog is not cancelable, so it closes only through its two buttons.
     */
    private fun showInfoDialog() {
        InfoPrompt.Builder(
            requireActivity(),
            R.string.after_rental_picture_skip_alert_title,
            R.string.after_rental_picture_skip_alert_message
        )
            .setDialogQuestions()
            .setCancelable(false)
            .setSecondaryAction(R.string.after_rental_picture_skip_alert_button_cancel) { dialog ->
                dialog.dismiss()
            }
            .setPrimaryAction(R.string.after_rental_picture_skip_alert_button_continue) { dialog ->
                dialog.setPrimaryButtonLoading(true)
                freezeCamera()
                // On success the skip is tracked, the flow moves on and the dialog closes.
                afterRentalPictureEndRideHandler.endRideWithoutPictures({
                    trackingManager.trackUiAfterRentalPictureSkipped()
                    continueFlow()
                    dialog.dismiss()
                }, {
                    // Uses the title and message mapped from the error code and falls back to
                    // generic strings when a mapping yields null.
                    val errorTitle = context?.getErrorTitleForCode(it.code) ?: activity?.getString(
                        R.string.alert_error_title
                    )
                    val errorMessage =
                        context?.getErrorMessageForCode(it.code) ?: activity?.getString(
                            R.string.default_error_message
                        )

                    GlobalBanner.showGlobalBanner(
                        errorTitle,
                        errorMessage,
                        GlobalBannerType.ERROR
                    )

                    // Resets the screen for a retry: the buttons are rewired and the camera is
                    // recreated, since freezeCamera unbound it.
                    dialog.setPrimaryButtonLoading(false)
                    dialog.dismiss()
                    enableButtons()
                    startCamera()
                }, reservationId)
            }
            .create()
            .show()
    }

    /**
     * If permission is already granted the camera starts at once; otherwise the answer arrives in
     * onRequestPermissionsResult under PERMISSION_REQUEST_CODE.
     */
    private fun requestPermissions() {
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            startCamera()
        } else {
            requestPermissions(arrayOf(Manifest.permission.CAMERA), PERMISSION_REQUEST_CODE)
        }
    }

    private fun takePicture() {
        // Listeners are cleared first so repeated taps cannot start a second capture while one is
        // running.
        disableButtons()
        setLoadingIndicatorEnabled(true)

        takePictureDisposable = cameraX
            ?.takeImage(AFTER_PICTURE_FILE_NAME)
            ?.subscribe({
                // Only a non-empty byte array is sent; an empty one just restores the controls so
                // the user can try again.
                if (it.isNotEmpty()) {
                    sendAfterRentalPictures(it)
                } else {
                    // An empty image is not sent
                    setLoadingIndicatorEnabled(false)
                    enableButtons()
                }

                // Disposes the subscription once the first result has been handled.
                takePictureDisposable?.dispose()
            }, {
                // A capture error is only logged and the controls restored; the camera was never
                // unbound, so it is not restarted.
                log.error(it)
                setLoadingIndicatorEnabled(false)
                enableButtons()
            })
    }

    private fun continueFlow() {
        // Clears the shared RenriLia model's reservation, booked add-ons and vehicle, so later
        // readers of that model see no active rental.
        RenriLiaFragment.hideRenriLia(apiAdapter)

        RenriLiaFragment.renriLiaModel.value?.reservation?.value = null
        RenriLiaFragment.renriLiaModel.value?.bookedFleetAddonIds?.value = null

        RenriLiaFragment.renriLiaModel.value?.vehicle?.value = null
        // With dft enabled the survey runs first and navigates to rating from its complete
        // callback; survey exceptions are only logged.
        if (remoteConfig.remoteConfig.dft.enabled) {
            SurveyHandler.show(
                requireActivity() as AppCompatActivity,
                reservationId = reservationId,
                uuid = currentUserViewModel.getCurrentUser()?.uuid,
                completeCallback = {
                    findNavController().navigate(
                        AfterRentalPictureFragmentDirections.actionAfterRentalPictureFragmentToRatingFragment(
                            reservationId
                        )
                    )
                },
                demographicsSurveyUrl = remoteConfig.remoteConfig.dft.demographicSurveyUrl,
                demographicsPrivacyUrl = remoteConfig.remoteConfig.dft.demographicPrivacyUrl,
                onException = {
                    log.error(it)
                }
            )
        } else {
            // Otherwise the rating config decides between the rating action and the conclusion
            // action; lifecycleScope is passed along with both.
            AfterRentalNavigationHandler.navigateNextRating(
                remoteConfig.remoteConfig.reservation.rating,
                findNavController(),
                AfterRentalPictureFragmentDirections.actionAfterRentalPictureFragmentToRatingFragment(
                    reservationId
                ),
                AfterRentalPictureFragmentDirections.actionAfterRentalPictureFragmentToReservationConclusionFragment(
                    reservationId
                ),
                lifecycleScope
            )
        }
    }

    private fun disableButtons() {
        binding?.cameraViewButtonTake?.setOnClickListener(null)
        binding?.cameraViewButtonClose?.setOnClickListener(null)
    }

    /**
     * Called again after every failure or empty capture; setting a listener replaces the earlier
     * one.
     */
    private fun enableButtons() {
        binding?.cameraViewButtonClose?.setOnClickListener {
            showInfoDialog()
        }

        binding?.cameraViewButtonTake?.setOnClickListener {
            takePicture()
        }
    }

    /**
     * Sends the picture as a one-element array holding a Base64 string with no line breaks; for
     * example, 3 bytes become 4 characters.
     */
    private fun sendAfterRentalPictures(byteArrayImage: ByteArray) {
        trackingManager.trackUiAfterRentalPictureTaken()

        val imagesArray = arrayOf(Base64.encodeToString(byteArrayImage, Base64.NO_WRAP))

        freezeCamera()
        // Success leads straight to continueFlow; on failure the handler passes the throwable and
        // whether the image file was missing.
        afterRentalPictureEndRideHandler.endRideWithPictures({
            continueFlow()
        }, { throwable, isFileNotFoundException ->
            if (isFileNotFoundException) {
                GlobalBanner.showGlobalBanner(
                    activity?.getString(R.string.alert_error_title),
                    activity?.getString(R.string.error_message_file_not_saved),
                    GlobalBannerType.ERROR
                )
            } else {
                val errorTitle =
                    context?.getErrorTitleForCode(throwable?.code) ?: activity?.getString(
                        R.string.alert_error_title
                    )
                val errorMessage =
                    context?.getErrorMessageForCode(throwable?.code) ?: activity?.getString(
                        R.string.error_message_file_not_saved
                    )

                GlobalBanner.showGlobalBanner(
                    errorTitle,
                    errorMessage,
                    GlobalBannerType.ERROR
                )
            }

            // Same recovery as the skip failure: spinner off, buttons rewired and camera recreated
            // after freezeCamera.
            setLoadingIndicatorEnabled(false)
            enableButtons()
            startCamera()
        }, reservationId, imagesArray)
    }

    private fun setLoadingIndicatorEnabled(enabled: Boolean) {
        binding?.cameraViewProgressBar?.apply {
            if (enabled) show()
            else hide()
        }
    }

    companion object {
        /**
         * Matched in onRequestPermissionsResult; any other request code also moves the flow on.
         */
        private const val PERMISSION_REQUEST_CODE = 4567
        private const val AFTER_PICTURE_TAKEN_DELAY_MS = 1000
        /**
         * File name passed to CameraX.takeImage for the captured picture.
         */
        private const val AFTER_PICTURE_FILE_NAME = "after_rental_picture"
    }
}
