/*
 * Passes the given terms to the handler's terms-of-service state to be shown.
 */
package app.renrilia

import com.sysarel.feature_terms_of_service.TermsOfServiceDTO

internal suspend fun showTermsOfService(handler: ReservationFlowHandler, dto: TermsOfServiceDTO) {
    handler.termsOfServiceState.show(dto)
}
