/*
 * Shows the subscription empty state, with a fixed title, message, button text, emoji image and
 * map background taken from resources. The close button, the empty view's button and the system
 * back press all close the panels, and no view model or data is involved.
 */
package app.fragment.benefit

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import app.R
import app.databinding.FragmentBenefitEmptyBinding
import app.fragment.BasePanelFragment
import com.sysarel.customcomponents.util.Image

class BenefitEmptyFragment : BasePanelFragment(R.layout.fragment_benefit_empty) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        analytics.trackScreen("Subscription Empty State")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentBenefitEmptyBinding.bind(view).apply {

            subscriptionEmptyCloseButton.setOnClickListener {
                closePanels()
            }

            // A drawable that fails to load becomes a null image through the safe call rather than
            // an error. The trailing lambda is the button's action.
            emptyView.load(
                title = getString(R.string.subscription_empty_state_title),
                subtitle = getString(R.string.subscription_empty_state_message),
                buttonTitle = getString(R.string.subscription_empty_state_button_title),
                image = ContextCompat.getDrawable(requireContext(), R.drawable.empty_emoji)
                    ?.let { Image.LocalImage(it) },
                backgroundImage = ContextCompat.getDrawable(requireContext(), R.drawable.ic_map)
                    ?.let { Image.LocalImage(it) }
            ) {
                closePanels()
            }

            // Registered with viewLifecycleOwner, so it goes away with the view, and while active,
            // back closes the panels instead of popping this screen.
            requireActivity().onBackPressedDispatcher.addCallback(
                viewLifecycleOwner
            ) {
                closePanels()
            }
        }
    }
}
