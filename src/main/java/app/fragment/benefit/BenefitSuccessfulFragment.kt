/*
 * Shows a confirmation panel after a benefit subscription succeeds, putting the benefit's title
 * into a message from string resources. The close button, the confirm button and the system back
 * press all close the panels.
 */
package app.fragment.benefit

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.activity.addCallback
import androidx.lifecycle.ViewModelProvider

import app.R
import app.databinding.FragmentBenefitSuccessfulBinding
import app.fragment.BasePanelFragment

class BenefitSuccessfulFragment : BasePanelFragment(R.layout.fragment_benefit_successful) {
    /**
     * Scoped to the activity, so this reads the same BenefitViewModel, and its benefit, as the
     * activity's other fragments.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity()).get(BenefitViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        analytics.trackScreen("Subscription Success Feedback")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = FragmentBenefitSuccessfulBinding.bind(view)

        binding.subscriptionSuccessfulCloseButton.setOnClickListener {
            closePanels()
        }
        // Every placeholder occurrence is replaced: "[SUBSCRIPTION] is active" with title "Plus"
        // gives "Plus is active". A null title sets the text to null.
        binding.messageText.text =
            viewModel.benefit.title?.let {
                getString(R.string.subscription_succcess_message)
                    .replace(SUBSCRIPTION_PLACEHOLDER, it)
            }

        // Tied to the view lifecycle, so the callback is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            closePanels()
        }
        binding.confirmButton.setOnClickListener {
            closePanels()
        }
    }

    private companion object {
        const val SUBSCRIPTION_PLACEHOLDER = "[SUBSCRIPTION]"
    }
}
