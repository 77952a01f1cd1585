/*
 * Records a short verification video with CameraX, shows a seconds counter, and appends the result
 * as Base64 to the model passed in through navigation arguments. The take button toggles between
 * startRecording and stopRecording, and a CountDownTimer stops the recording when it finishes.
 * When the video subscription succeeds it stores the encoded file and goes back; when it fails it
 * logs, shows an error banner and goes back. Closing or pausing while recording stops the
 * recording rather than navigating.
 */
package app.fragment.videoverification

import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View

import androidx.camera.core.CameraSelector.LENS_FACING_BACK
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs

import app.R
import app.banner.global.GlobalBanner
import app.banner.global.GlobalBannerType
import app.databinding.FragmentCameraBinding
import app.fragment.BasePanelFragment
import app.model.VideoVerificationModel
import app.util.Util
import app.util.camera.CameraX
import app.util.camera.CameraX.UseCase.TAKE_VIDEO

import com.sysarel.common.extension.colorRes
import com.sysarel.customcomponents.extension.show

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.disposables.Disposable

@AndroidEntryPoint
class VideoVerificationCameraFragment :
        Hilt_VideoVerificationCameraFragment(R.layout.fragment_camera) {

    private var binding: FragmentCameraBinding? = null
    private var cameraX: CameraX? = null
    private lateinit var fileName: String
    private var lensFacing: Int = LENS_FACING_BACK
    private lateinit var model: VideoVerificationModel

    private var takeVideoDisposable: Disposable? = null

    private val args: VideoVerificationCameraFragmentArgs by navArgs()

    private var isRecording = false
    private var secondsInVideo = 0
    /**
     * With 1000 ms ticks, onTick fires at start and about once a second, so the label runs from
     * 0:00 up to about 0:03 before onFinish.
     */
    private val maxRecordingMilliseconds = 4000L

    private val timer = object: CountDownTimer(maxRecordingMilliseconds, 1000) {

        override fun onTick(milsecRemain: Long) {
            // Prints the count before incrementing it, so the first tick shows 0:00, and the
            // format only fits single-digit counts.
            binding?.cameraViewVideoFeedback?.text = "0:0$secondsInVideo / 0:03"
            secondsInVideo += 1
        }

        override fun onFinish() {
            // Ends the clip automatically once the time limit runs out.
            stopRecording()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fileName = args.fileName
        lensFacing = args.lensFacing
        model = args.model
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        statusBarHandler.setFragmentStatusBarColor(context.colorRes(R.color.black), 128)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentCameraBinding.bind(view)

        //Init camera
        cameraX = CameraX(requireActivity(), binding.viewFinder, TAKE_VIDEO, lensFacing)

        //Init video feedback
        binding.cameraViewVideoFeedback.show()
        binding.cameraViewVideoFeedbackBackground.show()
        binding.cameraViewVideoFeedback.text = "0:0$secondsInVideo / 0:03"

        //Set onClick listeners
        binding.cameraViewButtonClose.setOnClickListener {
            close()
        }
        binding.cameraViewButtonTake.setOnClickListener {
            onClickTake()
        }

        // Kept so the timer and recording methods can update views; they use safe calls because it
        // is null until this point.
        this.binding = binding
    }

    override fun onPause() {
        super.onPause()
        // Stops an active recording when the screen loses focus, which also cancels the timer and
        // resets the counter.
        if (isRecording) stopRecording()
    }

    override fun onDestroyView() {
        // Dropping the subscription keeps its callbacks from running after the view is gone.
        takeVideoDisposable?.dispose()
        takeVideoDisposable = null
        super.onDestroyView()
    }

    private fun onClickTake() {
        if (isRecording) {
            stopRecording()
        } else {
            startRecording()
        }
    }

    private fun startRecording() {
        isRecording = true
        binding?.cameraViewButtonTake?.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.icon_camera_button_take_stop))
        // On success the emitted value is encoded to Base64 and appended to the model before
        // navigating back.
        takeVideoDisposable = cameraX?.startVideo(fileName)?.subscribe({
            model.base64Videos.add(Util.loadFileAsBase64(it))
            goBack()
        }, {ex ->
            stopRecording()
            log.error(ex)
            GlobalBanner.showGlobalBanner(
                requireContext().getString(R.string.alert_error_title),
                ex.message ?: requireContext().getString(R.string.error_message_file_not_saved),
                GlobalBannerType.ERROR
            )
            goBack()
        })
        // The timer starts only after the recording subscription has been set up.
        timer.start()
    }

    private fun stopRecording() {
        isRecording = false
        timer.cancel()
        binding?.cameraViewButtonTake?.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.icon_camera_button_take))
        cameraX?.stopVideo()
        // Reset so the next recording's label starts again at 0:00.
        secondsInVideo = 0
    }

    private fun close() {
        cancelRecording {closePanels()}
    }

    private fun goBack() {
        cancelRecording {back()}
    }

    /**
     * Runs the callback only when idle. While recording it stops instead, so the first close or
     * back call ends the recording and a later call navigates.
     */
    private fun cancelRecording(notRecordingCallback: () -> Unit) {
        if (isRecording) {
            timer.cancel()
            stopRecording()
        } else {
            notRecordingCallback.invoke()
        }
    }
}
