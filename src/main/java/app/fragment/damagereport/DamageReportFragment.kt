/*
 * Edits one damage report kept in a DamageReportHandler that comes in as a navigation argument.
 * The screen shows the vehicle, the saved description and the photos already attached. New photos
 * are written to the cache directory and their paths added to the handler. Sending stores the
 * typed text in the handler and calls ApiAdapter.sendDamageReport; success clears the handler and
 * goes back, and failure keeps everything so the user can try again.
 */
package app.fragment.damagereport

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ChooserPopup
import app.R
import app.api.ApiAdapter
import app.banner.global.GlobalBanner
import app.banner.global.GlobalBannerType
import app.databinding.FragmentDamageReportBinding
import app.global.TextProvider
import app.handler.DamageReportHandler
import com.sysarel.customcomponents.extension.hide
import com.sysarel.customcomponents.extension.show
import com.sysarel.fleetapi.api.FleetAPI
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.io.File
import javax.inject.Inject

/**
 * Reports a damage of a vehicle: a description and photos (camera or gallery), sent through the
 * API adapter.
 */
@AndroidEntryPoint
class DamageReportFragment : Hilt_DamageReportFragment(R.layout.fragment_damage_report) {

    @Inject
    lateinit var api: ApiAdapter

    @Inject
    lateinit var textProvider: TextProvider

    @Inject
    lateinit var fleetApi: FleetAPI

    private val args: DamageReportFragmentArgs by navArgs()

    private lateinit var report: DamageReportHandler
    /**
     * Set in onViewCreated and cleared in onDestroyView. A photo result that arrives while there
     * is no view adds no thumbnail, and onViewCreated draws it later from the handler.
     */
    private var binding: FragmentDamageReportBinding? = null
    /**
     * Disposed in onDestroyView, so a reply that comes after the view is gone does not reach the
     * old binding.
     */
    private var sending: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        analytics.trackScreen("Damage Report")
        // Set in onCreate, which runs before onViewCreated, so the view code can read report.
        report = args.handler
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentDamageReportBinding.bind(view)
        this.binding = binding
        val vehicle = report.vehicle
        binding.damageReportVehicleLicensePlace.text = vehicle.licencePlate
        binding.damageReportVehicleType.text = vehicle.title
        binding.damageReportDamageCount.text =
            getString(R.string.damage_report_damage_count, vehicle.damages?.size ?: 0)
        binding.damageReportComment.setText(report.damageDescription)
        report.imageCacheFiles.forEach { addThumbnail(it) }

        binding.damageReportButtonBack.setOnClickListener { back() }
        binding.damageReportButtonNavigateReports.setOnClickListener {
            findNavController().navigate(DamageReportFragmentDirections.actionDamageReportFragmentToDamageListFragment(report))
        }
        // Results that come back with ChooserPopup's request codes are handled in
        // onActivityResult.
        binding.damageReportLayoutAddPhoto.setOnClickListener { ChooserPopup(this).show() }
        binding.damageReportBtnSubmit.setOnClickListener { send(binding) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        sending?.dispose()
        binding = null
    }

    private fun send(binding: FragmentDamageReportBinding) {
        // The description goes into the report before sending, so it is sent with the request and
        // kept after a failure; the text is trimmed, so "  dent " becomes "dent".
        report.damageDescription = binding.damageReportComment.text.toString().trim()
        binding.damageReportLoadingView.show()
        // The reply is handled on the main thread because both branches change views.
        sending = api.sendDamageReport(report, fleetApi)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ sent ->
                binding.damageReportLoadingView.hide()
                if (sent) {
                    GlobalBanner.showGlobalBanner(
                        getString(R.string.damage_report_success_title),
                        getString(R.string.damage_report_success_message),
                        GlobalBannerType.SUCCESS
                    )
                    // The report is cleared only after a true reply; a false reply or an error
                    // leaves the text and photos in it.
                    report.clear()
                    back()
                } else {
                    showError()
                }
            }, {
                log.error(it)
                binding.damageReportLoadingView.hide()
                showError()
            })
    }

    private fun showError() = GlobalBanner.showGlobalBanner(
        getString(R.string.alert_error_title),
        getString(R.string.damage_report_error_message),
        GlobalBannerType.ERROR
    )

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) return
        // Each photo gets its own cache file named from the current time in milliseconds, such as
        // damage_<millis>.jpg.
        val file = File(requireContext().cacheDir, "damage_${System.currentTimeMillis()}.jpg")
        val saved = when (requestCode) {
            // A camera result is read as a Bitmap from the extra data. saved is the result of
            // compress, or null when no bitmap came back.
            ChooserPopup.REQUEST_CODE_TAKE_PHOTO -> (data?.extras?.get("data") as? Bitmap)?.let { bitmap ->
                file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, it) }
            }
            // For a gallery pick, saved is true only when more than 0 bytes were copied, and null
            // when there is no uri or the stream cannot be opened.
            ChooserPopup.REQUEST_CODE_PICK_PHOTO -> data?.data?.let { uri ->
                requireContext().contentResolver.openInputStream(uri)?.use { input ->
                    file.outputStream().use { input.copyTo(it) } > 0
                }
            }
            else -> return
        }
        // saved is a nullable Boolean, so comparing it with true treats null like false, and the
        // error banner is shown.
        if (saved == true) {
            report.addImage(file.path)
            addThumbnail(file)
        } else {
            GlobalBanner.showGlobalBanner(
                getString(R.string.alert_error_title),
                getString(R.string.error_message_file_not_saved),
                GlobalBannerType.ERROR
            )
        }
    }

    /**
     * A tap on a photo removes it from the report.
     */
    private fun addThumbnail(file: File) {
        val list = binding?.damageReportLayoutAttachmentList ?: return
        // Each thumbnail is a square of the damage_report_thumbnail_size dimension, cropped to
        // fill it.
        val size = resources.getDimensionPixelSize(R.dimen.damage_report_thumbnail_size)
        list.addView(ImageView(requireContext()).apply {
            layoutParams = android.widget.LinearLayout.LayoutParams(size, size)
            scaleType = ImageView.ScaleType.CENTER_CROP
            setImageURI(android.net.Uri.fromFile(file))
            setOnClickListener {
                report.removeImage(file.path)
                list.removeView(this)
            }
        })
    }

    private companion object {
        /**
         * JPEG quality on Bitmap.compress's scale of 0 to 100.
         */
        const val JPEG_QUALITY = 90
    }
}
