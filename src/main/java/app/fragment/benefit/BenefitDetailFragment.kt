/*
 * Shows the details of the benefit held by the activity-scoped BenefitViewModel and leads from
 * there to cancelling or buying it. The detail view's cancel action opens the cancellation screen,
 * its errors appear as a global error banner, and its button opens a BenefitBottomSheet for the
 * same benefit. The sheet reports back through callbacks. A payment profile that needs completing
 * is stored in the shared PaymentProfileViewModel before its detail screen opens, a failed
 * creation shows a fixed error banner, and a created benefit leads to the success screen.
 */
package app.fragment.benefit

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.R
import app.banner.global.GlobalBanner
import app.banner.global.GlobalBannerType
import app.databinding.FragmentBenefitDetailBinding
import app.fragment.paymentprofiles.PaymentProfileViewModel
import com.sysarel.feature_benefit.bottomsheet.BenefitBottomSheet
import com.sysarel.fleetapi.model.benefit.AvailableBenefit
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BenefitDetailFragment : Hilt_BenefitDetailFragment(R.layout.fragment_benefit_detail) {

    private val viewModel by lazy {
        ViewModelProvider(requireActivity()).get(BenefitViewModel::class.java)
    }

    /**
     * Activity-scoped, so the profile stored here outlives this fragment through the navigation
     * that follows.
     */
    private val paymentViewModel by lazy {
        ViewModelProvider(requireActivity()).get(PaymentProfileViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        analytics.trackScreen("Subscriptions Detail")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentBenefitDetailBinding.bind(view).apply {

            subscriptionDetailButtonBack.setOnClickListener {
                back()
            }

            subscriptionDetailView.init(viewModel.benefit)

            subscriptionDetailView.setOnCancel {
                findNavController().navigate(R.id.action_subscriptionDetail_to_subscriptionCancelled)
            }

            subscriptionDetailView.setOnError { title, message ->
                GlobalBanner.showGlobalBanner(title, message, GlobalBannerType.ERROR)
            }

            // One sheet is created per view and reused on every button click; its callbacks are
            // set again before each load.
            val sheet = BenefitBottomSheet()
            subscriptionDetailView.setOnButtonClick {

                sheet.setOnCompletePaymentProfileClicked {
                    paymentViewModel.setCurrentPaymentProfileDTO(it)
                    // The profile is stored before navigating, so it is already set when the
                    // destination opens; navigation uses the sheet's own controller.
                    sheet.findNavController()
                        .navigate(R.id.action_subscriptionDetail_to_paymentProfileDetailFragment)
                }

                sheet.setOnError {
                    GlobalBanner.showGlobalBanner(
                        label = sheet.getString(R.string.subscription_purchase_banner_create_subscription_fail_title),
                        subline = sheet.getString(R.string.subscription_purchase_banner_create_subscription_fail_message),
                        type = GlobalBannerType.ERROR
                    )
                }

                sheet.setOnCustomerBenefitCreated {
                    sheet.findNavController()
                        .navigate(R.id.action_subscriptionDetail_to_subscriptionSuccessful)
                }

                // Unlike the view's init, this needs the benefit to be an AvailableBenefit; any
                // other type makes the cast throw on click.
                sheet.load(childFragmentManager, viewModel.benefit as AvailableBenefit)
            }
        }
    }
}
