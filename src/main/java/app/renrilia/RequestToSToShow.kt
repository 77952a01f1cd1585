/*
 * Decides whether a terms template must be shown, and always calls termsToShow with either the
 * template or null.
 */
package app.renrilia

import app.model.UserAccount
import com.sysarel.feature_terms_of_service.TermsOfServiceDTO

internal class RequestToSToShow(
    private val user: UserAccount?,
    private val locationId: Int,
    private val termsToShow: (TermsOfServiceDTO?) -> Unit,
) : (TermsOfServiceDTO) -> Unit {
    override fun invoke(template: TermsOfServiceDTO) {
        // A null user counts as needing no acceptance, so the callback gets null.
        if (user?.needsToAcceptToS(template, locationId) == true) {
            termsToShow(template)
        } else {
            termsToShow(null)
        }
    }
}
