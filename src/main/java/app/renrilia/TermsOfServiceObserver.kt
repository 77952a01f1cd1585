/*
 * Reacts to the terms-of-service result. When terms are present, it shows them and sets the time
 * picker to open after acceptance. When the result is null, it opens the time picker at once.
 */
package app.renrilia

import com.sysarel.feature_terms_of_service.TermsOfServiceDTO

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class TermsOfServiceObserver(
    private val scope: CoroutineScope,
    private val handler: ReservationFlowHandler
) : (TermsOfServiceDTO?) -> Unit {
    override fun invoke(tosDto: TermsOfServiceDTO?) {
        if (tosDto != null) {
            // The time picker opens once the terms are accepted
            handler.onTermsOfServiceAccepted.value = TimePickerLauncher(scope, handler)
            scope.launch { showTermsOfService(handler, tosDto) }
        } else {
            scope.launch { showTimePickerDirect(handler) }
        }
    }
}
