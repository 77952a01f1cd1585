/*
 * Flags showing whether the customer and available benefit lists failed or came back empty.
 */
package app.fragment.benefit

data class BenefitListErrorResponse(
    val customerListFailResponse: Boolean = false,
    val availableListFailResponse: Boolean = false,
    val customerListEmptyResponse: Boolean = false,
    val availableListEmptyResponse: Boolean = false
)
