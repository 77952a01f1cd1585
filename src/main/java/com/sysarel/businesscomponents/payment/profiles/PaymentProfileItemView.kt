/*
 * A plain row view. bind copies the address title and the method name into two stacked text views.
 * A profile without a method, or whose method has no name, shows the no-method text.
 */
package com.sysarel.businesscomponents.payment.profiles

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.sysarel.businesscomponents.R

/**
 * One row of the payment profile overview: the address title and the name of its payment method.
 */
class PaymentProfileItemView(context: Context) : LinearLayout(context) {

    private val title = TextView(context)
    private val method = TextView(context)

    init {
        orientation = VERTICAL
        // Full width and the height of its content, so rows can go into a list without setting
        // params.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val padding = (16 * resources.displayMetrics.density).toInt()
        // Vertical padding is half the horizontal: 16 dp at the sides and 8 dp top and bottom,
        // which at density 2 is 32 and 16 px.
        setPadding(padding, padding / 2, padding, padding / 2)
        addView(title)
        addView(method)
    }

    fun bind(profile: PaymentProfileDTO) {
        title.text = profile.address.title
        method.text = profile.paymentMethods?.name ?: context.getString(R.string.payment_profile_no_payment_method)
    }
}
