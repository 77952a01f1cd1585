/*
 * Adds a direct debit method in the same way as the credit card screen. The debit component in the
 * view starts with the user's email, takes forwarded Activity results and answers through a result
 * callback. That callback updates the activity-shared view model, shows a banner and picks the
 * next screen. The error banner helper is an extension on CreateDirectDebit, so it can only be
 * called where a component receiver is in scope, as it is inside the apply block.
 */
package app.fragment.paymentprofiles

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import app.R
import app.banner.global.GlobalBanner
import app.banner.global.GlobalBannerType
import app.databinding.FragmentPaymentProfileAddDebitCardBinding
import app.fragment.BasePanelFragment

import com.sysarel.businesscomponents.payment.card.CreateDirectDebit
import com.sysarel.fleetapi.common.FleetError

class PaymentProfileAddDebitCardFragment :
    BasePanelFragment(R.layout.fragment_payment_profile_add_debit_card) {
    /**
     * Set in onViewCreated and null before then, so the safe calls below skip their work until the
     * view exists.
     */
    private var binding: FragmentPaymentProfileAddDebitCardBinding? = null

    /**
     * One instance per host activity, shared with the other payment profile screens; the first
     * read must come after attach because of requireActivity.
     */
    private val viewModel: PaymentProfileViewModel by lazy {
        requireActivity().run {
            ViewModelProvider(this).get(PaymentProfileViewModel::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        analytics.trackScreen("Add Payment Method - Direct Debit")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentPaymentProfileAddDebitCardBinding.bind(view).apply {
            addDebitCardComponent.init(viewModel.userEmail)
        }

        setupNavigation()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        data?.let {
            // Passes the request code and Intent only when data is non-null; resultCode is not
            // forwarded.
            binding?.addDebitCardComponent?.setupIntent(requestCode, it)
        }
    }

    private fun setupNavigation() {
        binding?.let { binding ->
            binding.addDebitCardButtonBack.setOnClickListener { back() }

            // apply makes the component the receiver, which lets the CreateDirectDebit extension
            // showErrorAlert be called plainly inside the callback.
            binding.addDebitCardComponent.apply {
                setResultCallback { e, methods ->
                    methods?.let {
                        // If no current profile is set, the copy is skipped and the field stays
                        // null, which sends a non-registration run to the else branch.
                        viewModel.currentPaymentProfileDTO = viewModel.currentPaymentProfileDTO?.copy(paymentMethods = it)

                        GlobalBanner.showGlobalBanner(
                            getString(R.string.payment_profile_add_direct_debit_success_banner_title),
                            getString(R.string.payment_profile_add_direct_debit_success_banner_message),
                            GlobalBannerType.SUCCESS
                        )

                        val nav = findNavController()
                        when {
                            // Outside registration, a current profile plus at least one loaded
                            // profile opens the method overview.
                            !viewModel.isRegistration && viewModel.currentPaymentProfileDTO != null && viewModel.paymentProfileDTOs.isNotEmpty() -> {
                                nav.navigate(
                                    PaymentProfileAddDebitCardFragmentDirections
                                        .actionPaymentProfileAddDebitCardToPaymentProfileMethodOverviewFragment(true)
                                )
                            }
                            // Registration returns to webFragment and keeps it on the stack; this
                            // branch wins whenever the flag is set, whatever the profile state.
                            viewModel.isRegistration -> nav.popBackStack(R.id.webFragment, false)
                            else -> {
                                log.error("Neither Payment Profiles Flow nor Registration flow. Aboding")
                                back()
                                showErrorAlert()
                            }
                        }
                    }

                    // Runs apart from the methods check, so a callback carrying both runs the
                    // success steps and then this error banner and back.
                    e?.let {
                        showErrorAlert(e)
                        back()
                    }
                }
            }
        }
    }

    /**
     * Falls back to the direct debit error message when no error, or no error text, is given.
     */
    private fun CreateDirectDebit.showErrorAlert(fleetError: FleetError? = null) {
        GlobalBanner.showGlobalBanner(
            resources.getString(R.string.payment_profile_add_direct_debit_error_title),
            fleetError?.error ?: resources.getString(R.string.payment_profile_add_direct_debit_error_message),
            GlobalBannerType.ERROR
        )
    }
}
