/*
 * Shows the payment methods of the payment profile currently held by an activity-scoped
 * PaymentProfileViewModel, and lets the user add a method or toggle edit mode. onViewCreated binds
 * the layout and then calls setupNavigation, which wires the buttons and starts loading in the
 * methods overview view. When loading reports a result, the current profile DTO is changed in
 * place, which is visible to any fragment in the activity that reads the same view model. The
 * fragment then either shows a success banner and opens the profile overview, when the save-button
 * argument is set, or goes back.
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
import app.databinding.FragmentPaymentProfileMethodOverviewBinding
import app.fragment.BasePanelFragment
import com.sysarel.customcomponents.extension.hide

class PaymentProfileMethodOverviewFragment : BasePanelFragment(R.layout.fragment_payment_profile_method_overview) {
    private val args: PaymentProfileMethodOverviewFragmentArgs by navArgs()

    /**
     * Scoped to the activity, so it can only be read once the fragment is attached.
     */
    private val viewModel: PaymentProfileViewModel by lazy {
        ViewModelProvider(requireActivity()).get(PaymentProfileViewModel::class.java)
    }

    /**
     * Assigned in onViewCreated; setupNavigation and setTopBarActionText read it, so they must run
     * after that assignment.
     */
    private lateinit var binding: FragmentPaymentProfileMethodOverviewBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analytics.trackScreen("Select Payment Method")
        binding = FragmentPaymentProfileMethodOverviewBinding.bind(view)

        // In the save flow the edit/done button is hidden, so edit mode can't be toggled from the
        // top bar.
        if (args.saveButtonEnabled) {
            binding.paymentMethodsButtonAction.hide()
        }

        setupNavigation()
    }

    fun showPaymentProfileCreatedBanner() {
        GlobalBanner.showGlobalBanner(
            getString(R.string.payment_profile_address_create_address_success_banner_title),
            getString(R.string.payment_profile_address_create_address_success_banner_message),
            GlobalBannerType.SUCCESS
        )
    }

    private fun setupNavigation() {
        binding.paymentProfileMethodOverviewButtonBack.setOnClickListener {
            back()
        }

        binding.paymentMethodsButtonAction.setOnClickListener {
            // Flips edit mode and then relabels the button to match the new state.
            binding.paymentProfileMethodsOverview.isOnEditMode = !binding.paymentProfileMethodsOverview.isOnEditMode
            setTopBarActionText()
        }

        with(binding.paymentProfileMethodsOverview) {
            setHasSaveButton(args.saveButtonEnabled)
            // Starts outside edit mode, so the next line sets the label to "edit".
            isOnEditMode = false
            setTopBarActionText()

            setOnClickedAddPaymentMethod {
                findNavController().navigate(R.id.action_fragmentPaymentProfileMethodOverview_to_paymentProfilePaymentMethodTypeSelection)
            }

            setOnError { title, message ->
                GlobalBanner.showGlobalBanner(title, message, GlobalBannerType.ERROR)
            }

            // With no current profile DTO, load is never called and the list stays unloaded.
            viewModel.currentPaymentProfileDTO?.let { currentDTO ->
                load(
                    currentDTO.address,
                    viewModel.paymentProfileDTOs.map { it.address }
                ) { paymentMethods ->
                    currentDTO.paymentMethods = paymentMethods
                    // The address is linked to the loaded method, so later updates refer to it.
                    currentDTO.address = currentDTO.address.copy(paymentMethodId = paymentMethods.id)

                    // Refresh the profile details screen if it is among the navigation host's fragments
                    try {
                        // getBackStackEntry throws IllegalArgumentException when the details
                        // destination is not on the back stack; the catch below then skips the
                        // refresh and only logs.
                        val parent = findNavController().getBackStackEntry(R.id.paymentProfileDetailFragment)
                        val list = parentFragmentManager.fragments.firstOrNull {
                            it is PaymentProfileDetailsFragment
                        } as PaymentProfileDetailsFragment?

                        list?.update(currentDTO)
                    } catch (ex: IllegalArgumentException) {
                        log.error(ex)
                    }

                    // For example, with saveButtonEnabled true the user sees the created banner
                    // and lands on the profile overview for viewModel.userEmail. With false, they
                    // simply return to the previous screen.
                    if (args.saveButtonEnabled) {
                        showPaymentProfileCreatedBanner()
                        findNavController().navigate(
                            PaymentProfileMethodOverviewFragmentDirections
                                .actionFragmentPaymentProfileMethodOverviewToPaymentProfileOverviewFragment(
                                    viewModel.userEmail
                                )
                        )
                    } else {
                        back()
                    }
                }
            }
        }
    }

    private fun setTopBarActionText() {
        if (binding.paymentProfileMethodsOverview.isOnEditMode) {
            binding.paymentMethodsButtonAction.text = getString(R.string.payment_methods_overview_topbar_button_done)
            // If the fragment has no context, the content description becomes null.
            binding.paymentMethodsButtonAction.contentDescription = context?.resources?.getString(R.string.paymentMethodViewBtDone)
        } else {
            binding.paymentMethodsButtonAction.text = getString(R.string.payment_methods_overview_topbar_button_edit)
            binding.paymentMethodsButtonAction.contentDescription = context?.resources?.getString(R.string.paymentMethodViewBtEdit)
        }
    }
}
