/*
 * Carries a Stripe Source back to payment code as a ResponseState.
 */
package com.sysarel.payment.stripe

import com.stripe.android.model.Source
import com.sysarel.payment.base.ResponseState

data class StripeResponseState(
    val source: Source
): ResponseState
