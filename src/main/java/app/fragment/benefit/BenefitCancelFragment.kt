/*
 * Shows the confirmation panel for a cancelled subscription, using the plan held by the
 * activity-scoped BenefitViewModel. The close button, the view's cancel action and the system back
 * press all close the panels, while confirming moves on to the subscription overview.
 */
package app.fragment.benefit

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.R
import app.databinding.FragmentBenefitCancelBinding
import app.fragment.BasePanelFragment
import com.sysarel.fleetapi.model.benefit.plan.CustomerPlan

class BenefitCancelFragment : BasePanelFragment(R.layout.fragment_benefit_cancel) {

    /**
     * Scoped to the activity, so this fragment reads the benefit that another fragment in the same
     * activity stored on the shared instance.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity()).get(BenefitViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        analytics.trackScreen("Subscription Cancelling confirmation")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentBenefitCancelBinding.bind(view).apply {
            // The benefit must be a CustomerPlan here; any other type makes this cast throw while
            // the view is being created.
            cancelledSubscriptionView.init(viewModel.benefit as CustomerPlan)

            subscriptionCancelButtonClose.setOnClickListener {
                closePanels()
            }

            cancelledSubscriptionView.setOnConfirm {
                findNavController().navigate(R.id.action_subscriptionCancelled_to_subscriptionOverview)
            }

            cancelledSubscriptionView.setOnCancel {
                closePanels()
            }
        }

        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed, and a
        // recreated view does not add a second one.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            closePanels()
        }
    }
}
