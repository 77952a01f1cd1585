/*
 * Shows the user's benefits in two lists, available and customer-owned, filled from the LiveData
 * of an activity-scoped view model. Each emission resets the flag holder, fills both lists, and
 * records which list is empty or failed. navigateWithCondition then moves to the empty or error
 * screen only when both lists share the same condition. Tapping an item stores the benefit in the
 * view model before the detail screen opens.
 */
package app.fragment.benefit

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.R
import app.databinding.FragmentBenefitOverviewBinding
import com.sysarel.customcomponents.extension.showIf
import com.sysarel.fleetapi.extension.handleStatus
import dagger.hilt.android.AndroidEntryPoint
import java.text.DecimalFormatSymbols

@AndroidEntryPoint
class BenefitOverviewFragment :
    Hilt_BenefitOverviewFragment(R.layout.fragment_benefit_overview) {

    /**
     * Scoped to the activity, so this instance outlives the fragment and is shared with any
     * fragment of the same activity that asks for BenefitViewModel.
     */
    private val viewModel: BenefitViewModel by lazy {
        ViewModelProvider(
            requireActivity()
        )[BenefitViewModel::class.java]
    }

    /**
     * Flags are reset on each emission, so a list reported empty earlier does not count when the
     * other list turns up empty in a later emission.
     */
    private var listErrorResponse = BenefitListErrorResponse()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        analytics.trackScreen("Subscriptions Overview")
        // Fetched in onCreate rather than per view, so a view rebuilt from the back stack gets the
        // last LiveData value instead of reloading. A new screen first gets loading, then the
        // fetched value.
        viewModel.getBenefits()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(FragmentBenefitOverviewBinding.bind(view)) {

            viewModel.benefitDTOLiveData.observe(viewLifecycleOwner) { resource ->
                listErrorResponse = BenefitListErrorResponse()
                // Success with a null DTO sets both empty flags at once. An error sets both fail
                // flags, so that path always reaches the error screen.
                resource.handleStatus(
                    onSuccess = { dto ->
                        dto?.let { data ->
                            with(membershipOverviewList) {
                                init(data.availableBenefitList)
                                // The available flag alone does not navigate here, because the
                                // customer flag is still false at this point. The later check on
                                // the customer list decides the outcome.
                                if (data.availableBenefitList.isEmpty()) {
                                    listErrorResponse = listErrorResponse.copy(availableListEmptyResponse = true)
                                    navigateWithCondition(R.id.action_subscriptionOverview_to_subscriptionEmpty, listErrorResponse)
                                }
                                setOnItemClick { benefit ->
                                    viewModel.setBenefit(benefit)
                                    findNavController().navigate(R.id.action_subscriptionOverview_to_subscriptionDetail)
                                }
                            }
                            with(customerOverviewList) {
                                init(data.customerBenefitList)
                                setTitle(this.context.getString(R.string.subscription_overview_list_customer_section_title))
                                setSubtitle(this.context.getString(R.string.subscription_overview_list_customer_section_subtitle))
                                // Falls back to 0 when there is no current user or bonusMeters()
                                // gives null.
                                setCredits(userDataProvider.currentUser?.bonusMeters()?.toInt() ?: 0)
                                // Unlimited free unlocks take priority and show the locale's
                                // infinity symbol. Otherwise a positive free-unlock count is shown
                                // as a number, so 3 gives "3". Zero, negative or missing counts
                                // give an empty string.
                                val unlockText = when {
                                    (userDataProvider.currentUser?.unlimitedFreeUnlocks
                                        ?: 0) > 0 ->
                                        DecimalFormatSymbols.getInstance().infinity

                                    (userDataProvider.currentUser?.freeUnlocks ?: 0)
                                        .takeIf { it > 0 } != null -> {
                                        userDataProvider.currentUser?.freeUnlocks?.toString() ?: ""
                                    }

                                    else -> {
                                        ""
                                    }
                                }
                                setUnlocks(unlockText)
                                // The customer list and its separator are hidden when that list is
                                // empty. The available list is not hidden here.
                                customerOverviewList.showIf { data.customerBenefitList.isNotEmpty() }
                                separator.showIf { data.customerBenefitList.isNotEmpty() }
                                // Navigation happens only if the available list was also empty in
                                // this emission. For example, available empty plus customer empty
                                // sets both flags, and the empty screen opens. If only the
                                // customer list is empty, the user stays on the overview.
                                if (data.customerBenefitList.isEmpty()) {
                                    listErrorResponse = listErrorResponse.copy(customerListEmptyResponse = true)
                                    navigateWithCondition(R.id.action_subscriptionOverview_to_subscriptionEmpty, listErrorResponse)
                                }
                                setOnItemClick { benefit ->
                                    viewModel.setBenefit(benefit)
                                    findNavController().navigate(R.id.action_subscriptionOverview_to_subscriptionDetail)
                                }
                            }
                        } ?: run {
                            // Null data counts as both lists empty, so this branch always reaches
                            // the empty screen.
                            listErrorResponse = listErrorResponse.copy(
                                customerListEmptyResponse = true,
                                availableListEmptyResponse = true
                            )
                            navigateWithCondition(R.id.action_subscriptionOverview_to_subscriptionEmpty, listErrorResponse)
                        }
                    },
                    onError = {
                        listErrorResponse = listErrorResponse.copy(
                            customerListFailResponse = true,
                            availableListFailResponse = true
                        )
                        navigateWithCondition(R.id.action_subscriptionOverview_to_subscriptionError, listErrorResponse)
                    }
                )
            }

            subscriptionOverviewButtonBack.setOnClickListener {
                closePanels()
            }
        }
    }

    /**
     * Navigates only when both lists are empty or both failed. A mix, such as customer empty and
     * available failed, never navigates, and the user stays on the overview.
     */
    private fun navigateWithCondition(
        routeId: Int,
        conditions: BenefitListErrorResponse
    ) {
        if (conditions.customerListEmptyResponse && conditions.availableListEmptyResponse ||
            conditions.customerListFailResponse && conditions.availableListFailResponse
        ) {
            findNavController().navigate(routeId)
        }
    }
}
