/*
 * A vertical layout built in code with title, subtitle, credits and unlocks lines above a nested
 * plan list. The setters fill the lines. init rebuilds the plan rows with benefitRow, and each row
 * routes its tap through the current onItemClick.
 */
package com.sysarel.feature_benefit.customeroverview

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.sysarel.businesscomponents.R
import com.sysarel.feature_benefit.overview.benefitRow
import com.sysarel.fleetapi.model.benefit.plan.CustomerPlan

/**
 * The customer's subscriptions under a title, with the credits and free unlocks left; a tap
 * reports the subscription.
 */
class BenefitCustomerListView(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    private val title = TextView(context).apply { textSize = 18f }
    private val subtitle = TextView(context)
    private val credits = TextView(context)
    private val unlocks = TextView(context)
    private val plans = LinearLayout(context).apply { orientation = VERTICAL }
    /**
     * Starts as a no-op. Rows read it at tap time, so a handler set after init still takes effect.
     */
    private var onItemClick: (CustomerPlan) -> Unit = {}

    init {
        orientation = VERTICAL
        // Sixteen density-independent pixels converted to raw pixels, e.g. 32 at density 2.0; the
        // bottom padding is left at zero.
        val padding = (16 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, 0)
        listOf(title, subtitle, credits, unlocks, plans).forEach(::addView)
    }

    fun init(customerPlans: List<CustomerPlan>) {
        // Clears old rows first, so a repeated init replaces the list instead of appending to it;
        // an empty list leaves it empty.
        plans.removeAllViews()
        customerPlans.forEach { plan ->
            plans.addView(benefitRow(context, plan.title, plan.validUntil?.let {
                context.getString(R.string.benefit_valid_until, it)
            }) { onItemClick(plan) })
        }
    }

    fun setTitle(text: String) {
        title.text = text
    }

    fun setSubtitle(text: String) {
        subtitle.text = text
    }

    fun setCredits(meters: Int) {
        // meters fills the format argument of the credits string as it is, with no conversion.
        credits.text = context.getString(R.string.benefit_credits, meters)
    }

    /**
     * An empty text hides the line.
     */
    fun setUnlocks(text: String) {
        unlocks.text = context.getString(R.string.benefit_free_unlocks, text)
        unlocks.visibility = if (text.isEmpty()) GONE else VISIBLE
    }

    fun setOnItemClick(onItemClick: (CustomerPlan) -> Unit) {
        this.onItemClick = onItemClick
    }
}
