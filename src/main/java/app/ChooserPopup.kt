/*
 * Shows a small untitled dialog that lets the user take a photo with the camera, pick an image
 * from the gallery, or cancel. Each choice first asks for the matching permission through
 * PermissionHandler, and on success starts an activity from the owning fragment. Results therefore
 * arrive in that fragment's activity-result handling, which tells the two sources apart by the
 * companion request codes. The dialog dismisses itself right after any button is pressed.
 */
package app

import android.app.Dialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.Window
import app.databinding.ChooserPopupBinding
import app.fragment.BasePanelFragment
import app.handler.PermissionHandler
import app.injection.ApplicationModule
import app.permissions.Permission

class ChooserPopup(val fragment: BasePanelFragment) : Dialog(fragment.requireContext()) {
    /**
     * Null until onCreate inflates the layout, so every view access goes through safe calls.
     */
    private var binding: ChooserPopupBinding? = null

    init {
        ApplicationModule.getAggregatorEntryPoint().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before setContentView, because window features cannot be requested once content
        // is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = ChooserPopupBinding.inflate(layoutInflater)
        binding?.root?.let { setContentView(it) }

        binding?.chooserPopupCamera?.text = context.getString(R.string.damage_report_image_source_alert_camera)
        binding?.chooserPopupCamera?.setOnClickListener {
            // The capture is launched from the fragment rather than the dialog, so it does not
            // rely on the dialog still being shown after the dismiss below.
            PermissionHandler.requestPermission(Permission.Camera, {
                val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                fragment.startActivityForResult(intent, REQUEST_CODE_TAKE_PHOTO)
            })
            dismiss()
        }

        binding?.chooserPopupGallery?.text = context.getString(R.string.damage_report_image_source_alert_gallery)
        binding?.chooserPopupGallery?.setOnClickListener {
            requestStoragePermission()
            dismiss()
        }

        binding?.chooserPopupCancel?.text = context.getString(R.string.damage_report_image_source_alert_dismiss)
        binding?.chooserPopupCancel?.setOnClickListener {
            dismiss()
        }
    }

    private fun requestStoragePermission() {
        // Android 13 and later use a separate storage permission
        val permission = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            Permission.Storage
        } else {
            Permission.Storage13
        }
        PermissionHandler.requestPermission(permission, {
            val intent = Intent()
            intent.type = "image/*"
            intent.action = Intent.ACTION_GET_CONTENT
            fragment.startActivityForResult(intent, REQUEST_CODE_PICK_PHOTO)
        })
    }

    companion object {
        /**
         * The fragment compares incoming request codes against these values, 30001 for a camera
         * photo and 30002 for a gallery pick, so the two must stay distinct.
         */
        const val REQUEST_CODE_TAKE_PHOTO = 30001
        const val REQUEST_CODE_PICK_PHOTO = 30002
    }
}
