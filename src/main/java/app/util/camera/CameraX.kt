/*
 * init injects the logger, then waits for the camera provider and hands it to bind on the main
 * thread. bind attaches the preview and one capture use case chosen by useCase, and stores the
 * camera and that use case in fields that takeImage, startVideo and setTorchEnabled read.
 * startVideo keeps the recording that stopVideo later ends, and setOnBarcode sets the callback
 * that scan feeds. Until bind has run, or when it failed, those fields stay null: takeImage and
 * startVideo then emit an IllegalStateException and the torch call does nothing.
 */
package app.util.camera

import android.app.Activity
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.video.FileOutputOptions
import androidx.camera.video.Recorder
import androidx.camera.video.Recording
import androidx.camera.video.VideoCapture
import androidx.camera.video.VideoRecordEvent
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import app.injection.ApplicationModule
import com.google.zxing.BinaryBitmap
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.ReaderException
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.sysarel.lib_logger.WunderLogger
import io.reactivex.Single
import java.io.File
import java.io.IOException
import javax.inject.Inject

/**
 * The device camera in a preview view, bound to the activity's lifecycle, for one use case:
 * taking a picture, recording a video (files in the cache directory) or scanning QR codes.
 * A device without a camera only logs the failure to bind.
 */
class CameraX @JvmOverloads constructor(
    private val activity: Activity,
    private val previewView: PreviewView,
    private val useCase: UseCase,
    private val lensFacing: Int = CameraSelector.LENS_FACING_BACK
) {

    /**
     * Picks the single capture use case that bind attaches; the other capture fields stay null, so
     * a SCAN instance rejects takeImage, for example.
     */
    enum class UseCase { TAKE_IMAGE, TAKE_VIDEO, SCAN }

    @Inject
    lateinit var log: WunderLogger

    /**
     * One main-thread executor runs the provider listener, the capture callbacks and the QR
     * analyzer, so scan decodes on the main thread.
     */
    private val executor = ContextCompat.getMainExecutor(activity)
    private var camera: Camera? = null
    private var imageCapture: ImageCapture? = null
    private var videoCapture: VideoCapture<Recorder>? = null
    private var recording: Recording? = null
    private var onBarcode: ((String?) -> Unit)? = null

    init {
        ApplicationModule.getAggregatorEntryPoint().inject(this)
        val providerFuture = ProcessCameraProvider.getInstance(activity)
        providerFuture.addListener({
            try {
                bind(providerFuture.get())
            } catch (e: Exception) {
                // Catches failures of both the provider and bind, such as a device with no camera
                // for the requested lens; the instance then stays unbound.
                log.error(e)
            }
        }, executor)
    }

    private fun bind(provider: ProcessCameraProvider) {
        val preview = Preview.Builder().build().also { it.surfaceProvider = previewView.surfaceProvider }
        val capture = when (useCase) {
            UseCase.TAKE_IMAGE -> ImageCapture.Builder().build().also { imageCapture = it }
            UseCase.TAKE_VIDEO -> VideoCapture.withOutput(Recorder.Builder().build()).also { videoCapture = it }
            // KEEP_ONLY_LATEST drops frames that arrive while scan is still decoding, so frames
            // don't queue up behind a slow decode.
            UseCase.SCAN -> ImageAnalysis.Builder().setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST).build()
                .also { it.setAnalyzer(executor, ::scan) }
        }
        provider.unbindAll()
        // The cast throws for an activity that isn't a LifecycleOwner, and init logs that;
        // otherwise the camera starts and stops with the activity.
        camera = provider.bindToLifecycle(
            activity as LifecycleOwner, CameraSelector.Builder().requireLensFacing(lensFacing).build(), preview, capture
        )
    }

    /**
     * The JPEG bytes of a picture, saved as <fileName>.jpg.
     */
    fun takeImage(fileName: String): Single<ByteArray> = Single.create { emitter ->
        val capture = imageCapture ?: return@create emitter.onError(IllegalStateException("The camera is not ready"))
        val file = File(activity.cacheDir, "$fileName.jpg")
        capture.takePicture(ImageCapture.OutputFileOptions.Builder(file).build(), executor, object : ImageCapture.OnImageSavedCallback {
            // Runs on the main executor once the file is written; the whole file is read into
            // memory and stays in the cache directory.
            override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) = emitter.onSuccess(file.readBytes())

            override fun onError(exception: ImageCaptureException) = emitter.onError(exception)
        })
    }

    /**
     * Records until stopVideo; then gives the path of <fileName>.mp4.
     */
    fun startVideo(fileName: String): Single<String> = Single.create { emitter ->
        val capture = videoCapture ?: return@create emitter.onError(IllegalStateException("The camera is not ready"))
        val file = File(activity.cacheDir, "$fileName.mp4")
        // The listener sees every recording event, but only Finalize settles the Single, and that
        // comes after stopVideo or when recording ends with an error.
        recording = capture.output.prepareRecording(activity, FileOutputOptions.Builder(file).build()).start(executor) { event ->
            if (event is VideoRecordEvent.Finalize) {
                if (event.hasError()) emitter.onError(event.cause ?: IOException("Recording failed (${event.error})"))
                else emitter.onSuccess(file.path)
            }
        }
    }

    fun stopVideo() {
        recording?.stop()
        recording = null
    }

    /**
     * The callback gets the text of each frame that holds a readable code, so a code kept in view
     * is reported again on every decoded frame.
     */
    fun setOnBarcode(callback: (String?) -> Unit) {
        onBarcode = callback
    }

    fun setTorchEnabled(enabled: Boolean) {
        camera?.cameraControl?.enableTorch(enabled)
    }

    /**
     * Looks for a QR code in the luminance plane of a frame; a frame without one is skipped.
     */
    private fun scan(image: ImageProxy) = image.use {
        val plane = it.planes[0]
        val bytes = ByteArray(plane.buffer.remaining()).also { data -> plane.buffer.get(data) }
        // The row stride is passed as the data width, so padded rows are read correctly: a frame
        // 640 wide with stride 704 skips 64 padding bytes at the end of each row.
        val source = PlanarYUVLuminanceSource(bytes, plane.rowStride, it.height, 0, 0, it.width, it.height, false)
        val text = try {
            QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source))).text
        } catch (e: ReaderException) {
            // ReaderException covers a frame with no code or an unreadable one; returning from use
            // still closes the frame, so the analyzer can deliver the next one.
            return@use
        }
        onBarcode?.invoke(text)
    }
}
