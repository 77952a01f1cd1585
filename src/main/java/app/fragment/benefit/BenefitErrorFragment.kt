/*
 * Shows the subscription error screen inside a panel. On creation it records the screen with
 * analytics, then fills a shared error view with a title, message, button text and an emoji image.
 * The close button and the system back press both call closePanels, while the error view's button
 * goes back to the subscription overview.
 */
package app.fragment.benefit

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import app.R
import app.databinding.FragmentBenefitErrorBinding
import app.fragment.BasePanelFragment
import com.sysarel.customcomponents.util.Image

class BenefitErrorFragment : BasePanelFragment(R.layout.fragment_benefit_error) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        analytics.trackScreen("Subscription Error connection")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = FragmentBenefitErrorBinding.bind(view)
        binding.subscriptionErrorCloseButton.setOnClickListener {
            closePanels()
        }

        // If the drawable lookup returns null, the image argument is null.
        binding.errorView.load(
            title = getString(R.string.subscription_error_state_title),
            body = getString(R.string.subscription_error_state_message),
            buttonTitle = getString(R.string.subscription_error_state_button_title),
            image = ContextCompat.getDrawable(requireContext(), R.drawable.error_emoji)?.let { Image.LocalImage(it) }
        ) {
            findNavController().navigate(R.id.action_subscriptionError_to_subscriptionOverview)
        }

        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed and is
        // not added twice when the view is rebuilt.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            closePanels()
        }
    }
}
