/*
 * Fetches a location's terms of service and picks one template by language. It then hands that
 * template to the caller, together with the location id and release id. The language falls back
 * from the device locale to the configured default language, then to the first template. Errors
 * reported by the API go to onError instead. A missing or empty template list also goes to
 * onError, with null. Subscriptions are held in a composite disposable that dispose releases.
 */
package app.handler

import com.sysarel.businesscomponents.configuration.CustomerConfiguration
import com.sysarel.feature_terms_of_service.TermsOfServiceDTO
import com.sysarel.fleetapi.api.FleetAPI
import com.sysarel.fleetapi.extension.disposeWith
import com.sysarel.fleetapi.extension.observeOnMain
import com.sysarel.fleetapi.extension.toResource
import io.reactivex.disposables.CompositeDisposable
import java.util.Locale
import javax.inject.Inject

class TermsOfServiceHandler @Inject constructor(
    private val fleetAPI: FleetAPI,
    internal val customerConfiguration: CustomerConfiguration,
) {

    private val compositeDisposable = CompositeDisposable()

    fun requestTermsOfServiceForLocation(
        locationId: Int,
        onSuccess: (TermsOfServiceDTO) -> Unit,
        onError: (String?) -> Unit,
    ) {
        val termsOfServiceResource =
            fleetAPI.terms.getTermsForLocation(locationId).observeOnMain()

        termsOfServiceResource.toResource { terms ->
            if (!terms.data?.errors.isNullOrEmpty()) {
                onError(terms.data?.errors?.first())
            } else {
                terms.data?.data?.templates?.let {
                    if (it.isNotEmpty()) {
                        // This is the bare language code, so de_AT gives "de" and templates must
                        // match on the language alone.
                        val localeLanguage = Locale.getDefault().language
                        val termsReleaseId = terms.data?.data?.termsReleaseId
                        val currentLocaleTOS =
                            it.firstOrNull { template -> template.languageCode == localeLanguage }
                        if (currentLocaleTOS != null) {
                            onSuccess(TermsOfServiceDTO(currentLocaleTOS, locationId.toLong(), termsReleaseId))
                        } else {
                            // Reached only when no template matches the device language.
                            val defaultLocaleTOS =
                                it.find { template -> template.languageCode == customerConfiguration.remoteConfig.app.defaultLanguage }
                            if (defaultLocaleTOS != null) {
                                onSuccess(TermsOfServiceDTO(defaultLocaleTOS, locationId.toLong(), termsReleaseId))
                            } else {
                                // For example, with device language "fr", default "en" and
                                // templates [de, it], the German template is chosen.
                                onSuccess(TermsOfServiceDTO(it.first(), locationId.toLong(), termsReleaseId))
                            }
                        }
                    } else {
                        // An empty list yields null, so the elvis below calls onError(null),
                        // exactly as when templates are absent.
                        null
                    }
                } ?: onError(null)
            }
        }.disposeWith(compositeDisposable)
    }

    fun dispose() {
        compositeDisposable.dispose()
    }
}
