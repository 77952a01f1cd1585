/*
 * Shows the payment profiles that a view model shared with the hosting activity loads, with an add
 * button below the list. Each constructor inflates the layout, sets fade animations on the list
 * switcher, observes the view model's live data with this view as lifecycle owner, and then
 * requests the profiles. On success it hides the loading view, stores the profiles, fills the list
 * and shows the add button. Failures go to PaymentProfileOverviewResultHandler. The view reports
 * clicks and errors only through its three callback properties, which the host sets.
 */
package com.sysarel.businesscomponents.payment.profiles

import android.content.Context
import android.util.AttributeSet
import androidx.activity.ComponentActivity
import androidx.activity.viewModels
import androidx.lifecycle.LifecycleRegistry
import com.sysarel.businesscomponents.R
import com.sysarel.businesscomponents.databinding.PaymentProfileOverviewBinding
import com.sysarel.customcomponents.extension.activity
import com.sysarel.customcomponents.extension.hide
import com.sysarel.customcomponents.extension.setUp
import com.sysarel.customcomponents.extension.show
import com.sysarel.customcomponents.lifecycler.LifecycleOwnerConstraintView

class PaymentProfileOverview : LifecycleOwnerConstraintView {

    // Shared with the hosting activity so the profiles survive view re-creation
    private val viewModel: PaymentProfilesViewModel by (activity as ComponentActivity).viewModels()

    /**
     * This view is its own lifecycle owner, so the live data observer in the constructors follows
     * this registry's state.
     */
    override val lifecycleRegistry: LifecycleRegistry by lazy {
        LifecycleRegistry(this)
    }

    /**
     * Receives the clicked profile and the whole list it was picked from. The default does
     * nothing.
     */
    var onClickedItem: (PaymentProfileDTO, List<PaymentProfileDTO>) -> Unit = { _, _ -> }

    var onClickedAdd: (List<PaymentProfileDTO>) -> Unit = { }

    /**
     * Takes a title and a message, both built by the result handler.
     */
    var onError: (String, String) -> Unit = { _, _ -> }

    /**
     * Holds the last list that loaded successfully. The failure path leaves it unchanged.
     */
    internal var paymentProfileDTOs: List<PaymentProfileDTO> = emptyList()

    internal val binding: PaymentProfileOverviewBinding

    constructor(context: Context) : super(context) {
        inflate(context, R.layout.payment_profile_overview, this)
        binding = PaymentProfileOverviewBinding.bind(this)
        binding.paymentProfileOverviewListSwitcher.setInAnimation(
            context,
            android.R.anim.fade_in
        )
        binding.paymentProfileOverviewListSwitcher.setOutAnimation(
            context,
            android.R.anim.fade_out
        )
        viewModel.getPaymentLiveData.observe(this) { resource ->
            resource.handle(
                { profiles ->
                    binding.paymentProfileOverviewLoadingView.hide()
                    paymentProfileDTOs = profiles
                    setupList(profiles)
                    showList(profiles)
                },
                PaymentProfileOverviewResultHandler(this)
            )
        }
        // The request comes after the observer is attached, so the result reaches this view.
        viewModel.getPaymentProfiles()
    }

    /**
     * Runs when the view is inflated from XML and repeats the steps of the context-only
     * constructor, so changes must be made in both.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflate(context, R.layout.payment_profile_overview, this)
        binding = PaymentProfileOverviewBinding.bind(this)
        binding.paymentProfileOverviewListSwitcher.setInAnimation(
            context,
            android.R.anim.fade_in
        )
        binding.paymentProfileOverviewListSwitcher.setOutAnimation(
            context,
            android.R.anim.fade_out
        )
        viewModel.getPaymentLiveData.observe(this) { resource ->
            resource.handle(
                { profiles ->
                    binding.paymentProfileOverviewLoadingView.hide()
                    paymentProfileDTOs = profiles
                    setupList(profiles)
                    showList(profiles)
                },
                PaymentProfileOverviewResultHandler(this)
            )
        }
        viewModel.getPaymentProfiles()
    }

    internal fun showList(list: List<PaymentProfileDTO>) {
        binding.paymentProfileOverviewSeparator.show()
        with(binding.paymentProfileOverviewButtonAdd) {
            show()
            // The listener keeps the list it was given. After a failure, onClickedAdd therefore
            // receives an empty list.
            setOnClickListener { onClickedAdd.invoke(list) }
        }
        with(binding) {
            paymentProfileOverviewButtonAdd.contentDescription = context.resources.getString(R.string.paymentViewBtAddPayment)
        }
    }

    internal fun setupList(profiles: List<PaymentProfileDTO>) {
        // Each row is a new PaymentProfileItemView bound to this overview rather than to a single
        // profile. A row click passes the clicked profile along with the full profiles list.
        binding.paymentProfileOverviewList.setUp(
            profiles,
            { parent -> PaymentProfileItemView(parent.context) },
            { view, _ -> (view as PaymentProfileItemView).bind(this) }
        ) { profile, _, _ -> onClickedItem.invoke(profile, profiles) }
    }
}
