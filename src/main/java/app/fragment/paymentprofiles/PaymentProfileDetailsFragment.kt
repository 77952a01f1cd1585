/*
 * Shows one payment profile taken from the activity-scoped PaymentProfileViewModel and turns the
 * details view's user actions into navigation or banners. When the view is created it binds the
 * layout, fills the toolbar and the details view from currentPaymentProfileDTO, and registers
 * callbacks on that view. Each edit or add callback first writes the chosen profile back into
 * currentPaymentProfileDTO, then navigates, so the next screen reads it from the same shared view
 * model. update can refresh the view later, but only after onViewCreated has stored the binding.
 */
package app.fragment.paymentprofiles

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import app.R
import app.banner.global.GlobalBanner
import app.banner.global.GlobalBannerType
import app.databinding.FragmentPaymentProfileDetailsBinding
import app.fragment.BasePanelFragment

import com.sysarel.businesscomponents.payment.profiles.PaymentProfileDTO

class PaymentProfileDetailsFragment : BasePanelFragment(R.layout.fragment_payment_profile_details) {

    /**
     * Stays null until onViewCreated finishes, and while it is null update does nothing.
     */
    private var binding: FragmentPaymentProfileDetailsBinding? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        analytics.trackScreen("Payment Profile Detail")
    }

    /**
     * Scoped to the activity rather than this fragment, so the instance and its
     * currentPaymentProfileDTO are shared with the other payment profile screens.
     */
    private val viewModel: PaymentProfileViewModel by lazy {
        ViewModelProvider(requireActivity())[PaymentProfileViewModel::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentPaymentProfileDetailsBinding.bind(view)
        val toolbar = binding.paymentProfileDetailsTextToolbar
        // The toolbar text is null when there is no current profile or it has no address.
        toolbar.text = viewModel.currentPaymentProfileDTO?.address?.title
        binding.paymentProfileDetailsButtonBack.setOnClickListener { back() }

        with(binding.paymentProfileDetails) {
            viewModel.currentPaymentProfileDTO?.run { updatePaymentProfile(this) }
            // A null profile leaves the screen open, and any non-null updated profile closes it.
            setOnPaymentMethodUpdatedCallback {profile ->
                when (profile) {
                    null -> {}
                    else -> back()
                }
            }
            setOnPaymentMethodDeletedCallback { back() }
            setOnEditAddressIconClicked { paymentProfileDTO ->
                viewModel.currentPaymentProfileDTO = paymentProfileDTO
                findNavController().navigate(R.id.action_paymentProfileDetailFragment_to_paymentProfileSaveAddressFragment)
            }
            setOnEditPaymentMethodIconClicked {paymentProfileDTO ->
                viewModel.currentPaymentProfileDTO = paymentProfileDTO
                findNavController().navigate(
                    PaymentProfileDetailsFragmentDirections.actionPaymentProfileDetailFragmentToFragmentPaymentProfileMethodOverview(
                        false
                    )
                )
            }

            setOnAddPaymentMethodIconClicked {
                viewModel.currentPaymentProfileDTO = it
                when {
                    // Goes to type selection only when some stored profile has null
                    // paymentMethods. An empty list, or a list where every profile has methods,
                    // goes to the overview with the save button off. The inner it is each stored
                    // profile, not the clicked one.
                    viewModel.paymentProfileDTOs.isNotEmpty() && viewModel.paymentProfileDTOs.any { it.paymentMethods == null } -> {
                        findNavController().navigate(R.id.action_paymentProfileDetailFragment_to_paymentProfilePaymentMethodTypeSelection)
                    }

                    else -> findNavController().navigate(
                        PaymentProfileDetailsFragmentDirections.actionPaymentProfileDetailFragmentToFragmentPaymentProfileMethodOverview(
                            false
                        )
                    )
                }
            }
            setOnError { title, message ->
                GlobalBanner.showGlobalBanner(
                    title, message,
                    GlobalBannerType.ERROR
                )
            }
            setOnSuccess { title, message ->
                GlobalBanner.showGlobalBanner(
                    title, message,
                    GlobalBannerType.SUCCESS
                )
            }
        }
        // Stored only after every callback is set, so update cannot reach a half-configured view.
        this.binding = binding
    }

    fun update(paymentDto: PaymentProfileDTO) {
        this.binding?.let { it.paymentProfileDetails.updatePaymentProfile(paymentDto) }
    }
}
