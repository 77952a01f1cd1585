package com.sysarel.businesscomponents.payment.paymentproviders.card

/**
 * The card a user types in; last4 is what the card is shown as, with its brand.
 */
data class CardFleet(
    var number: String,
    var cvc: String,
    var expMonth: Int,
    var expYear: Int,
    var brand: String
) {
    val last4: String
        get() = number.filter(Char::isDigit).takeLast(4)
}
