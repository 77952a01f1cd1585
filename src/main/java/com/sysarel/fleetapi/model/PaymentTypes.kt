/*
 * Gives each payment type a fixed numeric id, from 1 for CREDIT_CARD to 5 for BANCONTACT.
 */
package com.sysarel.fleetapi.model

enum class PaymentTypes(val paymentTypeId: Long) {
    CREDIT_CARD(1),
    DIRECT_DEBIT(2),
    PAYPAL(3),
    IDEAL(4),
    BANCONTACT(5)
}
