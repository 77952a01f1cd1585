/*
 * A question with confirm and keep buttons. init sets the question and hooks confirm to
 * BenefitDetailViewModel.cancelCustomerPlan; the caller's onConfirm runs only after that call
 * succeeds. Keep calls onCancel at once.
 */
package com.sysarel.feature_benefit.detail

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.activity.viewModels
import com.sysarel.businesscomponents.R
import com.sysarel.customcomponents.extension.activity
import com.sysarel.fleetapi.model.benefit.plan.CustomerPlan

/**
 * Asks to cancel the customer's subscription; confirming cancels it with the backend first.
 */
class BenefitCancelView(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    /**
     * The view model is scoped to the host activity, so it is the same instance as any other
     * lookup of this type in that activity. viewModels() resolves it lazily, at the first confirm
     * tap.
     */
    private val viewModel: BenefitDetailViewModel by (activity as ComponentActivity).viewModels()

    private val text = TextView(context).apply { textSize = 18f }
    private val confirm = Button(context).apply { setText(R.string.benefit_cancel_button_confirm) }
    private val cancel = Button(context).apply { setText(R.string.benefit_cancel_button_keep) }
    private var onConfirm: () -> Unit = {}
    private var onCancel: () -> Unit = {}

    init {
        orientation = VERTICAL
        val padding = (16 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding)
        listOf(text, confirm, cancel).forEach(::addView)
        // The keep listener is set once here and calls whichever onCancel is current at tap time.
        cancel.setOnClickListener { onCancel() }
    }

    /**
     * A failed cancellation shows the error in place of the question; the subscription stays.
     */
    fun init(plan: CustomerPlan) {
        text.text = context.getString(R.string.benefit_cancel_question, plan.title.orEmpty())
        confirm.setOnClickListener {
            // A plan without an id makes the tap do nothing.
            val id = plan.customerPlanId ?: return@setOnClickListener
            // Disabling confirm blocks a second cancel request while one is pending; the error
            // path enables it again.
            confirm.isEnabled = false
            viewModel.cancelCustomerPlan(id, { onConfirm() }, {
                confirm.isEnabled = true
                text.setText(R.string.benefit_cancel_failed)
            })
        }
    }

    fun setOnConfirm(onConfirm: () -> Unit) {
        this.onConfirm = onConfirm
    }

    fun setOnCancel(onCancel: () -> Unit) {
        this.onCancel = onCancel
    }
}
