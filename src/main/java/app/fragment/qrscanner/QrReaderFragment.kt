/*
 * Lets the user pick a vehicle either by scanning a QR code in a camera preview or by typing its
 * numeric id, then opens the vehicle through RenriLiaFragment if it can be used. Scanned codes go
 * from the CameraX barcode callback through processBarcode and getVehicleByQrCode into gotoCar;
 * typed ids go straight to gotoCar. gotoCar fetches the vehicle, and handleVehicleFetch either
 * opens it or shows an alert. The isProcessingQRCode flag stops further scans until an alert is
 * dismissed or a vehicle opens. The binding only exists between onViewCreated and onDestroyView,
 * so the helpers reach views through null-safe calls.
 */
package app.fragment.qrscanner

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import android.view.View

import androidx.annotation.StringRes

import app.R
import app.api.ApiAdapter
import app.controller.vehicle.VehicleController
import app.databinding.FragmentQrReaderBinding
import app.extension.setToolbar
import app.tracking.TraceableScreen
import app.util.Util
import app.util.camera.CameraX
import app.vehicle.dto.VehicleDTO
import app.renrilia.RenriLiaFragment
import app.view.WidgetInputOneLine

import com.sysarel.customcomponents.dialog.PictureDialog
import com.sysarel.customcomponents.extension.activity
import com.sysarel.common.extension.getDrawableFromResources
import com.sysarel.customcomponents.extension.hide
import com.sysarel.customcomponents.extension.show
import com.sysarel.customcomponents.extension.showAlert
import com.sysarel.customcomponents.util.KeyboardEventListener
import com.sysarel.fleetapi.extension.handleStatus
import com.sysarel.fleetapi.extension.observeOnMain
import com.sysarel.fleetapi.extension.toResource

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

@AndroidEntryPoint
class QrReaderFragment : Hilt_QrReaderFragment(R.layout.fragment_qr_reader) {

    companion object {
        private const val NO_PLACEHOLDER = 0
    }

    // Enum indicating the state of input of the layout
    private enum class InputMode {
        /**
         * NONE is only the starting value, so the first setInputMode(SCAN) is not skipped by that
         * method's same-mode early return.
         */
        NONE, SCAN, MANUAL
    }

    @Inject
    lateinit var api: ApiAdapter

    @Inject
    lateinit var vehicleController: VehicleController

    private var binding: FragmentQrReaderBinding? = null
    private var inputMode = InputMode.NONE
    private var cameraX: CameraX? = null
    /**
     * Set by every barcode callback; while true, later barcodes are ignored. It is cleared when an
     * error alert is dismissed or when a vehicle is opened.
     */
    private var isProcessingQRCode = false
    private var isTorchEnabled = false
    /**
     * Once set, it stops handleVehicleFetch from opening another vehicle during the life of this
     * fragment instance.
     */
    private var isOpeningVehicle = false

    /**
     * Holds the subscriptions made by gotoCar; cleared in onDestroy.
     */
    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        analytics.trackScreen("QR Scanner")
        trackingManager.trackUiScreen(TraceableScreen.ScreenIdentifier.QR_READER)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val context = requireContext()
        val binding = FragmentQrReaderBinding.bind(view).apply {
            val inputOneLine = view.findViewById<WidgetInputOneLine>(R.id.qrReaderInputVehicle)

            // The camera runs in scan mode on the preview view, and each decoded barcode is passed
            // to processBarcode.
            cameraX = CameraX(
                qrReaderPreview.activity as Activity,
                qrReaderPreview,
                CameraX.UseCase.SCAN
            )
            qrReaderPreview.setOnClickListener {
                inputOneLine.clearFocus()
            }
            cameraX?.setOnBarcode(this@QrReaderFragment::processBarcode)

            setInputMode(InputMode.SCAN)

            // The text field having focus means manual entry; losing focus goes back to scanning.
            inputOneLine.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                setInputMode(if (hasFocus) InputMode.MANUAL else InputMode.SCAN)
            }
            inputOneLine.setMode(WidgetInputOneLine.InputMode.NUMBER_QR)
            inputOneLine.setIcon(R.drawable.icon_action_search_primary)
            inputOneLine.setPlaceholder(NO_PLACEHOLDER)

            enableTorch(isTorchEnabled)

            qrReaderButtonTorch.setOnClickListener {
                enableTorch(!isTorchEnabled)
            }

            qrReaderButtonInfo.setOnClickListener {
                val dialog = PictureDialog()
                dialog.setImage(context.getDrawableFromResources(R.drawable.image_qr_info))
                dialog.setButtonText(context.getString(R.string.qr_reader_help_button_dismiss))
                dialog.show(childFragmentManager, null)
            }

            // The same button either switches to manual entry or, when already in manual mode,
            // submits the typed id.
            qrReaderButtonManual.setOnClickListener {
                if (inputMode == InputMode.MANUAL) {
                    try {
                        val input = inputOneLine.getInput()
                        // Input of 10 or more characters gets the too-long alert. At most 9 digits
                        // gives 999999999, which is below Int.MAX_VALUE, so toInt cannot overflow.
                        // Empty or non-numeric input throws and is only logged, with no alert.
                        val vehicleId = if (input.length < 10) input.toInt() else null
                        vehicleId?.let {
                            gotoCar(it)
                        } ?: run {
                            view.showAlert(
                                context.getString(R.string.alert_error_title),
                                context.getString(R.string.qr_reader_alert_input_too_long),
                                context.getString(R.string.alert_error_button_dismiss) to { _: DialogInterface -> }
                            )
                        }
                    } catch (error: NumberFormatException) {
                        log.error(error)
                    }
                } else {
                    setInputMode(InputMode.MANUAL)
                }
            }

            // Assigned last, so the setInputMode and enableTorch calls above ran with a null
            // binding. They changed only the state fields and the camera, not the views.
            this@QrReaderFragment.binding = this
        }

        setupToolbar()

        // The keyboard opening or closing also switches modes. If there is no activity, the method
        // returns and no listener is added.
        KeyboardEventListener(activity ?: return) { visible ->
            setInputMode(if (visible) InputMode.MANUAL else InputMode.SCAN)
        }
    }

    private fun processBarcode(barcode: String?) {
        if (isProcessingQRCode) {
            return
        }

        isProcessingQRCode = true

        // An empty or null code shows an alert, and dismissing it re-enables scanning.
        if (!barcode.isNullOrEmpty()) {
            setLoadingIndicatorEnabled(true)

            vehicleController.getVehicleByQrCode(barcode)
                .observeOnMain()
                .toResource {
                    // On success with data, the loading indicator stays visible until
                    // handleVehicleFetch finishes. Success without data means the car was not
                    // found; a failed request means the code was not accepted.
                    it.handleStatus(
                        onSuccess = { response ->
                            response?.data?.let {
                                gotoCar(it.id.toInt())
                            } ?: run {
                                showMessage(R.string.error_message_car_not_found)
                                setLoadingIndicatorEnabled(false)
                            }
                        },
                        onError = {
                            showMessage(R.string.error_message_wrong_qr_code)
                            setLoadingIndicatorEnabled(false)
                        }
                    )
                }
        } else {
            showMessage(R.string.error_message_wrong_qr_code)
        }

    }

    override fun onPause() {
        super.onPause()
        // This also sets isTorchEnabled to false, so after resuming the torch is off and the
        // button matches.
        enableTorch(false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view binding; any work that finishes later finds null and skips view
        // updates.
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.clear()
    }

    private fun setupToolbar() {
        binding?.qrReaderToolbar?.setToolbar(R.drawable.icon_navigation_close, { closePanels() })
    }

    private fun enableTorch(enabled: Boolean) {
        isTorchEnabled = enabled

        cameraX?.setTorchEnabled(enabled)

        if (enabled) {
            binding?.qrReaderButtonTorchBackground?.setBackgroundResource(R.drawable.background_button_circle_full)
            binding?.qrReaderButtonTorch?.setImageResource(R.drawable.icon_action_camera_torch_on_secondary)
        } else {
            binding?.qrReaderButtonTorchBackground?.setBackgroundResource(R.drawable.background_button_circle_rim)
            binding?.qrReaderButtonTorch?.setImageResource(R.drawable.icon_action_camera_torch_off_secondary)
        }
    }

    private fun setInputMode(mode: InputMode) {
        // If the context or view is missing, it returns before inputMode is updated, so a later
        // call with the same mode still runs.
        if (mode == inputMode) return

        val context = context ?: return
        val view = view ?: return

        // Set before the view changes because requestFocus below fires the focus listener, which
        // calls setInputMode(MANUAL) again; that call returns early instead of repeating the work.
        inputMode = mode

        when (mode) {
            InputMode.MANUAL -> {
                binding?.qrReaderCutOut?.hide()
                binding?.qrReaderButtonInfo?.hide()
                binding?.qrReaderInfoManual?.show()
                view.findViewById<View>(R.id.qrReaderInputVehicle).requestFocus()
                binding?.qrReaderButtonManual?.text =
                    context.getString(R.string.qr_reader_manual_input_button_enter)
                Util.showKeyboard(activity, view, log)
            }

            else -> {
                binding?.qrReaderCutOut?.show()
                binding?.qrReaderButtonInfo?.show()
                binding?.qrReaderInfoManual?.hide()
                binding?.qrReaderButtonManual?.text =
                    context.getString(R.string.qr_reader_button_manual_input)
                Util.hideKeyboard(activity, binding?.root)
            }
        }
    }

    /**
     * Used by both the typed-id path and the scanned-code path. Any fetch error is shown as
     * car-not-found and hides the loading indicator.
     */
    fun gotoCar(carId: Int) {
        disposables.add(vehicleController.getVehicleById(carId)
            .subscribe(
                { vehicleDTO: VehicleDTO -> handleVehicleFetch(vehicleDTO) },
                { throwable ->
                    log.error(throwable.toString(), throwable)
                    handleVehicleFetchError()
                }
            )
        )
    }

    private fun setLoadingIndicatorEnabled(enabled: Boolean) {
        binding?.apply {
            qrReaderLoading?.let { view ->
                if (enabled) {
                    view.show()
                } else {
                    view.hide()
                }
            }
        }
    }

    private fun handleVehicleFetchError() {
        showMessage(R.string.error_message_car_not_found)
        setLoadingIndicatorEnabled(false)
    }

    private fun handleVehicleFetch(vehicleDTO: VehicleDTO) {
        // A null DTO is handled the same way as a failed fetch.
        if (vehicleDTO.isNull()) {
            handleVehicleFetchError()
        } else {
            // Only an available vehicle is opened. An unavailable one gets one of two alerts
            // depending on reservationState, and the loading indicator is hidden in every non-null
            // case.
            if (vehicleDTO.isAvailable()) {
                if (!isOpeningVehicle) {
                    isOpeningVehicle = true
                    closePanels()
                    RenriLiaFragment.showRenriLia(api, vehicleDTO.vehicle)
                    // No alert is shown on this path, so the flag is cleared here to let scanning
                    // work again.
                    isProcessingQRCode = false
                }
            } else {
                if (vehicleDTO.reservationState == VehicleDTO.ReservationState.RESERVATION_STATE_NOT_RESERVABLE) {
                    showMessage(R.string.error_message_vehicle_became_unavailable)
                } else {
                    showMessage(R.string.error_message_car_not_available)
                }
            }
            setLoadingIndicatorEnabled(false)
        }
    }

    /**
     * Scanning stays paused until the alert's dismiss button is pressed. requireContext and
     * requireView throw if the fragment has no context or view.
     */
    private fun showMessage(@StringRes caption: Int) {
        val context = requireContext()
        val view = requireView()
        view.showAlert(
            context.getString(R.string.alert_error_title),
            context.getString(caption),
            context.getString(R.string.alert_error_button_dismiss) to { _: DialogInterface ->
                isProcessingQRCode = false
            })
    }

    /**
     * Same as the string-resource version, but it also hides the loading indicator itself.
     */
    private fun showMessage(caption: String) {
        val context = requireContext()
        val view = requireView()
        view.showAlert(
            context.getString(R.string.alert_error_title),
            caption,
            context.getString(R.string.alert_error_button_dismiss) to { _: DialogInterface ->
                isProcessingQRCode = false
            })
        setLoadingIndicatorEnabled(false)
    }
}
