/*
 * Lets the user buy a benefit plan with one of their payment profiles. load stores the benefit and
 * shows the sheet, and onCreateView shows the title, a prompt and a spinner while the view model
 * fetches profiles, then one row per profile. Tapping a row either hands an incomplete profile
 * out, reports a failure, or asks the view model to create the customer plan.
 */
package com.sysarel.feature_benefit.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.sysarel.businesscomponents.R
import com.sysarel.businesscomponents.payment.profiles.PaymentProfileDTO
import com.sysarel.businesscomponents.payment.profiles.PaymentProfileItemView
import com.sysarel.fleetapi.model.benefit.AvailableBenefit
import dagger.hilt.android.AndroidEntryPoint

/**
 * Buys a subscription: the user picks the payment profile to pay it with. A profile without a
 * payment method is handed to onCompletePaymentProfileClicked instead.
 */
@AndroidEntryPoint
class BenefitBottomSheet : Hilt_BenefitBottomSheet() {

    /**
     * The callbacks default to doing nothing, so an unset callback silently drops its event. They
     * are plain fields and are lost if the fragment is recreated.
     */
    private var onCompletePaymentProfileClicked: (PaymentProfileDTO) -> Unit = {}
    private var onError: () -> Unit = {}
    private var onCustomerBenefitCreated: () -> Unit = {}
    /**
     * Must be set through load before the view is created. A null benefit leaves the title empty
     * and makes every purchase fail.
     */
    private var benefit: AvailableBenefit? = null

    private val viewModel: BenefitBottomSheetViewModel by viewModels()

    fun setOnCompletePaymentProfileClicked(callback: (PaymentProfileDTO) -> Unit) {
        onCompletePaymentProfileClicked = callback
    }

    fun setOnError(callback: () -> Unit) {
        onError = callback
    }

    fun setOnCustomerBenefitCreated(callback: () -> Unit) {
        onCustomerBenefitCreated = callback
    }

    fun load(fragmentManager: FragmentManager, benefit: AvailableBenefit) {
        this.benefit = benefit
        // A second load while the sheet is added only replaces the stored benefit and does not
        // show the sheet again.
        if (!isAdded) show(fragmentManager, TAG)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val list = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        list.addView(TextView(context).apply { text = benefit?.title; textSize = 18f })
        list.addView(TextView(context).apply { setText(R.string.benefit_choose_payment_profile) })
        // The spinner stays in the list until profiles arrive and is removed only on success. On
        // failure, the sheet closes instead.
        val loading = ProgressBar(context).also(list::addView)
        viewModel.getPaymentProfiles({ profiles ->
            list.removeView(loading)
            profiles.forEach { profile ->
                list.addView(PaymentProfileItemView(context).apply {
                    bind(profile)
                    setOnClickListener { buy(profile) }
                })
            }
        }, { fail() })
        return list
    }

    private fun buy(profile: PaymentProfileDTO) {
        val benefitId = benefit?.benefitId
        val addressId = profile.address.addressId
        when {
            // Only a null list of payment methods counts as incomplete: such a profile is passed
            // out and the sheet closes. An empty list goes on to purchase.
            profile.paymentMethods == null -> onCompletePaymentProfileClicked(profile).also { dismiss() }
            // A missing benefit id or address id counts as a failure and is reported through
            // onError.
            benefitId == null || addressId == null -> fail()
            else -> viewModel.createCustomerPlan(benefitId, addressId, {
                onCustomerBenefitCreated()
                // dismissAllowingStateLoss does not throw when the result arrives after the host
                // has saved its state, where dismiss would.
                dismissAllowingStateLoss()
            }, { fail() })
        }
    }

    /**
     * Reports the failure first and then closes. It serves both a failed profile fetch and a
     * failed or impossible purchase.
     */
    private fun fail() {
        onError()
        dismissAllowingStateLoss()
    }

    /**
     * The fragment tag that load shows the sheet under.
     */
    private companion object {
        const val TAG = "BenefitBottomSheet"
    }
}
