/*
 * Carries one terms prompt's template, location id and optional terms release id.
 */
package com.sysarel.feature_terms_of_service

import com.sysarel.fleetapi.model.Template

data class TermsOfServiceDTO(
    val template: Template,
    val locationId: Long,
    val termsReleaseId: Long?
)
