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
import com.sysarel.fleetapi.common.FleetError
import com.sysarel.fleetapi.model.UserAuth
import dagger.hilt.android.AndroidEntryPoint

/**
 * Asks for the login code mailed to email. Opening it requests the code; confirming logs in with
 * it. The outcome goes to the callbacks given to show, and the dialog closes.
 */
@AndroidEntryPoint
class TwoFactorAuthEmailDialog(private val email: String = "") : Hilt_TwoFactorAuthEmailDialog() {

    var cancelCallback: () -> Unit = {}

    /** Receives the title and message of a banner telling that the code was sent. */
    var onSuccess: (String?, String?) -> Unit = { _, _ -> }

    private var onLoggedIn: (UserAuth) -> Unit = {}
    private var onError: (FleetError?) -> Unit = {}

    private val viewModel: TwoFactorAuthEmailViewModel by viewModels()

    fun show(fragmentManager: FragmentManager, onLoggedIn: (UserAuth) -> Unit, onError: (FleetError?) -> Unit) {
        this.onLoggedIn = onLoggedIn
        this.onError = onError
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
        val input = EditText(requireContext()).apply {
            inputType = InputType.TYPE_CLASS_NUMBER
            hint = getString(R.string.two_factor_auth_code_hint)
        }
        if (savedInstanceState == null) {
            viewModel.requestCode(
                { onSuccess(getString(R.string.two_factor_auth_email_sent_title), getString(R.string.two_factor_auth_email_sent_message, email)) },
                ::fail
            )
        }
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.two_factor_auth_email_title)
            .setMessage(getString(R.string.two_factor_auth_email_message, email))
            .setView(input)
            .setPositiveButton(R.string.two_factor_auth_button_confirm, null)
            .setNegativeButton(R.string.two_factor_auth_button_cancel) { _, _ -> cancelCallback() }
            .create().apply {
                setOnShowListener {
                    getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener {
                        viewModel.logIn(input.text.toString().trim(), { userAuth ->
                            dismiss()
                            onLoggedIn(userAuth)
                        }, ::fail)
                    }
                }
            }
    }

    private fun fail(error: FleetError) {
        dismissAllowingStateLoss()
        onError(error)
    }

    private companion object {
        const val TAG = "TwoFactorAuthEmailDialog"
    }
}
