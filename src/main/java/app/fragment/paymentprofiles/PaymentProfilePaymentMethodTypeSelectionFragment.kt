/*
 * Lets the user pick a payment method type from a list and starts the matching add flow. Card and
 * direct debit open their own screens, while PayPal, iDEAL and Bancontact run here through helper
 * objects whose callbacks report back. Google Pay reports through a subject on its button when
 * local config enables it. The activity-scoped view model carries the user email and the
 * registration flag, which onCreate sets from the nav args. Every successful flow shows a banner
 * and calls navigateNext, which uses that flag to pick the destination.
 */
package app.fragment.paymentprofiles

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.R
import app.banner.global.GlobalBanner
import app.banner.global.GlobalBannerType
import app.databinding.FragmentPaymentProfilePaymentMethodTypeSelectionBinding
import app.fragment.BasePanelFragment
import com.sysarel.businesscomponents.payment.card.CreateBancontactPayment
import com.sysarel.businesscomponents.payment.card.CreateIdealPayment
import com.sysarel.businesscomponents.payment.paymentmethods.paypal.PayPalHandler
import com.sysarel.customcomponents.extension.hide
import com.sysarel.customcomponents.extension.show
import com.sysarel.customcomponents.extension.showAlert
import com.sysarel.fleetapi.common.UrlChangeHandler
import com.sysarel.fleetapi.model.PaymentTypes
import io.reactivex.disposables.CompositeDisposable
import java.net.URL
import java.util.Locale

class PaymentProfilePaymentMethodTypeSelectionFragment : BasePanelFragment(R.layout.fragment_payment_profile_payment_method_type_selection) {

    private companion object {
        const val INVALID_METHOD_TYPE = "Unknown payment method was selected to proceed"
        /**
         * Followed by the device language code, giving for example
         * "/payment-auth-complete?lang=en".
         */
        private const val PAYMENT_AUTH_COMPLETE_SEGMENT = "/payment-auth-complete?lang="
        private const val PROTOCOL_SEGMENT = "://"
    }

    /**
     * Assigned only at the end of onViewCreated, so the PayPal, iDEAL and Bancontact handlers,
     * which read loadingView, must not run before the view exists.
     */
    private lateinit var binding: FragmentPaymentProfilePaymentMethodTypeSelectionBinding

    private val args: PaymentProfilePaymentMethodTypeSelectionFragmentArgs by navArgs()
    /**
     * Scoped to the activity, so other fragments in the same activity read the email and
     * registration flag set here.
     */
    private val viewModel: PaymentProfileViewModel by lazy {
        ViewModelProvider(requireActivity()).get(PaymentProfileViewModel::class.java)
    }
    /**
     * Cleared rather than disposed in onDestroyView, so it can take new subscriptions when the
     * view is created again.
     */
    private val subscriptions = CompositeDisposable()
    /**
     * Kept in fields so onActivityResult and onDestroyView can reach the helper started by the
     * latest tap; each tap replaces it.
     */
    private var idealPayment : CreateIdealPayment? = null
    private var bancontactPayment : CreateBancontactPayment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        analytics.trackScreen("Add Payment Method")

        // A missing email argument leaves any earlier email in the view model unchanged.
        args.userEmail?.let { viewModel.userEmail = it }
        viewModel.isRegistration = args.isRegistration
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentPaymentProfilePaymentMethodTypeSelectionBinding.bind(view)

        if (localConfig.isShortNativeRegistrationGooglePayEnabled()) {
            binding.paymentMethodTypeSelectionPaymentButton.show()
            binding.paymentMethodTypeSelectionPaymentButton.init()
            // The subject emits true or false for the outcome of the Google Pay attempt.
            subscriptions.add(binding.paymentMethodTypeSelectionPaymentButton.sendPaymentDataSubject.subscribe {
                handleGooglePay(it)
            })
        } else {
            binding.paymentMethodTypeSelectionPaymentButton.hide()
        }

        binding.paymentMethodTypeSelectionButtonBack.apply {
            // During registration the back button is hidden, and the back callback below does
            // nothing.
            if (viewModel.isRegistration) this.hide()
            else this.show()
            setOnClickListener { back() }
        }


        binding.paymentMethodTypeSelection.apply {
            setOnItemClick {
                // An item without a type id only logs an error and navigates nowhere.
                it.paymentType.paymentTypeId?.let { paymentTypeId ->
                    navigateToPaymentMethodTypeCreation(paymentTypeId)
                } ?: kotlin.run {
                    log.error(INVALID_METHOD_TYPE)
                }
            }

            load()
        }

        this.binding = binding
        // Tied to viewLifecycleOwner, so it is removed with the view. While it is registered, it
        // consumes every back press: in registration nothing happens, otherwise the skip alert is
        // shown.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            if (!viewModel.isRegistration) {
                showSkipAlert(view)
            }
        }
    }

    private fun navigateToPaymentMethodTypeCreation(paymentTypeId: Long) {
        // Each id is matched against the PaymentTypes ids. An id that matches none is logged and
        // ignored.
        when (paymentTypeId) {
            PaymentTypes.CREDIT_CARD.paymentTypeId -> {
                findNavController().navigate(R.id.action_paymentProfilePaymentMethodTypeSelection_to_paymentProfileAddCreditCard)
            }
            PaymentTypes.DIRECT_DEBIT.paymentTypeId -> {
                findNavController().navigate(R.id.action_paymentProfilePaymentMethodTypeSelection_to_paymentProfileAddDebitCard)
            }
            PaymentTypes.PAYPAL.paymentTypeId -> {
                handlePayPal()
            }
            PaymentTypes.IDEAL.paymentTypeId -> {
                handleIdeal()
            }
            PaymentTypes.BANCONTACT.paymentTypeId -> {
                handleBancontact()
            }
            else -> {
                log.error(INVALID_METHOD_TYPE)
            }
        }
    }

    private fun handlePayPal() {
        // Progress is shown before the asynchronous call, and both the success and error callbacks
        // hide it again.
        binding.loadingView.showProgress()
        PayPalHandler.addPayPalPaymentMethod({
            binding.loadingView.hideProgress()
            GlobalBanner.showGlobalBanner(
                getString(R.string.payment_profile_add_paypal_success_banner_title),
                getString(R.string.payment_profile_add_paypal_success_banner_message), GlobalBannerType.SUCCESS
            )
            navigateNext()
        }, {
            binding.loadingView.hideProgress()
            GlobalBanner.showGlobalBanner(
                getString(R.string.payment_profile_add_paypal_error_banner_title),
                getString(R.string.payment_profile_add_paypal_error_banner_message), GlobalBannerType.ERROR
            )
        })
    }

    private fun handleIdeal() {
        binding.loadingView.showProgress()
        idealPayment = CreateIdealPayment(this)
        // The callback can get an error, a model or both. A model leads to a success banner and
        // navigation, and an error leads to an error banner. If both are null, only the progress
        // is hidden.
        idealPayment?.setResultCallback { error, model ->
            binding.loadingView.hideProgress()
            model?.let {
                GlobalBanner.showGlobalBanner(
                    getString(R.string.payment_profile_add_ideal_success_banner_title),
                    getString(R.string.payment_profile_add_ideal_success_banner_message), GlobalBannerType.SUCCESS
                )
                navigateNext()
            }
            error?.let {
                GlobalBanner.showGlobalBanner(
                    getString(R.string.payment_profile_add_ideal_error_banner_title),
                    getString(R.string.payment_profile_add_ideal_error_banner_message), GlobalBannerType.ERROR
                )
            }
        }
        // Prefers the profile address, joining first and last name with a space (first "A", last
        // "B" gives "A B"). It then falls back to the userName argument, then to an empty string.
        var name = viewModel.currentPaymentProfileDTO?.let {
            "${it.address.firstName} ${it.address.lastName}"
        } ?: args.userName ?: ""
        idealPayment?.createIdealPayment(viewModel.userEmail, name, stripePaymentAuthCompleteURL())
    }

    private fun handleBancontact() {
        binding.loadingView.showProgress()
        bancontactPayment = CreateBancontactPayment(this)
        bancontactPayment?.setResultCallback { error, model ->
            binding.loadingView.hideProgress()
            model?.let {
                GlobalBanner.showGlobalBanner(
                    getString(R.string.payment_profile_add_bancontact_success_banner_title),
                    getString(R.string.payment_profile_add_bancontact_success_banner_message),
                    GlobalBannerType.SUCCESS
                )
                navigateNext()
            }
            error?.let {
                GlobalBanner.showGlobalBanner(
                    getString(R.string.payment_profile_add_bancontact_error_banner_title),
                    getString(R.string.payment_profile_add_bancontact_error_banner_message), GlobalBannerType.ERROR
                )
            }

            // The Bancontact helper is torn down as soon as it reports. The iDEAL helper stays
            // until onDestroyView.
            bancontactPayment?.onDestroy()
        }
        var name = viewModel.currentPaymentProfileDTO?.let {
            "${it.address.firstName} ${it.address.lastName}"
        } ?: args.userName ?: ""
        bancontactPayment?.createBancontactPayment(viewModel.userEmail, name, stripePaymentAuthCompleteURL())
    }

    private fun handleGooglePay(isSuccessful: Boolean) {
        // Success shows a banner and moves on. Failure shows an error banner and keeps the user on
        // this screen to try again.
        if (isSuccessful) {
            GlobalBanner.showGlobalBanner(
                getString(R.string.payment_profile_add_bancontact_success_banner_title),
                getString(R.string.payment_profile_add_bancontact_success_banner_message), GlobalBannerType.SUCCESS
            )
            navigateNext()
        } else {
            GlobalBanner.showGlobalBanner(
                getString(R.string.payment_profile_add_ideal_error_banner_title),
                getString(R.string.payment_profile_add_ideal_error_banner_message), GlobalBannerType.ERROR
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops Google Pay events from reaching handlers that would touch the destroyed view.
        subscriptions.clear()
        // The pending iDEAL and Bancontact steps would report to the view that is gone.
        idealPayment?.onDestroy()
        bancontactPayment?.onDestroy()
    }

    private fun showSkipAlert(view: View) {
        // Confirming closes the panels and leaves the flow without adding a method, while
        // cancelling only dismisses the alert.
        view.showAlert(
            alertTitle = getString(R.string.payment_profile_add_payment_method_alert_skip_title),
            alertMessage = getString(R.string.payment_profile_add_payment_method_alert_skip_message),
            confirmAction = getString(R.string.payment_profile_add_payment_method_alert_skip_button_positive) to { _: DialogInterface ->
                // Navigate to panels
                closePanels()
            },
            cancelAction =
            getString(R.string.payment_profile_add_payment_method_alert_skip_button_negative) to { _: DialogInterface -> }
        )
    }

    private fun navigateNext() {
        val navigationController = findNavController()

        // In registration, the back stack is popped down to webFragment, and webFragment itself
        // stays on the stack.
        if (viewModel.isRegistration) {
            navigationController.popBackStack(R.id.webFragment, false)
        } else {
            val direction = PaymentProfilePaymentMethodTypeSelectionFragmentDirections
                .actionPaymentProfilePaymentMethodTypeSelectionToPaymentProfileMethodOverviewFragment(true)
            navigationController.navigate(direction)
        }
    }

    private fun stripePaymentAuthCompleteURL(): String {
        val urlString = UrlChangeHandler.url ?: String.format("https://%s/api/v4/", "service.example")
        // A malformed urlString makes URL throw MalformedURLException here.
        val url = URL(urlString)
        return url.protocol + PROTOCOL_SEGMENT + url.host + PAYMENT_AUTH_COMPLETE_SEGMENT + Locale.getDefault().language
    }

    /**
     * Activity results with null data are dropped. Otherwise the same request code and data go to
     * whichever helpers exist, iDEAL first, then Bancontact.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        data?.let {
            idealPayment?.setupIntent(requestCode, data)
        }

        data?.let {
            bancontactPayment?.setupIntent(requestCode, data)
        }
    }
}
