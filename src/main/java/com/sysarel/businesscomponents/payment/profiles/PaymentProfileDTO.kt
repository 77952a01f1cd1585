package com.sysarel.businesscomponents.payment.profiles

import com.sysarel.fleetapi.model.Address
import com.sysarel.fleetapi.model.PaymentMethods

/**
 * A billing address with the payment method it is linked to through paymentMethodId, if any.
 */
data class PaymentProfileDTO(
    var address: Address,
    var paymentMethods: PaymentMethods? = null
)
