/*
 * A title, a text and one button built in code. init switches on the Benefit's runtime type. For
 * an offer it fills the text and points the button at onButtonClick; for a held plan it points the
 * button at onCancel. The handlers are read at click time, so they can be set before or after
 * init.
 */
package com.sysarel.feature_benefit.detail

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.sysarel.businesscomponents.R
import com.sysarel.businesscomponents.util.FleetFormat
import com.sysarel.fleetapi.model.benefit.AvailableBenefit
import com.sysarel.fleetapi.model.benefit.Benefit
import com.sysarel.fleetapi.model.benefit.plan.CustomerPlan

/**
 * A subscription's detail. One on offer can be bought (button click), one the customer holds can
 * be cancelled.
 */
class BenefitDetailView(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    private val title = TextView(context).apply { textSize = 22f }
    private val text = TextView(context)
    private val button = Button(context)
    private var onCancel: () -> Unit = {}
    private var onButtonClick: () -> Unit = {}
    private var onError: (String, String) -> Unit = { _, _ -> }

    init {
        orientation = VERTICAL
        val padding = (16 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding)
        listOf(title, text, button).forEach(::addView)
    }

    /**
     * Each call replaces the button's listener, so calling init again with the other kind of
     * benefit switches the button's action.
     */
    fun init(benefit: Benefit) {
        title.text = benefit.title
        when (benefit) {
            is AvailableBenefit -> {
                // Description and price are joined by a blank line, and a missing part is dropped;
                // e.g. no price gives the description alone, and neither part gives an empty text.
                text.text = listOfNotNull(benefit.description, benefit.price?.let {
                    context.getString(R.string.benefit_price, FleetFormat.formatPrice(it, benefit.currencySymbol))
                }).joinToString("\n\n")
                button.setText(R.string.benefit_button_buy)
                button.setOnClickListener { onButtonClick() }
            }
            is CustomerPlan -> {
                // A null validUntil sets null, which leaves the text empty.
                text.text = benefit.validUntil?.let { context.getString(R.string.benefit_valid_until, it) }
                button.setText(R.string.benefit_button_cancel)
                button.setOnClickListener { onCancel() }
            }
        }
    }

    fun setOnCancel(onCancel: () -> Unit) {
        this.onCancel = onCancel
    }

    fun setOnButtonClick(onButtonClick: () -> Unit) {
        this.onButtonClick = onButtonClick
    }

    fun setOnError(onError: (String, String) -> Unit) {
        this.onError = onError
    }
}
