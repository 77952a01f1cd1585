/*
 * Runs the SMS step as a dialog that neither back nor an outside tap can close. On first creation
 * it asks the view model to text a code, and the confirm button sends the typed code to open the
 * vehicle. Failures from either request go to fail and success goes to the confirm handler; both
 * close the dialog before calling back. Callers start it through openVehicle, which stores the
 * result callbacks. An instance rebuilt by the fragment manager has only the constructor defaults
 * and closes itself.
 */
package com.sysarel.businesscomponents.twofactorauth

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.InputType
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.sysarel.businesscomponents.R
import com.sysarel.fleetapi.model.Reservation
import com.sysarel.fleetapi.model.ReservationRequestBody
import dagger.hilt.android.AndroidEntryPoint

/**
 * Asks for the code texted to phone and opens the vehicle with it. The outcome goes to the
 * callbacks given to openVehicle, and the dialog closes.
 */
@AndroidEntryPoint
class TwoFactorAuthSmsDialog(
    private val phone: String = "",
    private val reservationType: ReservationType = ReservationType.QuickRental(ReservationRequestBody())
) :
    Hilt_TwoFactorAuthSmsDialog() {

    /**
     * Hooks given a title and a message: fail passes the error title and the server message, and
     * success passes two nulls.
     */
    var onCancel: () -> Unit = {}
    var onError: (String?, String?) -> Unit = { _, _ -> }
    var onSuccess: (String?, String?) -> Unit = { _, _ -> }

    private var onOpened: (Reservation) -> Unit = {}
    private var onFailed: (String?) -> Unit = {}

    private val viewModel: TwoFactorAuthSmsViewModel by viewModels()

    fun openVehicle(fragmentManager: FragmentManager, onSuccess: (Reservation) -> Unit, onError: (String?) -> Unit) {
        onOpened = onSuccess
        onFailed = onError
        show(fragmentManager, TAG)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Rebuilt by the fragment manager after a rotation or a process restore: the values and
        // callbacks it was made with are gone, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        isCancelable = false
        // Only on a fresh start, so a rebuilt instance does not text a second code.
        if (savedInstanceState == null) viewModel.requestCode(reservationType, ::fail)
        val input = EditText(requireContext()).apply {
            inputType = InputType.TYPE_CLASS_NUMBER
            hint = getString(R.string.two_factor_auth_code_hint)
        }
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.two_factor_auth_sms_title)
            .setMessage(getString(R.string.two_factor_auth_sms_message, phone))
            .setView(input)
            .setPositiveButton(R.string.two_factor_auth_button_confirm, null)
            .setNegativeButton(R.string.two_factor_auth_button_cancel) { _, _ -> onCancel() }
            .create().apply {
                setOnShowListener {
                    // The button exists only after show. Replacing its click listener stops
                    // AlertDialog from closing on tap, so the dialog stays up while the code is
                    // checked.
                    getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener {
                        // The trimmed text is the pin; an empty field is still sent.
                        viewModel.openVehicle(reservationType, input.text.toString().trim(), { reservation ->
                            dismiss()
                            onSuccess(null, null)
                            onOpened(reservation)
                        }, ::fail)
                    }
                }
            }
    }

    /**
     * dismissAllowingStateLoss because this can run from a network callback after the host saved
     * its state, when dismiss would throw.
     */
    private fun fail(message: String?) {
        dismissAllowingStateLoss()
        onError(getString(R.string.alert_error_title), message)
        onFailed(message)
    }

    /**
     * What the code opens: a quick rental of the body's vehicle, or the user's reservation.
     */
    sealed class ReservationType(val requestBody: ReservationRequestBody) {
        class QuickRental(requestBody: ReservationRequestBody) : ReservationType(requestBody)
        class OpenVehicle(val reservationId: Long, val userId: Int, requestBody: ReservationRequestBody) :
            ReservationType(requestBody)
    }

    private companion object {
        const val TAG = "TwoFactorAuthSmsDialog"
    }
}
