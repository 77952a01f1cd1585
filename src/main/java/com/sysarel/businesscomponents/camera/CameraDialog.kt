/*
 * Builds its layout in code and binds a preview plus one shared ImageCapture to the back camera
 * once the camera provider is ready. The list and the index of the next picture live in
 * CameraViewModel. A saved picture sets that media's file, advances the index and relabels; once
 * the index runs past the list, showCurrent dismisses the dialog and onDismiss returns the list.
 * Failures go through fail.
 */
package com.sysarel.businesscomponents.camera

import android.Manifest
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.sysarel.businesscomponents.R
import com.sysarel.businesscomponents.exception.PermissionException
import androidx.camera.core.CameraSelector
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

/**
 * Takes one picture for each media, in order, with the back camera. Closing hands the media back,
 * each with the file taken for it; a missing permission or camera goes to onError.
 */
@AndroidEntryPoint
class CameraDialog(
    private val cameraMediaList: List<CameraMedia> = emptyList(),
    private val onDismiss: (List<CameraMedia>) -> Unit = {},
    private val onError: (Throwable) -> Unit = {}
) : Hilt_CameraDialog() {

    private val viewModel: CameraViewModel by viewModels()
    private val imageCapture = ImageCapture.Builder().build()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        // Only an empty view model takes the constructor list, so after a rebuild, when that list
        // is the empty default, the pictures recorded so far are kept.
        if (viewModel.mediaList.isEmpty()) viewModel.mediaList = cameraMediaList
        // Rebuilt by the fragment manager after a rotation or a process restore: the values and
        // callbacks it was made with are gone, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val preview = PreviewView(context)
        val label = TextView(context)
        val shutter = Button(context).apply { setText(R.string.camera_take_picture) }
        shutter.setOnClickListener { takePicture(label) }
        showCurrent(label)
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            fail(PermissionException(getString(R.string.camera_permission_missing)))
        } else {
            val future = ProcessCameraProvider.getInstance(context)
            future.addListener({
                // Errors from the provider or from binding, such as a device without a back
                // camera, go to fail.
                runCatching {
                    val provider = future.get()
                    val useCase = Preview.Builder().build().also { it.setSurfaceProvider(preview.surfaceProvider) }
                    provider.unbindAll()
                    provider.bindToLifecycle(viewLifecycleOwner, CameraSelector.DEFAULT_BACK_CAMERA, useCase, imageCapture)
                }.onFailure(::fail)
            }, ContextCompat.getMainExecutor(context))
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(preview, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
            addView(label)
            addView(shutter)
        }
    }

    private fun showCurrent(label: TextView) {
        // An empty list, or an index past the end once the last picture is saved, closes the
        // dialog.
        val media = viewModel.current ?: return dismiss()
        // Blank parts are dropped: title Front, an empty subtitle and hint Whole car give two
        // lines, Front and Whole car.
        label.text = listOf(media.title, media.subtitle, media.hint).filter { it.isNotEmpty() }.joinToString("\n")
    }

    private fun takePicture(label: TextView) {
        val media = viewModel.current ?: return
        // The time stamp gives each shot its own name: media 3 at time 1234 gives
        // camera_media_3_1234.jpg.
        val file = File(requireContext().cacheDir, "camera_media_${media.id}_${System.currentTimeMillis()}.jpg")
        imageCapture.takePicture(
            ImageCapture.OutputFileOptions.Builder(file).build(),
            ContextCompat.getMainExecutor(requireContext()),
            object : ImageCapture.OnImageSavedCallback {
                override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                    media.file = file
                    // Only a saved file advances the index, so the label then shows the next media
                    // or showCurrent closes the dialog.
                    viewModel.currentIndex++
                    showCurrent(label)
                }

                override fun onError(exception: ImageCaptureException) = fail(exception)
            })
    }

    private fun fail(error: Throwable) {
        onError(error)
        // Allowing state loss lets this run from camera callbacks after the state has been saved,
        // where a plain dismiss would throw.
        dismissAllowingStateLoss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // This calls the constructor's callback, since only the property accepts a list argument,
        // and it hands back every media, taken or not.
        onDismiss(viewModel.mediaList)
    }
}
