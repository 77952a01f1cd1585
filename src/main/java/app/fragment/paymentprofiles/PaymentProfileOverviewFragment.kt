/*
 * Shows the payment profile list screen and routes its callbacks into a ViewModel scoped to the
 * activity. In onCreate it records the screen in analytics and hands the userEmail navigation
 * argument to that ViewModel. Once the view exists, it wires the back button and the list's add,
 * item and error callbacks. The add and item callbacks write their data onto the ViewModel before
 * navigating, so a screen reached next in the same activity can read it from the shared instance.
 */
package app.fragment.paymentprofiles

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import app.R
import app.banner.global.GlobalBanner
import app.banner.global.GlobalBannerType
import app.databinding.FragmentPaymentProfileOverviewBinding
import app.fragment.BasePanelFragment

import com.sysarel.common.extension.colorRes

class PaymentProfileOverviewFragment : BasePanelFragment(R.layout.fragment_payment_profile_overview) {

    private val args: PaymentProfileOverviewFragmentArgs by navArgs()
    /**
     * ViewModelProvider(requireActivity()) scopes the ViewModel to the activity, not to this
     * fragment, so other fragments of that activity requesting PaymentProfileViewModel get this
     * same instance and its fields. It is lazy because requireActivity only works once the
     * fragment is attached.
     */
    private val viewModel: PaymentProfileViewModel by lazy { ViewModelProvider(requireActivity()).get(
        PaymentProfileViewModel::class.java) }

    /**
     * Returns null while the fragment has no context; otherwise it returns colorRes applied to
     * background_primary.
     */
    override fun getStatusBarColor(): Int? = context?.let { it.colorRes(
        R.color.background_primary) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        analytics.trackScreen("Payment Profile Overview")

        // Runs before any view exists, so the email is already on the ViewModel when the list and
        // its callbacks are set up.
        viewModel.setUserEmail(args.userEmail)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentPaymentProfileOverviewBinding.bind(view)

        binding.paymentProfileOverviewButtonBack.setOnClickListener {
            back()
        }

        // Clears currentPaymentProfileDTO so the address screen finds no selected profile. Both
        // assignments must happen before navigate, or the next screen could read stale values.
        binding.paymentProfileOverview.onClickedAdd = { paymentDTOs ->
            viewModel.paymentProfileDTOs = paymentDTOs
            viewModel.currentPaymentProfileDTO = null
            findNavController().navigate(R.id.action_paymentProfileOverviewFragment_to_paymentProfileSaveAddressFragment)
        }

        // The list reports failures through this callback, and they surface as an error banner
        // instead of an in-screen message.
        binding.paymentProfileOverview.onError = { title, message ->
            GlobalBanner.showGlobalBanner(title, message, GlobalBannerType.ERROR)
        }

        // Stores the tapped profile together with the full list, then opens the detail screen,
        // which relies on this state being set first.
        binding.paymentProfileOverview.onClickedItem = { paymentDTO, paymentDTOs ->
            viewModel.currentPaymentProfileDTO = paymentDTO
            viewModel.paymentProfileDTOs = paymentDTOs
            findNavController().navigate(R.id.action_paymentProfileOverviewFragment_to_paymentProfileDetailFragment)
        }
    }
}
