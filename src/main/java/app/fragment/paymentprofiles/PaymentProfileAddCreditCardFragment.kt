/*
 * Adds a credit card to a payment profile. The card component in the view starts with the user's
 * email, receives forwarded Activity results and reports back through a result callback. On
 * success the returned methods go onto the activity-shared view model, a success banner shows, and
 * the next screen depends on the registration flag and the loaded profiles. On failure an error
 * banner shows and the screen closes.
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
import app.databinding.FragmentPaymentProfileAddCreditCardBinding
import app.fragment.BasePanelFragment

import com.sysarel.fleetapi.common.FleetError

class PaymentProfileAddCreditCardFragment :
    BasePanelFragment(R.layout.fragment_payment_profile_add_credit_card) {
    /**
     * Null until onViewCreated binds the view, so safe calls through it do nothing before then.
     */
    private var binding: FragmentPaymentProfileAddCreditCardBinding? = null

    /**
     * Scoped to the host activity, so that activity's payment profile screens share one instance;
     * requireActivity throws if this is first read before the fragment is attached.
     */
    private val viewModel: PaymentProfileViewModel by lazy {
        requireActivity().run {
            ViewModelProvider(this).get(PaymentProfileViewModel::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        analytics.trackScreen("Add Payment Method - Credit Card")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentPaymentProfileAddCreditCardBinding.bind(view).apply {
            addCreditCardComponent.init(viewModel.userEmail)
        }

        setupNavigation()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        data?.let {
            // resultCode is not passed on, and a call whose data Intent is null is dropped.
            binding?.addCreditCardComponent?.setupIntent(requestCode, it)
        }
    }

    private fun setupNavigation() {
        binding?.let { binding ->
            binding.addCreditCardButtonBack.setOnClickListener { back() }

            binding.addCreditCardComponent.setResultCallback { e, methods ->
                methods?.let {
                    // With no current profile, copy is skipped and the field stays null, so the
                    // when below falls to its error branch unless this is a registration.
                    viewModel.currentPaymentProfileDTO = viewModel.currentPaymentProfileDTO?.copy(paymentMethods = it)

                    GlobalBanner.showGlobalBanner(
                        resources.getString(R.string.payment_profile_add_credit_card_success_banner_title),
                        resources.getString(R.string.payment_profile_add_credit_card_success_banner_message),
                        GlobalBannerType.SUCCESS
                    )
                    val nav = findNavController()
                    when {
                        // Example: outside registration, a current profile and two loaded profiles
                        // open the method overview with the save button enabled.
                        viewModel.currentPaymentProfileDTO != null && viewModel.paymentProfileDTOs.isNotEmpty() && !viewModel.isRegistration -> {
                            nav.navigate(
                                PaymentProfileAddCreditCardFragmentDirections
                                    .actionPaymentProfileAddCreditCardToPaymentProfileMethodOverviewFragment(true)
                            )
                        }
                        // Passing false keeps webFragment on the stack, so it becomes the visible
                        // screen.
                        viewModel.isRegistration -> nav.popBackStack(R.id.webFragment, false)
                        else -> {
                            log.error("Neither Payment Profiles Flow nor Registration flow. Aboding")
                            back()
                            showErrorAlert()
                        }
                    }
                }

                // Checked apart from methods, so a callback carrying both runs the success steps
                // and then this error path.
                e?.let {
                    showErrorAlert(e)
                    back()
                }
            }
        }
    }

    /**
     * Without an error, or when the error has no text, the banner falls back to the default error
     * message.
     */
    private fun showErrorAlert(fleetError: FleetError? = null) {
        GlobalBanner.showGlobalBanner(
            resources.getString(R.string.payment_profile_add_credit_card_error_banner_title),
            fleetError?.error ?: resources.getString(R.string.default_error_message),
            GlobalBannerType.ERROR
        )
    }
}
