/*
 * Shows the address form for a payment profile and moves the user onward once the form reports a
 * result. The form view raises update, create and error callbacks. Update and create both store
 * the returned profile in the view model before navigating, so the next screen can read it from
 * there. Errors become a global error banner, and a null profile from either callback leaves the
 * user on this screen.
 */
package app.fragment.paymentprofiles

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.R
import app.databinding.FragmentPaymentProfileEditAddressBinding
import app.fragment.BasePanelFragment
import app.banner.global.GlobalBanner
import app.banner.global.GlobalBannerType

/**
 * Address view used to edit existing and add new payment profiles.
 */
class PaymentProfileSaveAddressFragment : BasePanelFragment(R.layout.fragment_payment_profile_edit_address) {

  /**
   * The view model is scoped to the activity, so this instance and its current profile are shared
   * with any fragment that requests it from the same activity.
   */
  private val viewModel by lazy {
    ViewModelProvider(requireActivity())[PaymentProfileViewModel::class.java]
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    analytics.trackScreen("Payment Profile Address")
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    val binding = FragmentPaymentProfileEditAddressBinding.bind(view)

    viewModel.currentPaymentProfileDTO?.let {
      binding.paymentProfileEditAddress.updateAddress(it)
    }
    binding.paymentProfileEditAddressButtonBack.setOnClickListener { back() }

    binding.paymentProfileEditAddress.apply {
      setOnUpdateAddress { profile ->
        profile?.let {
          viewModel.currentPaymentProfileDTO = profile
          findNavController().navigate(R.id.action_paymentProfileSaveAddressFragment_to_paymentProfileDetailFragment)
        }
      }

      setOnCreateAddress { profile ->
        profile?.let {
          viewModel.currentPaymentProfileDTO = profile

          val paymentProfiles = viewModel.paymentProfileDTOs
          // If any stored profile already has payment methods, go to the method overview with
          // saving enabled. A non-null list counts even when it is empty. Otherwise the user must
          // first pick a method type.
          if (paymentProfiles.any {it.paymentMethods != null}) {
            findNavController().navigate(PaymentProfileSaveAddressFragmentDirections.actionPaymentProfileSaveAddressFragmentToFragmentPaymentProfileMethodOverview(true))
          } else {
            findNavController().navigate(R.id.action_paymentProfileSaveAddressFragment_to_paymentProfilePaymentMethodTypeSelection)
          }
        }
      }

      setOnError { heading, message ->
        GlobalBanner.showGlobalBanner(heading, message, GlobalBannerType.ERROR)
      }
    }
  }
}
