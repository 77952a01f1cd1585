package com.sysarel.feature_benefit.overview

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.sysarel.businesscomponents.R
import com.sysarel.businesscomponents.util.FleetFormat
import com.sysarel.fleetapi.model.benefit.AvailableBenefit

/**
 * The subscriptions on offer, one row each with title and price; a tap reports the subscription.
 */
class BenefitOverviewListView(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    private var onItemClick: (AvailableBenefit) -> Unit = {}

    init {
        orientation = VERTICAL
    }

    fun init(benefits: List<AvailableBenefit>) {
        removeAllViews()
        benefits.forEach { benefit ->
            addView(benefitRow(context, benefit.title, benefit.price?.let {
                context.getString(R.string.benefit_price, FleetFormat.formatPrice(it, benefit.currencySymbol))
            }) { onItemClick(benefit) })
        }
    }

    fun setOnItemClick(onItemClick: (AvailableBenefit) -> Unit) {
        this.onItemClick = onItemClick
    }
}

/**
 * One tappable row of a benefit list: title, and a second line if given.
 */
internal fun benefitRow(context: Context, title: String?, line: String?, onClick: () -> Unit) = TextView(context).apply {
    val padding = (16 * resources.displayMetrics.density).toInt()
    setPadding(padding, padding, padding, padding)
    text = listOfNotNull(title, line).joinToString("\n")
    setOnClickListener { onClick() }
}
