/*
 * Handles a failed profile request for PaymentProfileOverview by reporting an error title and
 * message through its onError callback. It then hides the loading view and shows the add button
 * with an empty list.
 */
package com.sysarel.businesscomponents.payment.profiles

import com.sysarel.businesscomponents.R
import com.sysarel.customcomponents.extension.hide
import com.sysarel.fleetapi.extension.getFleetError

// Reports a failed profile request and falls back to an empty list
internal class PaymentProfileOverviewResultHandler(private val overview: PaymentProfileOverview)
    : (Any?) -> Unit {

    override fun invoke(data: Any?) {
        // An Exception always gets the default message. Any other non-null value supplies its
        // fleet error message, or the default message if that is null. A null value reports
        // nothing.
        when (data) {
            is Exception -> {
                overview.onError.invoke(
                    overview.context.getString(R.string.alert_error_title),
                    overview.context.getString(R.string.default_error_message)
                )
            }
            is Any -> {
                overview.onError.invoke(
                    overview.context.getString(R.string.alert_error_title),
                    data.getFleetError(overview.context).message
                        ?: overview.context.getString(R.string.default_error_message)
                )
            }
        }
        overview.binding.paymentProfileOverviewLoadingView.hide()
        overview.showList(emptyList())
    }
}
